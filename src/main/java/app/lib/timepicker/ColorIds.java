package app.lib.timepicker;

import com.cs.thirdparty.R;

/**
 * Colors of the picker dialogs, each copied from the field of the same name in R.color.
 */
public final class ColorIds {
    public static final int primary_default = R.color.primary_default;
}
