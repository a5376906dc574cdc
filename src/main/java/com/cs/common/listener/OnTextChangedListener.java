package com.cs.common.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Watches a search field: the clear button shows while there is text and empties the field when
 * tapped, and each change is handed to the OnSearchTextChangedListener.
 */
public class OnTextChangedListener implements TextWatcher, View.OnClickListener {

    public interface OnSearchTextChangedListener {
        void OnSearchTextChanged(String string);
    }

    private final View clear;
    private final EditText field;
    private OnSearchTextChangedListener listener;

    public OnTextChangedListener(View clear, EditText field) {
        this.clear = clear;
        this.field = field;
        clear.setVisibility(field.length() > 0 ? View.VISIBLE : View.GONE);
        clear.setOnClickListener(this);
    }

    public void setOnSearchTextChangedListener(OnSearchTextChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        field.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        if (listener != null) {
            listener.OnSearchTextChanged(s.toString());
        }
    }
}
