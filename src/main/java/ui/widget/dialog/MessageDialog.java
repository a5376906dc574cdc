package ui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

/**
 * Message dialog with a title, a message or a view of the caller's, and up to two buttons. The
 * dialog is built on the first show(); a button runs only its own listener, so the listener
 * decides whether the dialog closes.
 */
public class MessageDialog {

    private final Context context;
    private AlertDialog dialog;

    private CharSequence title;
    private CharSequence message;
    private View view;
    private boolean canceledOnTouchOutside;

    private String positiveText;
    private View.OnClickListener positiveListener;
    private String negativeText;
    private View.OnClickListener negativeListener;

    public MessageDialog(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
    }

    /**
     * Shows the view as the whole body of the dialog, in place of a message.
     */
    public void setView(View view) {
        this.view = view;
    }

    public void setContentView(View view) {
        setView(view);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    public void show() {
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (title != null) {
                builder.setTitle(title);
            }
            if (message != null) {
                builder.setMessage(message);
            }
            if (view != null) {
                builder.setView(view);
            }
            // The buttons get their listeners once shown, so that a tap does not close the
            // dialog by itself.
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, null);
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, null);
            }
            dialog = builder.create();
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.show();
            setButtonListener(AlertDialog.BUTTON_POSITIVE, positiveListener);
            setButtonListener(AlertDialog.BUTTON_NEGATIVE, negativeListener);
        } else {
            dialog.show();
        }
    }

    private void setButtonListener(int which, View.OnClickListener listener) {
        Button button = dialog.getButton(which);
        if (button != null && listener != null) {
            button.setOnClickListener(listener);
        }
    }

    /**
     * Does nothing before the first show().
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
