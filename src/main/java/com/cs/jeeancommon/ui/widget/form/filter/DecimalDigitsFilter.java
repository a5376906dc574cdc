package com.cs.jeeancommon.ui.widget.form.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Caps the text inserted after an existing decimal point, based on how many fraction digits the
 * field already holds.
 */
public class DecimalDigitsFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end,Spanned dest, int dstart, int dend) {
        // Empty source is a deletion, so it is accepted unchanged.
        if("".equals(source.toString())){
            return null;
        }
        String dValue=dest.toString();
        String[] splitArray= dValue. split("\\.");//正则匹配，需要将“.”转义
        if(splitArray.length>1){
            String dotValue=splitArray[1];
            // diff is the fraction length minus one. For "3.14" the fraction is "14" and diff is
            // 1, so an insert of "56" becomes "5".
            int diff=dotValue.length()+1-2;
            if(diff>0){
                return source.subSequence(start, end-diff);
            }
        }
        return null;
    }
}
