/*
 * Drives the confirm button of WaringInfoActivity during forced mode: it shows the seconds left on
 * each tick and enables the button when time runs out.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.warning;

import android.os.CountDownTimer;

class WarningCountDownTimer extends CountDownTimer {
    final WaringInfoActivity activity;

    WarningCountDownTimer(WaringInfoActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.confirmButton.setText("确定");
        activity.confirmButton.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down; for example, 7400 ms left shows as 7s.
        long leftSeconds = millisUntilFinished / 1000;
        activity.confirmButton.setText("已阅读（" + leftSeconds + "s）");
    }
}
