/*
 * Checks the extras path and start(). Valid amount, clientId and symbol extras must start a wallet
 * withdraw intent whose URI carries the three values. Each kind of bad extra must make activity
 * creation throw IllegalArgumentException with its own message. start() must target the activity
 * class with NEW_TASK set, and the manifest must resolve that intent.
 */
package com.fenvato.dialog.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WithdrawLauncherActivityTest {

    @Test
    public void extrasStartWalletWithdraw() throws Exception {
        Intent wallet = shadowOf(Example.withdraw("12.5", "c9", "SATS")).getNextStartedActivity();
        assertEquals("walletapp.example.WITHDRAW", wallet.getAction());
        // The query order is amount, symbol, clientId, which differs from the extra order, and the
        // amount string passes through unchanged.
        assertEquals("android-app://walletapp.example/withdraw?amount=12.5&symbol=SATS&clientId=c9", wallet.getDataString());
    }

    @Test
    public void badExtrasAreRefused() {
        assertEquals("amount is required and can not be string.",
                assertThrows(IllegalArgumentException.class, () -> Example.withdraw("12,5", "c9", "SATS")).getMessage());
        assertEquals("clientId is required.",
                assertThrows(IllegalArgumentException.class, () -> Example.withdraw("12.5", null, "SATS")).getMessage());
        assertEquals("Unsupported symbol sats.",
                assertThrows(IllegalArgumentException.class, () -> Example.withdraw("12.5", "c9", "sats")).getMessage());
    }

    @Test
    public void startOpensActivityAsNewTask() {
        Application application = RuntimeEnvironment.getApplication();
        WithdrawLauncherActivity.start(application);
        Intent intent = shadowOf(application).getNextStartedActivity();
        assertEquals(WithdrawLauncherActivity.class.getName(), intent.getComponent().getClassName());
        // Masking tests only the NEW_TASK bit, since other flags may also be set. Android requires
        // this bit when starting an activity from an application context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertNotNull(application.getPackageManager().resolveActivity(intent, 0));
    }
}
