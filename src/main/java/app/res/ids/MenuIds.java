/*
 * Declares eight int constants in ascending, non-consecutive order from 2131623936 to 2131624008.
 * delete_trash reuses a DrawableIds name with a different value.
 */
package app.res.ids;

public final class MenuIds {
  public static final int add = 2131623936;

  public static final int add_phone = 2131623937;

  public static final int delete_trash = 2131623942;

  public static final int ic_menu_close = 2131623963;

  public static final int icon_checked = 2131623982;

  public static final int icon_empty_default = 2131623983;

  public static final int point = 2131623997;

  public static final int sub_phone = 2131624008;
}
