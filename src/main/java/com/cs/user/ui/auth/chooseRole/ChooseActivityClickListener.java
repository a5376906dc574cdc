/*
 * Opens AuthenticationActivity when the safety item is tapped. It passes whatever authType the
 * activity holds at that moment, which is null if the verify-info request has not yet succeeded.
 */
package com.cs.user.ui.auth.chooseRole;

import android.view.View;

import com.cs.user.ui.auth.edit.AuthenticationActivity;

class ChooseActivityClickListener implements View.OnClickListener {

    final AuthenticationChooseActivity activity;

    ChooseActivityClickListener(AuthenticationChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AuthenticationActivity.launch(activity, activity.authType);
    }
}
