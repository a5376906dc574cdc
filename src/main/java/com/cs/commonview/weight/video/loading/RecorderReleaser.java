/*
 * Progress dialog with one static slot. dismissCurrent hides whatever instance is stored there and
 * then clears the slot, and cancelling the dialog does nothing.
 */
package com.cs.commonview.weight.video.loading;

import android.app.ProgressDialog;
import android.content.DialogInterface;

public class RecorderReleaser extends ProgressDialog implements DialogInterface.OnCancelListener {

    private static volatile RecorderReleaser instance;

    public static synchronized void dismissCurrent() {
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
            // Cleared even when the dialog was not showing, so a second call finds nothing to
            // dismiss.
            instance = null;

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


    protected RecorderReleaser() {
        super(null);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }


}
