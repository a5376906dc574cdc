/*
 * Closes the evaluation center screen by finishing the activity when the back view is tapped.
 */
package com.cs.evaluatecenter;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final EvaluateCenterActivity activity;

    BackClickListener(EvaluateCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
