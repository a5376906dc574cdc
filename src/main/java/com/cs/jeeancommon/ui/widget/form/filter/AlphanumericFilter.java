/*
 * Input filter that passes an insertion only when every character is an ASCII letter, digit or
 * space.
 */
package com.cs.jeeancommon.ui.widget.form.filter;

import android.text.InputFilter;
import android.text.Spanned;

public class AlphanumericFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 检查输入是否为字母或数字
        if (source.equals("")){ // for backspace
            return source;
        }
        if(source.toString().matches("[a-zA-Z0-9 ]*")){
            return source;
        }
        // Returning "" discards the whole insertion, so "ab!" inserts nothing rather than "ab".
        return "";
    }
}
