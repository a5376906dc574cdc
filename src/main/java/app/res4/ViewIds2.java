/*
 * Holds identifiers under the upper half 0x7f0d, apart from the 0x7f08 and 0x7f0e sets, so no
 * value here equals one there.
 */
package app.res4;

public final class ViewIds2 {

    public static final int base_refresh = 0x7f0d0000;

    public static final int complete = 0x7f0d0001;

    public static final int create_report = 0x7f0d0002;

    public static final int details = 0x7f0d0003;

    public static final int next = 0x7f0d0008;

    public static final int save = 0x7f0d0009;

    public static final int send_report = 0x7f0d000b;

    public static final int service_sginout = 0x7f0d000c;

    public static final int submit = 0x7f0d000d;
}
