/*
 * Inflates a layout holding an edit field, an image view and a hint text into this vertical
 * LinearLayout. It exposes the three views directly, and its shortcuts forward text, hint, padding
 * and the image's click listener to them.
 */
package com.cs.commonview.weight.textview.editview;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cs.thirdparty.R;

/**
 * Edit field with an image button beside it and a hint line under it (used as a length counter).
 */
public class XImgEditText extends LinearLayout {

    private XEditView editView;
    private ImageView ximageView;
    private TextView xrestrictionhint;

    public XImgEditText(Context context) {
        this(context, null);
    }

    public XImgEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors end here, passing a null attribute set and a defStyleAttr of 0
     * where they lack one.
     */
    public XImgEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // The layout must contain the three ids looked up below. The lookups run after inflating
        // because the views only exist from then on.
        inflate(context, R.layout.commonview_ximg_edit_text, this);
        editView = findViewById(R.id.commonview_ximg_edit);
        ximageView = findViewById(R.id.commonview_ximg_image);
        xrestrictionhint = findViewById(R.id.commonview_ximg_hint);
    }

    public XEditView getEditView() {
        return editView;
    }

    public ImageView getXimageView() {
        return ximageView;
    }

    public TextView getXrestrictionhint() {
        return xrestrictionhint;
    }

    public void setImageClickListener(OnClickListener listener) {
        ximageView.setOnClickListener(listener);
    }

    public Editable getText() {
        // Returns the field's live Editable, so edits made through it show in the field.
        return editView.getText();
    }

    public void setText(CharSequence text) {
        editView.setText(text);
    }

    public void setHint(CharSequence hint) {
        editView.setHint(hint);
    }

    /** Left and right padding of the edit field, in pixels. */
    public void setPaddingHorizontal(int padding) {
        // Keeps the field's current top and bottom padding and replaces only the left and right.
        editView.setPadding(padding, editView.getPaddingTop(), padding, editView.getPaddingBottom());
    }
}
