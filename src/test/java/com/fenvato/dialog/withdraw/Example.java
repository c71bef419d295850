/*
 * Drives one launch under Robolectric from system properties and prints what resulted. When -Dlink
 * is set, a VIEW intent on that URI opens whichever activity the manifest resolves for it.
 * Otherwise the amount, clientId and symbol properties become the withdraw extras. After creation
 * it prints each message logged under the Unity tag, then the action and data of any activity the
 * opened one started. The open and withdraw helpers are also used by the other tests.
 */
package com.fenvato.dialog.withdraw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start: does Android's part (-Dlink) or Unity's part (-Damount -DclientId -Dsymbol) and prints what follows. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /** Creates the activity that the app's manifest resolves for the intent, as Android does. */
    static Activity open(Intent intent) throws Exception {
        // resolveActivity returns null when no manifest entry matches, so the chained activityInfo
        // access throws NullPointerException for an unmatched intent.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        // Only create() runs, so onStart and onResume never happen. Passing the intent makes
        // getIntent() return it inside onCreate.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).create().get();
    }

    /** Opens WithdrawLauncherActivity with the extras that Unity hands it. */
    static Activity withdraw(String amount, String clientId, String symbol) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), WithdrawLauncherActivity.test())
                .putExtra(WithdrawLauncherActivity.EXTRAS_AMOUNT, amount)
                .putExtra(WithdrawLauncherActivity.EXTRAS_CLIENT_ID, clientId)
                .putExtra(WithdrawLauncherActivity.EXTRAS_SYMBOL, symbol));
    }

    @Test
    public void run() throws Exception {
        String link = System.getProperty("link");
        // A link wins over the withdraw properties. Any withdraw property left unset reaches the
        // activity as a null extra.
        Activity activity = link != null
                ? open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                : withdraw(System.getProperty("amount"), System.getProperty("clientId"), System.getProperty("symbol"));
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("Unity received: " + item.msg);
        }
        // getNextStartedActivity removes the intent from the shadow's queue and yields null when
        // nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("Started: " + next.getAction() + " " + next.getData());
        }
    }
}
