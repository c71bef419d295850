/*
 * Handles an incoming link URI and reports the result to the Unity object "Parent" through
 * UnitySendMessage as a JSON string. The presence of a "token" query parameter decides the
 * outcome: with it, "ConnectionSuccessful" is sent; without it, "ConnectionFailed" is sent. The
 * activity then finishes.
 */
package com.fenvato.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawLauncherActivityLame extends Activity {

    private String TAG = WithdrawLauncherActivityLame.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // When there is no intent or no URI data, nothing is sent to Unity and finish is not
        // called here.
        if (intent != null) {
            Uri data = intent.getData();

            if (data != null) {
                if (data.getQueryParameter("token") == null) {
                    try {
                        JSONObject json = new JSONObject();
                        // For example, ?message=Denied gives {"message":"Denied","success":false},
                        // while a link with no message gets the generic text.
                        if (data.getQueryParameter("message") == null) {
                            json.put("message", "Something went wrong. Please try again later");
                        } else {
                            json.put("message", data.getQueryParameter("message"));
                        }
                        json.put("success", false);
                        UnityPlayer.UnitySendMessage("Parent", "ConnectionFailed", json.toString());
                        finish();
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    try {
                        JSONObject account = new JSONObject();
                        account.put("token", data.getQueryParameter("token"));
                        // If the link has no email, put receives null, which removes the key, so
                        // "data" then holds only "token".
                        account.put("email", data.getQueryParameter("email"));
                        JSONObject json = new JSONObject();
                        json.put("data", account);
                        json.put("success", true);
                        json.put("message", "Account connected");
                        UnityPlayer.UnitySendMessage("Parent", "ConnectionSuccessful", json.toString());
                        finish();
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
