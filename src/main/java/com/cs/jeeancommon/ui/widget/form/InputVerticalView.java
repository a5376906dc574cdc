/*
 * A form field that stacks a title above a VoiceSpeehEditText, and reaches the inner EditText for
 * typing, filters and styling. Setters from AbsInputView write straight into the two child views,
 * so the views must exist before the attributes are loaded. setInputType and setMaxLength both add
 * to the shared inputFilters list and then push the whole list onto the EditText. Because of this,
 * the length limit and the type filter live together in one filter array.
 */
package com.cs.jeeancommon.ui.widget.form;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Iterator;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import app.util.SignStatusHelper;
import app.res3.LayoutRes2;
import app.res3.ViewIds;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.jeeancommon.ui.widget.form.filter.AlphanumericFilter;
import com.cs.jeeancommon.ui.widget.form.filter.DecimalDigitsFilter;

public class InputVerticalView extends AbsInputView {

    private TextView titleView;
    private VoiceSpeehEditText valueEdit;

    public InputVerticalView(Context context) {
        this(context, null);
    }

    public InputVerticalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputVerticalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the EditText's filters with the current list. An empty list leaves the EditText's
     * existing filters in place, so this never clears them.
     */
    private void applyFilters() {
        if (this.inputFilters.size() > 0) {
            EditText editView = valueEdit.getEditView();
            editView.setFilters(inputFilters.toArray(new InputFilter[inputFilters.size()]));
        }
    }

    @Override
    protected void loadAttributes(Context context, AttributeSet attrs) {
        // Views must be found before super.loadAttributes, which is expected to call the setters
        // below that use titleView and valueEdit.
        View v = inflate(context, LayoutRes2.form_input_vertical_view, this);
        titleView = v.findViewById(ViewIds.form_title);
        valueEdit = v.findViewById(ViewIds.form_value);
        // The pad argument is ignored by the override, so this only zeroes the inner editor's
        // horizontal padding. It runs before super.loadAttributes.
        setVPaddingHorizontal(0);
        super.loadAttributes(context, attrs);
    }

    /**
     * Same EditText as getValueView; both reach inside the voice editor.
     */
    public EditText getEditView() {
        return valueEdit.getEditView();
    }

    @Override
    public String getValue() {
        return valueEdit.getText().toString();
    }

    public EditText getValueView() {
        return valueEdit.getEditView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setEdit(boolean isEdit) {
        valueEdit.setEnabled(isEdit);
    }

    @Override
    public void setHint(String hint) {
        valueEdit.setHint(hint);
    }

    @Override
    public void setInputType(int type) {
        super.setInputType(type);
        // type 5 accepts decimal numbers, type 20 only adds its own filter
        if (type == 5) {
            valueEdit.getEditView().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            addFilter(new DecimalDigitsFilter());
        } else if (type == 20) {
            addFilter(new AlphanumericFilter());
        } else {
            // Any other value is handed to the EditText unchanged, as an InputType flag
            // combination.
            valueEdit.getEditView().setInputType(type);
        }

        // The limit from an earlier setMaxLength is added again here, so the type's filter and the
        // length limit apply together.
        if (this.maxLength > 0) {
            addFilter(new InputFilter.LengthFilter(this.maxLength));
        }

        applyFilters();
    }

    @Override
    public void setLines(int lines) {
        valueEdit.getEditView().setLines(lines);
    }

    @Override
    public void setMaxLength(int maxLength) {
        if (maxLength > 0) {
            this.maxLength = maxLength;
            Iterator<?> it = inputFilters.iterator();
            while (it.hasNext()) {
                if (it.next() instanceof InputFilter.LengthFilter) {
                    it.remove();
                }
            }
            addFilter(new InputFilter.LengthFilter(maxLength));
        }

        // This runs even for a non-positive value, which re-pushes the unchanged list.
        applyFilters();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        valueEdit.getEditView().setSingleLine(singleLine);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setTitleColor(@ColorInt int color) {
        titleView.setTextColor(color);
    }

    @Override
    public void setVPaddingHorizontal(int pad) {
        valueEdit.setPaddingHorizontal(0);
    }

    @Override
    public void setValue(String text) {
        // A null value leaves the current text in place rather than clearing it.
        if (text != null) {
            valueEdit.setText(text);
            SignStatusHelper.refreshEditText(valueEdit.getEditView());
        }
    }

    @Override
    public void setValueColor(@ColorInt int color) {
        valueEdit.getEditView().setTextColor(color);
    }

    public void setVoiceImage(@DrawableRes int imageRes) {
        valueEdit.setVoiceImage(imageRes);
    }

    private void addFilter(InputFilter filter) {
        inputFilters.add(filter);
    }

}
