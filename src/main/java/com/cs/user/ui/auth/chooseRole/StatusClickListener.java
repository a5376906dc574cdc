/*
 * Routes a tap on the safety item using the stored AuthInfo. Nothing happens before a status has
 * loaded. A missing safety record, or status 1 or 4, opens the edit screen, and status 3 opens
 * AuthInfoActivity. Status 2 and any other value are ignored, so the tap does nothing.
 */
package com.cs.user.ui.auth.chooseRole;

import android.view.View;

import com.cs.user.ui.auth.detail.AuthInfoActivity;

class StatusClickListener implements View.OnClickListener {

    final AuthenticationStatusActivity activity;

    StatusClickListener(AuthenticationStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.authInfo == null) {
            return;
        } else if (activity.authInfo.getSafety() == null) {
            activity.openAuthEdit();
            return;
        }
        switch (activity.authInfo.getSafety().getStatus()) {
            case 1:
            case 4:
                activity.openAuthEdit();
                break;
            case 3:
                AuthInfoActivity.launch(activity);
                break;
        }
    }
}
