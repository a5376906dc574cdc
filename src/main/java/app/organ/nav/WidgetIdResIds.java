/*
 * Integer ids, one public static final int per name, with values that rise in the alphabetical
 * order of the names.
 */
package app.organ.nav;

public final class WidgetIdResIds {

  public static final int base_refresh = 2131558400;
  public static final int complete = 2131558401;
  public static final int next = 2131558408;
  public static final int save = 2131558409;
  public static final int submit = 2131558413;

  /**
   * These are set in the static block, so they are not compile-time constants.
   */
  public static final int create_report;
  public static final int send_report;
  public static final int service_sginout;
  public static final int details;

  static {
    create_report = 2131558402;
    send_report = 2131558411;
    service_sginout = 2131558412;
    details = 2131558403;
  }
}
