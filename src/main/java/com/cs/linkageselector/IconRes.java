/*
 * Holds four int values: ic_launcher and ic_launcher_round are inline constants, while
 * ic_menu_close and icon_checked are assigned in the static block.
 */
package com.cs.linkageselector;

public final class IconRes {
    public static final int ic_launcher = 2131623960;
    public static final int ic_launcher_round = 2131623961;
    public static final int ic_menu_close;
    public static final int icon_checked;

    static {
        ic_menu_close = 2131623963;
        icon_checked = 2131623982;
    }
}
