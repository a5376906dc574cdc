package app.base.res;

import com.cs.thirdparty.R;

/**
 * Menus of the 安责 screens, each copied from the field of the same name in R.menu.
 */
public final class MenuIds {
    public static final int create_report = R.menu.create_report;
}
