package app.base.res;

import com.cs.thirdparty.R;

/**
 * Styleable array and attribute indexes of ListColorTextView, each copied from the field of the
 * same name in R.styleable.
 */
public final class StyleableRes {
    public static final int[] ColorTextView = R.styleable.ColorTextView;
    public static final int ColorTextView_ctvText = R.styleable.ColorTextView_ctvText;
    public static final int ColorTextView_ctvTextColor = R.styleable.ColorTextView_ctvTextColor;
    public static final int ColorTextView_ctvTextSize = R.styleable.ColorTextView_ctvTextSize;
    public static final int ColorTextView_ctvBackground = R.styleable.ColorTextView_ctvBackground;
    public static final int ColorTextView_ctvCornerSize = R.styleable.ColorTextView_ctvCornerSize;
}
