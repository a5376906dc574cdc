/*
 * Provides a multi-line text input with a title, a divider line, a character counter and a voice
 * button, inflated and configured when the base form view calls loadAttributes. Styled attributes
 * set the maximum length, the voice icon, the title background, the input's horizontal padding,
 * its minimum height and whether the title is hidden. applyMaxLength wires the counter, the length
 * filter and the voice button's click handler together. getValue and getParam both return the
 * input's current text.
 */
package com.cs.jeeancommon.ui.widget.form;

import app.res3.LayoutRes2;
import app.core.res.Styleable;
import app.res3.ViewIds;
import app.util.DensityUtils;
import app.util.SignStatusHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cs.jeeancommon.ui.widget.form.counter.TextCounterWatcher;

/**
 * 输入多行长文本组件
 */
public class InputMultilineView extends AbsFormView {

    EditText valueEdit;
    TextView numView,titleView;
    ImageView voiceView;
    View lineView;
    LinearLayout chooseLayout;

    public InputMultilineView(Context context) {
        this(context, null, 0);
    }

    public InputMultilineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputMultilineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void loadAttributes(Context context, AttributeSet attrs) {
        View view = inflate(context, LayoutRes2.form_input_multiline_view, this);
        titleView = view.findViewById(ViewIds.form_title);
        lineView = view.findViewById(ViewIds.form_line);
        valueEdit = view.findViewById(ViewIds.form_value);
        voiceView = view.findViewById(ViewIds.form_voice);
        chooseLayout= view.findViewById(ViewIds.choose_layout);
        numView= view.findViewById(ViewIds.form_num);
        // Views are bound before super.loadAttributes, so overridden setters such as setTitle and
        // setHint have their targets if that call uses them.
        super.loadAttributes(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.InputMultilineView);
        // Defaults when the attributes are absent: a 1000-character limit, a 100dp minimum height,
        // a visible title, and no background or padding change.
        int maxNum = ta.getInteger(Styleable.InputMultilineView_fm_input_num, 1000);
        Drawable voiceIcon = ta.getDrawable(Styleable.InputMultilineView_fm_input_voice);
        int titleBg=ta.getInteger(Styleable.InputMultilineView_fm_input_multi_title_bg,0);
        int titlePadding=ta.getDimensionPixelSize(Styleable.InputMultilineView_fm_input_multi_title_padding_horizontal,0);
        int minHeight=ta.getDimensionPixelSize(Styleable.InputMultilineView_fm_value_minHeight, DensityUtils.dpToPx(getContext(),100));
        boolean hiddenTitleView=ta.getBoolean(Styleable.InputMultilineView_fm_hide_title,false);
        ta.recycle();
        // 限值字符
        applyMaxLength(maxNum);
        setVoiceIcon(voiceIcon);
        // Sets both the TextView minimum height and the View minimum height, so both text layout
        // and view measurement use minHeight as their floor.
        valueEdit.setMinHeight(minHeight);
        valueEdit.setMinimumHeight(minHeight);
        // The background is read with getInteger, so it expects a color int; 0 means unset.
        if (titleBg != 0){
            titleView.setBackgroundColor(titleBg);
        }
        // The padding goes on the input, not the title, and the input's top and bottom padding
        // become 0 whenever this applies.
        if(titlePadding>0){
            valueEdit.setPadding(titlePadding,0,titlePadding,0);
        }
        // Hiding the title also hides the divider line, the same pairing that setTitleVisibility
        // keeps.
        titleView.setVisibility(hiddenTitleView?(View.GONE):(View.VISIBLE));
        lineView.setVisibility(hiddenTitleView?(View.GONE):(View.VISIBLE));
    }

    public void setTitleVisibility(int visibility){
        titleView.setVisibility(visibility);
        lineView.setVisibility(visibility);
    }

    public EditText getEditView(){
        return valueEdit;
    }

    /**
     * A TextCounterWatcher given the input, the counter view and the limit is attached as a text
     * listener. setFilters then replaces any existing input filters with one LengthFilter, so with
     * the default limit, typed or pasted text is cut at 1000 characters.
     */
    private void applyMaxLength(int maxCount) {
        TextCounterWatcher numWatcher=new TextCounterWatcher(valueEdit,numView,maxCount);
        valueEdit.addTextChangedListener(numWatcher);
        valueEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        // The voice button's click handler is attached here as well, with this view as its
        // argument.
        voiceView.setOnClickListener(new MultilineClickListener(this));

    }

    public void resetState() {

    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setStarShow(int show) {

    }

    @Override
    public void setEdit(boolean isEdit) {
        // Disabling the input stops text entry; the voice button is left as it is.
        valueEdit.setEnabled(isEdit);
    }

    @Override
    public void setValue(String value) {
        // The length filter also applies to text set here, so a 1200-character value under the
        // default limit is stored as its first 1000 characters. The cursor then moves to the end
        // of the text.
        valueEdit.setText(value);
        SignStatusHelper.moveCursorToEnd(valueEdit);
    }

    @Override
    public String getValue() {
        String value = valueEdit.getText().toString();
        return value;

    }

    /**
     * Returns the same text as getValue, unchanged.
     */
    @Override
    public String getParam() {
        String value = getValue();
        return value;

    }

    @Override
    public void setHint(String hint) {
        valueEdit.setHint(hint);
    }


    public void setVoiceIcon(Drawable icon) {
        voiceView.setImageDrawable(icon);
    }


}
