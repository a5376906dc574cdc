/*
 * Keeps a counter label in step with an edit field, showing the current length over a fixed
 * maximum, such as "12/200". The constructor seeds the label with "0/max" and afterTextChanged
 * rewrites it after every edit; the other two callbacks do nothing.
 */
package com.cs.jeeancommon.ui.widget.form.counter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class TextCounterWatcher implements TextWatcher{

    private EditText editText;
    private TextView counterView;
    int maxLength = 200;

    public TextCounterWatcher(EditText editText, TextView counterView,int maxLength){
        this.editText = editText;
        this.counterView = counterView;
        this.maxLength = maxLength;
        this.counterView.setText("0/"+maxLength);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if(this.counterView != null){
            // The length is re-read from the whole Editable, so a paste or a deletion shows the
            // right count.
            this.counterView.setText(s.length()+"/"+maxLength);
        }
    }
}
