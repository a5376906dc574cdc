/*
 * Maps ten names to int constants from 0x7f0d0000 to 0x7f0d000d, in alphabetical order with
 * strictly rising values; 0x7f0d0004 to 0x7f0d0007 name nothing.
 */
package app.ids;

public final class ViewIds2 {
    public static final int base_refresh = 0x7f0d0000;
    public static final int complete = 0x7f0d0001;
    public static final int create_report = 0x7f0d0002;
    public static final int details = 0x7f0d0003;
    public static final int next = 0x7f0d0008;
    public static final int save = 0x7f0d0009;
    public static final int send = 0x7f0d000a;
    public static final int send_report = 0x7f0d000b;
    public static final int service_sginout = 0x7f0d000c;
    public static final int submit = 0x7f0d000d;
}
