/*
 * Holds named int constants. Three of them are set in the static block and are therefore not
 * compile-time constants.
 */
package app.res2;

public final class OperationIds {
  public static final int base_refresh=0x7f0d0000;

  public static final int complete=0x7f0d0001;

  /**
   * Like save and send_report, it cannot be used as a switch case label, and its value is read at
   * run time.
   */
  public static final int create_report;

  public static final int details=0x7f0d0003;

  public static final int next=0x7f0d0008;

  public static final int save;

  public static final int send_report;

  public static final int service_sginout=0x7f0d000c;

  public static final int submit=0x7f0d000d;

  static {
    create_report=0x7f0d0002;
    save=0x7f0d0009;
    send_report=0x7f0d000b;
  }
}
