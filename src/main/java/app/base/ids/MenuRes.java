package app.base.ids;

import com.cs.thirdparty.R;

/**
 * Menus of the 安责 screens, each copied from the field of the same name in R.menu.
 */
public final class MenuRes {
    public static final int save = R.menu.save;
}
