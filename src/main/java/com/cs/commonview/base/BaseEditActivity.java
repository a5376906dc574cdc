package com.cs.commonview.base;

import androidx.appcompat.app.AlertDialog;

/**
 * Edit screen: leaving it by the back key or the navigation icon first asks for confirmation when
 * getWarningMessage() gives a warning (the form has unsaved changes), and closes only on confirm.
 */
public class BaseEditActivity extends BaseToolbarActivity {

    /**
     * Text of the "leave without saving?" dialog, or null to leave at once. By default the same
     * text from getExitWarning(): subclasses override one of the two.
     */
    protected String getWarningMessage() {
        return getExitWarning();
    }

    protected String getExitWarning() {
        return null;
    }

    /** Address the form is submitted to; null when the screen submits nothing. */
    protected String getSubmitUrl() {
        return null;
    }

    @Override
    public void onBackPressed() {
        String warning = getWarningMessage();
        if (warning == null) {
            super.onBackPressed();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(warning)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new ExitConfirmListener(this))
                .show();
    }

    /** Closes the screen without asking again. */
    void exit() {
        super.onBackPressed();
    }
}
