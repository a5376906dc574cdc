/*
 * Builds and wraps a platform Dialog: Builder collects the settings, and create passes them to the
 * constructor, which stacks the holder's view and an optional footer in a white vertical layout,
 * sets that as the dialog's content, and sizes and places the window. Holder taps reach the
 * Builder's MeasureDeleteListener through a HolderItemClickListener. findViewById, show, dismiss
 * and isShowing then act on that one dialog and layout.
 */
package com.cs.commonview.weight.dialog.dialogplus;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * A dialog docked to the bottom (or top, or centre) of the screen, full width: a content holder
 * (a grid of adapter items, or a layout) with an optional footer layout under it. Built with
 * Builder.
 */
public class DialogPlus {

    public enum Gravity {
        TOP, BOTTOM, CENTER
    }

    public static class Builder {
        final Context context;
        Holder holder;
        BaseAdapter adapter;
        /**
         * Defaults: docked at the bottom and cancelable; a footer of 0 means none.
         */
        Gravity gravity = Gravity.BOTTOM;
        boolean cancelable = true;
        MeasureDeleteListener onItemClickListener;
        int footer;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentHolder(Holder holder) {
            this.holder = holder;
            return this;
        }

        /** Items of a GridHolder. */
        public Builder setAdapter(BaseAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Whether back and a tap outside close the dialog. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnItemClickListener(MeasureDeleteListener listener) {
            this.onItemClickListener = listener;
            return this;
        }

        /** Layout shown under the content. */
        public Builder setFooter(int layoutRes) {
            this.footer = layoutRes;
            return this;
        }

        public DialogPlus create() {
            return new DialogPlus(this);
        }
    }

    private final Dialog dialog;
    private final View root;

    DialogPlus(Builder builder) {
        dialog = new Dialog(builder.context);
        // Must come before setContentView, since the platform rejects window features requested
        // once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(builder.context);
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        if (builder.holder != null) {
            // The adapter is handed over before getView because GridHolder reads it when building
            // its grid; ViewHolder ignores it.
            if (builder.adapter != null) {
                builder.holder.setAdapter(builder.adapter);
            }
            // Set even without a listener; HolderItemClickListener drops the tap when it has none.
            builder.holder.setOnItemClickListener(new HolderItemClickListener(this, builder.onItemClickListener));
            layout.addView(builder.holder.getView(inflater, layout));
        }
        if (builder.footer != 0) {
            // Inflated against the layout but not attached, so its layout attributes apply when
            // addView places it after the content.
            layout.addView(inflater.inflate(builder.footer, layout, false));
        }
        root = layout;
        dialog.setContentView(layout);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.cancelable);
        Window window = dialog.getWindow();
        // A transparent window background leaves the white layout as the only visible surface.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width and content height; the gravity below then pins the window to an edge or the
        // centre.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (builder.gravity) {
            case TOP:
                window.setGravity(android.view.Gravity.TOP);
                break;
            case CENTER:
                window.setGravity(android.view.Gravity.CENTER);
                break;
            // The BOTTOM case falls to this default.
            default:
                window.setGravity(android.view.Gravity.BOTTOM);
                break;
        }
    }

    /** A view of the content or the footer. */
    public View findViewById(int id) {
        // Returns null when no view in the layout has the id.
        return root.findViewById(id);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
