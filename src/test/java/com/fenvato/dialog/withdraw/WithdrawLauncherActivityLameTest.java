/*
 * Checks the deep-link path, in which a VIEW intent on a connect URI makes the resolved activity
 * finish and pass one message to the game. sent() opens the link and reads the first Unity-tagged
 * log, which UnitySendMessage writes as "object.method message". It checks the "Parent.<method> "
 * prefix and parses the remainder as JSON. Each test calls sent() twice, covering a full and a
 * sparse link.
 */
package com.fenvato.dialog.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WithdrawLauncherActivityLameTest {

    private JSONObject sent(String link, String method) throws Exception {
        Activity activity = Example.open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        assertTrue(activity.isFinishing());
        String prefix = "Parent." + method + " ";
        // get(0) throws IndexOutOfBoundsException when nothing was logged, which fails the test.
        String message = ShadowLog.getLogsForTag("Unity").get(0).msg;
        // Clearing matters because the second sent() call in a test would otherwise read the first
        // call's message at index 0.
        ShadowLog.clear();
        // The logged message doubles as the failure text, so a wrong prefix shows what was
        // actually sent.
        assertTrue(message, message.startsWith(prefix));
        return new JSONObject(message.substring(prefix.length()));
    }

    @Test
    public void linkWithTokenConnectsAccount() throws Exception {
        JSONObject json = sent("com.zenviza.city.maker://connect?token=t1&email=a%2Bb%40c.com", "ConnectionSuccessful");
        assertEquals("t1", json.getJSONObject("data").getString("token"));
        assertEquals("a+b@c.com", json.getJSONObject("data").getString("email"));
        assertTrue(json.getBoolean("success"));
        assertEquals("Account connected", json.getString("message"));
        // With no email in the link, only the token is checked.
        json = sent("com.zenviza.city.maker://connect?token=t2", "ConnectionSuccessful");
        assertEquals("t2", json.getJSONObject("data").getString("token"));
    }

    @Test
    public void linkWithoutTokenFails() throws Exception {
        JSONObject json = sent("com.zenviza.city.maker://connect?message=Denied", "ConnectionFailed");
        assertEquals("Denied", json.getString("message"));
        assertEquals(false, json.getBoolean("success"));
        // With no query at all, the payload falls back to the default failure message.
        json = sent("com.zenviza.city.maker://connect", "ConnectionFailed");
        assertEquals("Something went wrong. Please try again later", json.getString("message"));
    }
}
