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
        if(splitArray.length>1&&dstart>dValue.indexOf('.')){
            String dotValue=splitArray[1];
            // diff is how many more fraction digits fit under the cap of two. For "3.14" the
            // fraction is "14" and diff is 0, so an insert of "56" is dropped.
            int diff=2-(dotValue.length()-(dend-dstart));
            if(diff<end-start){
                return source.subSequence(start, start+Math.max(diff,0));
            }
        }
        return null;
    }
}
