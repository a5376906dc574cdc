/*
 * A form field with a title, an EditText and a required-mark icon, inflated from one layout.
 * AbsInputView's attribute loading calls the setters here, so the child views are looked up first.
 * Input type and maximum length are enforced through the shared inputFilters list, which is
 * written to the EditText as a whole.
 */
package com.cs.jeeancommon.ui.widget.form;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Iterator;

import androidx.annotation.Nullable;

import app.util.SignStatusHelper;
import app.res3.LayoutRes2;
import app.res3.ViewIds;

import com.cs.jeeancommon.ui.widget.form.filter.AlphanumericFilter;
import com.cs.jeeancommon.ui.widget.form.filter.DecimalDigitsFilter;

public class InputView extends AbsInputView {

    private TextView titleView;
    private EditText valueEdit;
    private ImageView requiredIcon;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An empty list leaves whatever filters the EditText already has.
     */
    private void applyFilters() {
        if (this.inputFilters.size() > 0) {
            valueEdit.setFilters(inputFilters.toArray(new InputFilter[inputFilters.size()]));
        }
    }

    @Override
    protected void loadAttributes(Context context, AttributeSet attrs) {
        View v = inflate(context, LayoutRes2.form_input_view, this);
        titleView = v.findViewById(ViewIds.form_title);
        valueEdit = v.findViewById(ViewIds.form_value);
        requiredIcon = v.findViewById(ViewIds.form_required_icon);
        super.loadAttributes(context, attrs);
    }

    @Override
    public String getValue() {
        return valueEdit.getText().toString();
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
        // type 5 accepts decimal numbers, type 20 only adds its own filter
        if (type == 5) {
            valueEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            addFilter(new DecimalDigitsFilter());
        } else if (type == 20) {
            addFilter(new AlphanumericFilter());
        } else {
            valueEdit.setInputType(type);
        }

        // This re-adds the stored limit, so a later type change still respects the maximum length.
        if (this.maxLength > 0) {
            addFilter(new InputFilter.LengthFilter(this.maxLength));
        }

        applyFilters();
    }

    @Override
    public void setLines(int lines) {
        valueEdit.setLines(lines);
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

        applyFilters();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        valueEdit.setSingleLine(singleLine);
    }

    @Override
    public void setStarShow(int isShow) {
        requiredIcon.setVisibility(isShow);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setValue(String text) {
        valueEdit.setText(text);
        SignStatusHelper.refreshEditText(valueEdit);
    }

    private void addFilter(InputFilter filter) {
        inputFilters.add(filter);
    }
}
