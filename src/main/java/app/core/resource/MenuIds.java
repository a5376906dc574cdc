package app.core.resource;

import com.cs.thirdparty.R;

/**
 * Menus, each copied from the field of the same name in R.menu.
 */
public final class MenuIds {
    public static final int save = R.menu.save;
}
