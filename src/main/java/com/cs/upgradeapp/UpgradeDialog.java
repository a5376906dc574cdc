/*
 * Builds a material-styled alert dialog whose settings are kept on this object and applied when it
 * is shown. Setters store text, buttons and cancelability in fields. The first show() creates a
 * DialogContent, whose constructor creates and shows the AlertDialog, inflates the layout and
 * copies the stored settings into its views. Later show() calls only reshow the same dialog. After
 * the first show, only the text and cancelable setters reach the live views through content. The
 * button setters then change fields alone, so buttons must be set before the first show().
 */
package com.cs.upgradeapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class UpgradeDialog {

    private boolean cancelable;
    private  Context context;
    /**
     * Null until the first show() builds DialogContent, so dismiss() works only after show() has
     * run at least once.
     */
    private AlertDialog dialog;
    private DialogInterface.OnDismissListener dismissListener;

    private boolean created = false;
    private DialogContent content;

    private Drawable backgroundDrawable;
    /**
     * -1 means no resource for the background and for each button text, while the message, title
     * and layout ids treat 0 as unset.
     */
    private int backgroundResId = -1;
    private int layoutResId;
    private View contentView;
    private View customView;
    private CharSequence message;
    private int messageResId;
    private CharSequence title;
    private int titleResId;

    private Button positiveButton;
    private Button negativeButton;
    private Button neutralButton;

    private String positiveText;
    private int positiveTextResId = -1;
    private String negativeText;
    private int negativeTextResId = -1;
    private String neutralText;
    private int neutralTextResId = -1;

    /**
     * Listeners are attached only while DialogContent is being built, and only to buttons that
     * have text at that time.
     */
    View.OnClickListener positiveListener;
    View.OnClickListener negativeListener;
    View.OnClickListener neutralListener;


    private static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        if (!created) {
            content = new DialogContent();
        } else {
            dialog.show();
        }

        created = true;
    }

    public UpgradeDialog(Context context) {
        this.context = context;
    }

    /**
     * Sets the text shown in the title view.
     */
    public UpgradeDialog setMessage(CharSequence message) {
        this.message = message;
        // Before the first show() content is null, so the value is only stored for DialogContent's
        // constructor to apply.
        if (content != null) {
            content.setTitle(message);
        }
        return this;
    }

    /**
     * Sets the text shown in the message view.
     */
    public UpgradeDialog setTitle(CharSequence title) {
        this.title = title;
        if (content != null) {
            content.setMessage(title);
        }
        return this;
    }


    /**
     * set negative button text and listener
     */
    public UpgradeDialog setNegativeButton(String text, View.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }


    /**
     * set positive button text and listener
     */
    public UpgradeDialog setPositiveButton(String text, View.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    /**
     * set neutral button text and listener
     */
    public UpgradeDialog setNeutralButton(String text, View.OnClickListener listener) {
        this.neutralText = text;
        neutralListener = listener;
        return this;
    }

    public UpgradeDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (content != null) {
            content.setCancelable(this.cancelable);
        }
        return this;
    }

    private  boolean isEmptyText(String text) {
        return text == null || text.isEmpty();
    }


    /**
     * Fixes the ListView height to the total of its rows. Each row is built through the adapter
     * and measured with unspecified specs (0, 0), then one divider is added between each pair of
     * rows. Example: 3 rows of 48px with 2px dividers give 144 + 2 * 2 = 148. A null adapter
     * leaves the height as it was.
     */
    private void fitListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
       int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }



    private class DialogContent{
        private ViewGroup contentRoot;
        private LinearLayout buttonLayout;
        private TextView titleView;
        private TextView messageView;
        private Window window;

        public void setMessage(CharSequence text) {
            if (messageView != null) {
                messageView.setText(text);
            }
        }

        public void setTitle(CharSequence text) {
            titleView.setText(text);
        }

        public void setMessageResource(int textId) {
            if (messageView != null) {
                messageView.setText(textId);
            }
        }

        public void setTitleResource(int textId) {
            titleView.setText(textId);
        }


        private DialogContent () {
            // Showing the dialog first lets AlertDialog install its own content, so the later
            // setContentView replaces it instead of being overwritten by it.
            dialog = new AlertDialog.Builder(context).create();
            dialog.show();
            // Clearing these flags lets an editable view in the custom content take focus and
            // raise the soft keyboard, which an AlertDialog window blocks by default.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
            window = dialog.getWindow();

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View contentView = LayoutInflater.from(context).inflate(LayoutIds.layout_upgrade_dialog, null);
            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);
            window.setBackgroundDrawableResource(DrawableIds.material_dialog_window);
            window.setContentView(contentView);

            titleView = window.findViewById(ViewIds.title);
            messageView = window.findViewById(ViewIds.message);
            buttonLayout = window.findViewById(ViewIds.buttonLayout);

            positiveButton = buttonLayout.findViewById(ViewIds.btn_p);
            negativeButton = buttonLayout.findViewById(ViewIds.btn_n);
            neutralButton = buttonLayout.findViewById(ViewIds.btn_i);

            contentRoot = window.findViewById(ViewIds.message_content_root);
            if (customView != null) {
                LinearLayout root = window.findViewById(ViewIds.contentView);
                root.removeAllViews();
                root.addView(customView);
            }
            // The resource text is applied first and the CharSequence after it, so a non-null
            // message overrides messageResId. The message fields fill titleView and the title
            // fields fill messageView.
            if (messageResId != 0) {
                setTitleResource(messageResId);
            }

            if (message != null) {
                setTitle(message);
            }


            // With neither a message string nor a message resource, the top text view is removed
            // from the layout.
            if (message == null && messageResId == 0) {
                titleView.setVisibility(View.GONE);
            }

            if (titleResId != 0) {
                setMessageResource(titleResId);
            }

            if (title != null) {
                setMessage(title);
            }


            // For each button a text resource is applied first and a non-empty string after it, so
            // the string wins when both exist. Elevation is zeroed only on Lollipop and later,
            // where setElevation exists.
            if (positiveTextResId != -1) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveTextResId);
                positiveButton.setOnClickListener(positiveListener);
                if (isLollipop()) {
                    positiveButton.setElevation(0);
                }
            }


            if (negativeTextResId != -1) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeTextResId);
                negativeButton.setOnClickListener(negativeListener);
                if (isLollipop()) {
                    negativeButton.setElevation(0);
                }
            }

            if (neutralTextResId != -1) {
                neutralButton.setVisibility(View.VISIBLE);
                neutralButton.setText(neutralTextResId);
                neutralButton.setOnClickListener(neutralListener);
                if (isLollipop()) {
                    neutralButton.setElevation(0);
                }
            }


            if(!isEmptyText(positiveText)) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveText);
                positiveButton.setOnClickListener(positiveListener);
                if (isLollipop()) {
                    positiveButton.setElevation(0);
                }
            }


            if(!isEmptyText(negativeText)) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeText);
                negativeButton.setOnClickListener(negativeListener);
                if (isLollipop()) {
                    negativeButton.setElevation(0);
                }
            }

            if(!isEmptyText(neutralText)) {
                neutralButton.setVisibility(View.VISIBLE);
                neutralButton.setText(neutralText);
                neutralButton.setOnClickListener(neutralListener);
                if (isLollipop()) {
                    neutralButton.setElevation(0);
                }
            }

            // hide buttons that have no text
            if (isEmptyText(positiveText) && positiveTextResId == -1) {
                positiveButton.setVisibility(View.GONE);
            }
            if (isEmptyText(negativeText) && negativeTextResId == -1) {
                negativeButton.setVisibility(View.GONE);
            }
            // The neutral button becomes INVISIBLE rather than GONE, so it still takes its space
            // in buttonLayout and the other buttons keep their places.
            if (isEmptyText(neutralText) && neutralTextResId == -1) {
                neutralButton.setVisibility(View.INVISIBLE);
            }

            //set Ui Values
            if (backgroundResId != -1) {
                LinearLayout background_layout = window.findViewById(ViewIds.material_background);
                background_layout.setBackgroundResource(backgroundResId);
            }

            // A drawable is applied after the resource, so it replaces the resource when both are
            // set.
            if (backgroundDrawable != null) {
                LinearLayout background_layout = window.findViewById(ViewIds.material_background);
                background_layout.setBackground(backgroundDrawable);
            }

            // A prepared view takes precedence over a layout id, and only one of the two is used.
            if (UpgradeDialog.this.contentView != null) {
                setCustomView(UpgradeDialog.this.contentView);
            } else if (layoutResId != 0) {
                setCustomLayout(layoutResId);
            }

            //set Listeners
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);

            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }
        }

        /**
         * Sizes the view to fill its parent and fits a ListView to its rows. The view then goes
         * alone into message_content_view, but only when the layout has that container.
         */
        public void setCustomView(View view) {
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));

            if (view instanceof ListView) {
                fitListViewHeight((ListView)view);
            }

            LinearLayout root = window.findViewById(ViewIds.message_content_view);
            if (root != null) {
                root.removeAllViews();
                root.addView(view);
            }

            // After the replacement, root holds only the given view, so the loop checks that view
            // alone. An AutoCompleteTextView gets focus, while other views, including one nested
            // deeper, are left as they are. With no root, childCount stays 0 and the loop is
            // skipped.
            int childCount = 0;
            if (root != null) {
                childCount = root.getChildCount();
            }

            for(int i = 0; i < childCount; i++) {
                if (root.getChildAt(i) instanceof AutoCompleteTextView) {
                    final AutoCompleteTextView editText = (AutoCompleteTextView) root.getChildAt(i);
                    editText.setFocusable(true);
                    editText.requestFocus();
                    editText.setFocusableInTouchMode(true);
                }
            }
        }

        public void setCustomLayout(int layoutId) {
            contentRoot.removeAllViews();
            // Passing contentRoot as parent attaches the inflated views to it, after its old
            // children were cleared.
            LayoutInflater.from(contentRoot.getContext()).inflate(layoutId, contentRoot);
        }


        /**
         * Reached through UpgradeDialog.setCancelable once the dialog exists, mirroring the
         * settings applied at construction.
         */
        public void setCancelable(boolean cancelable) {
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);
        }

    }

}
