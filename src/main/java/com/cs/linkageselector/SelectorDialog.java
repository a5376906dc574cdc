/*
 * Title-less dialog pinned to the bottom at full width, whose content is a SelectorView. The
 * builder gathers the context, title, tab and listener, then creates and shows the dialog in one
 * call. The view's close and select callbacks are wired to dismiss the dialog.
 */
package com.cs.linkageselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Bottom dialog of linked levels: the levels of the tab are chosen one after another, and the
 * complete listener gets the path once a leaf is chosen (the dialog then closes).
 */
public class SelectorDialog extends Dialog {

    SelectorDialog(Context context, String title, SelectorTab tab, OnCompleteListener completeListener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        SelectorView view = new SelectorView(context, title, tab);
        view.closeListener = this::dismiss;
        // The dialog is dismissed first and the path and leaf are reported after; without a
        // complete listener, choosing a leaf only closes it.
        view.onSelectListener = (selectedList, selector) -> {
            dismiss();
            if (completeListener != null) {
                completeListener.onComplete(selectedList, selector);
            }
        };
        setContentView(view);
        Window window = getWindow();
        // getWindow can return null, in which case the default placement and size stay.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static SelectorDialogBuilder builder() {
        return new SelectorDialogBuilder();
    }

    public static class SelectorDialogBuilder {
        private Context context;
        private SelectorTab tab;
        private String title;
        private OnCompleteListener completeListener;

        public SelectorDialogBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public SelectorDialogBuilder setTab(SelectorTab tab) {
            this.tab = tab;
            return this;
        }

        public SelectorDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public SelectorDialogBuilder setCompleteListener(OnCompleteListener completeListener) {
            this.completeListener = completeListener;
            return this;
        }

        /**
         * Context and tab must be set beforehand, because SelectorView reads the tab's title and
         * list as soon as it is built.
         */
        public SelectorDialog show() {
            SelectorDialog dialog = new SelectorDialog(context, title, tab, completeListener);
            dialog.show();
            return dialog;
        }
    }
}
