package com.cs.common.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Shows the clear button while the edit text holds text; a click on it empties the text (and runs
 * the caller's click listener when one is set). Each text change is passed on as a string.
 */
public class ClearTextWatcher implements TextWatcher {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private final View clearButton;
    private final EditText editText;
    private OnTextChangeListener textChangeListener;

    public ClearTextWatcher(View clearButton, EditText editText) {
        this.clearButton = clearButton;
        this.editText = editText;
        clearButton.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
        clearButton.setOnClickListener(v -> editText.setText(""));
    }

    public void setOnClearListener(View.OnClickListener listener) {
        clearButton.setOnClickListener(v -> {
            editText.setText("");
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        if (textChangeListener != null) {
            textChangeListener.onTextChange(s.toString());
        }
    }
}
