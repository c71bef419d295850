/*
 * Reads the amount, client id and symbol string extras from the launching intent and checks them.
 * It then forwards them as query parameters of a URI in an implicit WITHDRAW intent to another
 * app.
 */
package com.fenvato.dialog.withdraw

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Debug

class WithdrawLauncherActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchWalletApp()
    }

    private fun launchWalletApp(){
        // A non-numeric amount such as "abc" becomes null here, so the check below throws
        // IllegalArgumentException from onCreate.
        val amount: Double? =  this.intent?.getStringExtra(EXTRAS_AMOUNT)?.toDoubleOrNull();
        val clientId: String? =  this.intent?.getStringExtra(EXTRAS_CLIENT_ID);
        val symbol: String? =  this.intent?.getStringExtra(EXTRAS_SYMBOL);
        requireNotNull(amount) { "amount is required and can not be string." }
        requireNotNull(clientId) { "clientId is required." }
        requireNotNull(symbol) { "symbol is required." }
        // Only SENET and SATS pass, and the match is case-sensitive, so "sats" is rejected.
        require(symbol in listOf("SENET", "SATS")) { "Unsupported symbol $symbol." }
        // Values are inserted without URI encoding, and amount prints as a Double, so "5" becomes
        // 5.0.
        val uri = Uri.parse("android-app://walletapp.example/withdraw?amount=$amount&symbol=$symbol&clientId=$clientId")

        startActivity(Intent("walletapp.example.WITHDRAW", uri))
    }

    companion object {
        const val EXTRAS_AMOUNT = "amount"

        const val EXTRAS_CLIENT_ID = "clientId"

        const val EXTRAS_SYMBOL = "symbol"

        @JvmStatic
        fun start(application: Application){
            val intent = Intent(application.applicationContext, WithdrawLauncherActivity::class.java)
            // Starting an activity from an application context requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Blocks until a debugger is attached.
            Debug.waitForDebugger();
            application.applicationContext.startActivity(intent);
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun test(): Class<Any> {
            // The unchecked cast changes only the static type.
            return WithdrawLauncherActivity::class.java as Class<Any>
        }
    }
}
