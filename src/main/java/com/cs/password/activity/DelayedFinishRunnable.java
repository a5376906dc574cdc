package com.cs.password.activity;

import android.app.Activity;

class DelayedFinishRunnable implements Runnable {
    final ForgetPasswordResultCallback handler;

    DelayedFinishRunnable(ForgetPasswordResultCallback handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.activity.setResult(Activity.RESULT_OK);
        handler.activity.finish();
    }
}
