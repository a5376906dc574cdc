/*
 * Holds drawable resource IDs as int constants that code in this package passes to resource
 * lookups, as EvaluateViewListener does with point to fetch the dot it draws beside a view.
 */
package com.cs.evaluatecenter;

public final class DrawableIds
{
  /**
   * Each value is a compile-time constant, so it is copied into the code that uses it and must
   * match the ID of the same drawable in the built resources; otherwise a lookup fetches the wrong
   * image or fails.
   */
  public static final int add = 2131623936;
  public static final int add_phone = 2131623937;
  public static final int bad_reputation = 2131623939;
  public static final int delete_trash = 2131623942;
  public static final int form_header_default = 2131623944;
  public static final int form_xing = 2131623945;
  public static final int good_reputation = 2131623946;
  public static final int ic_dialog_image = 2131623947;
  public static final int ic_dialog_video = 2131623948;
  public static final int ic_menu_close = 2131623963;
  public static final int ic_search_input = 2131623964;
  public static final int ic_search_nodata = 2131623965;
  public static final int icon_checked = 2131623982;
  public static final int icon_empty_default = 2131623983;
  public static final int icon_map_current_location = 2131623985;
  public static final int icon_map_location_btn = 2131623986;
  public static final int icon_map_pin = 2131623987;
  public static final int mid_reputation = 2131623996;
  public static final int point = 2131623997;
  public static final int star_grey = 2131624006;
  public static final int star_yellow = 2131624007;
  public static final int sub_phone = 2131624008;
  public static final int tower_crane = 2131624009;
  public static final int view_empty = 2131624010;
}
