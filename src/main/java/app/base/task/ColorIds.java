package app.base.task;

import com.cs.thirdparty.R;

/**
 * Colors of the task-list status badges, each copied from the field of the same name in R.color.
 */
public final class ColorIds {
    public static final int red = R.color.red;
    public static final int seekbar_line = R.color.seekbar_line;
    public static final int seekbar_round = R.color.seekbar_round;
}
