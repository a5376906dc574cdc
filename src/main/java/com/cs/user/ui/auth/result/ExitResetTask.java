/*
 * Runs once on the Timer thread a second after the first back press and clears the shared static
 * exit flag.
 */
package com.cs.user.ui.auth.result;

import java.util.TimerTask;

class ExitResetTask extends TimerTask {
    final AuthenticationResultActivity activity;

    ExitResetTask(AuthenticationResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isExitPending = false;
    }
}
