package app.core.forum;

import com.cs.thirdparty.R;

/**
 * Colors of the forum rows, each copied from the field of the same name in R.color.
 */
public final class ColorIds {
    public static final int tab_bottom_line = R.color.tab_bottom_line;
}
