package app.lib.timepicker;

import com.cs.thirdparty.R;

/**
 * Layouts of the picker dialogs, each copied from the field of the same name in R.layout.
 */
public final class LayoutIds {
    public static final int diaolg_time_picker = R.layout.diaolg_time_picker;
    public static final int dialog_date_time_picker = R.layout.dialog_date_time_picker;
    public static final int dialog_multi_item = R.layout.dialog_multi_item;
}
