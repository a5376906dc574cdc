package com.cs.common.listener;

import android.view.View;
import android.widget.EditText;

/**
 * The search field's watcher under the name the older search view uses: a ClearTextWatcher whose
 * text changes go to an OnSearchTextChangedListener.
 */
public class OnTextChangedListener extends ClearTextWatcher {

    public interface OnSearchTextChangedListener {
        void OnSearchTextChanged(String string);
    }

    public OnTextChangedListener(View clear, EditText field) {
        super(clear, field);
    }

    public void setOnSearchTextChangedListener(OnSearchTextChangedListener listener) {
        setOnTextChangeListener(listener::OnSearchTextChanged);
    }
}
