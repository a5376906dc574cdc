/*
 * Puts one drawable, 15 by 15 pixels, in the left slot of a TextView and clears the top, right and
 * bottom slots.
 */
package app.ui.icon;

import app.res4.MiscResourceIds;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class TextIconHelper {
    
    public static void applyFormIcon(TextView tv) {
        Drawable drawable = tv.getContext().getResources().getDrawable(MiscResourceIds.form_xing);
        drawable.setBounds(0,0,15,15);
        tv.setCompoundDrawables(drawable, null, null, null);
    }
}
