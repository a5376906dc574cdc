/*
 * Holds named int constants with distinct values in rising order. Only point is set in the static
 * block; the rest are constant expressions that javac inlines into the classes that read them.
 */
package app.res2;

public final class GeneralIds {
  public static final int add=0x7f0e0000;

  public static final int add_phone=0x7f0e0001;

  public static final int btn_sign=0x7f0e0004;

  public static final int delete_red_image=0x7f0e0005;

  /**
   * Has the same name as DrawableIds.delete_trash but a different value. Code importing both
   * classes must qualify the name.
   */
  public static final int delete_trash=0x7f0e0006;

  public static final int feedback=0x7f0e0007;

  public static final int form_header_default=0x7f0e0008;

  public static final int form_xing=0x7f0e0009;

  public static final int ic_dialog_image=0x7f0e000b;

  public static final int ic_dialog_video=0x7f0e000c;

  public static final int ic_menu_close=0x7f0e001b;

  public static final int ic_search_input=0x7f0e001c;

  public static final int ic_search_nodata=0x7f0e001d;

  public static final int icon_address=0x7f0e0021;

  public static final int icon_checked=0x7f0e002e;

  public static final int icon_empty_default=0x7f0e002f;

  public static final int icon_map_current_location=0x7f0e0031;

  public static final int icon_map_location_btn=0x7f0e0032;

  public static final int icon_map_pin=0x7f0e0033;

  public static final int icon_signinfo=0x7f0e0039;

  /**
   * A blank final, so it is read at run time rather than inlined, and it cannot serve as a switch
   * case label. Its value is set in the static block below.
   */
  public static final int point;

  public static final int risk_blue=0x7f0e003f;

  public static final int risk_orange=0x7f0e0040;

  public static final int risk_red=0x7f0e0041;

  public static final int risk_report=0x7f0e0042;

  public static final int risk_yellow=0x7f0e0043;

  public static final int selected=0x7f0e0044;

  public static final int star_grey=0x7f0e0046;

  public static final int star_yellow=0x7f0e0047;

  public static final int sub_phone=0x7f0e0048;

  public static final int tower_crane=0x7f0e0049;

  static {
    // Falls between icon_signinfo (0x7f0e0039) and risk_blue (0x7f0e003f), which keeps the
    // ascending order.
    point=0x7f0e003d;
  }
}
