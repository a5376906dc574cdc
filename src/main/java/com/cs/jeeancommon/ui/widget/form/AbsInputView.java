/*
 * Extends the form row base with input settings read from a second attribute set after the base
 * ones: input type, maximum length and a horizontal padding for the input. The three setters do
 * nothing here, so subclasses override them to configure their own editable view.
 */
package com.cs.jeeancommon.ui.widget.form;

import app.base.res.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public abstract class AbsInputView extends AbsFormView {

    protected ArrayList<InputFilter> inputFilters;
    protected int inputType;
    protected int maxLength;
    protected int vPaddingHorizontal;

    public AbsInputView(Context context) {
        this(context, null);
    }

    public AbsInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void loadAttributes(Context context, AttributeSet attrs) {
        super.loadAttributes(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.AbsInputView);
        // maxLength and vPaddingHorizontal both use -1 as "absent". A length of 0 or less is never
        // applied, while padding is applied for any value other than -1, including 0.
        maxLength = ta.getInt(Styleables.AbsInputView_fm_maxLength, -1);
        inputType = ta.getInteger(Styleables.AbsInputView_fm_input_type, InputType.TYPE_CLASS_TEXT);
        vPaddingHorizontal = ta.getInteger(Styleables.AbsInputView_fm_vinput_padding_horizontal, -1);

        // The list is created before setMaxLength runs, so an override can add a length filter to
        // it.
        inputFilters = new ArrayList<>();
        if (maxLength > 0) setMaxLength(maxLength);
        setInputType(inputType);
        if (vPaddingHorizontal != -1) setVPaddingHorizontal(vPaddingHorizontal);

    }

    public void setInputType(int inputType) {
    }

    public void setMaxLength(int maxLength) {
    }

    public void setVPaddingHorizontal(int vPaddingHorizontal) {
    }
}
