/*
 * Opens the sign-in info screen for the loaded task, passing both the scene sign-in and sign-out
 * endpoints. taskDetail is read at click time and must be non-null.
 */
package com.cs.huanzefuwu.task_huanzefengkong.details;

import android.view.View;

import app.api.domain.ApiDomain;

import com.cs.taskcommon.ui.sign.SignInInfoActivity;

class SceneSignClickListener implements View.OnClickListener {
    final FkHzEnvRiskDetailsActivity activity;

    SceneSignClickListener(FkHzEnvRiskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SignInInfoActivity.start(activity,
                ApiDomain.resolveDomain("/report/scene_sign_show"),
                ApiDomain.resolveDomain("/report/scene_sign_out_show"),activity.taskDetail.getTaskId());
    }
}
