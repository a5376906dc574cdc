package com.cs.common.base;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Edit screen of the older code: leaving it asks first when getDialogContent() gives a warning
 * (unsaved changes), and closes only on confirm.
 */
public class BaseEditActivity extends BaseToolbarActivity {

    /** Text of the leave warning, or null to leave at once. */
    protected String getDialogContent() {
        return null;
    }

    @Override
    public void onBackPressed() {
        String warning = getDialogContent();
        if (warning == null) {
            super.onBackPressed();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(warning)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }
}
