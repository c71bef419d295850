package com.fenvato.dialog.withdraw;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int activity_withdraw_launcher = 2130903040;

        private layout() {
        }
    }
}
