/*
 * Runnable that finishes the given activity when run; logoutAndGoMain posts it with a delay.
 */
package com.cs.thirdparty.ui.splash;

import android.app.Activity;

class DelayedFinish implements Runnable {

    final Activity activity;

    DelayedFinish(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
