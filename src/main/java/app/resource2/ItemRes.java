/*
 * Holds int compile-time constants in strictly ascending order, from 2131558400 to 2131558413. A
 * gap follows details, which is 2131558403, and the next value is 2131558408.
 */
package app.resource2;

public final class ItemRes {

    public static final int base_refresh =
            2131558400;
    public static final int complete =
            2131558401;
    public static final int create_report =
            2131558402;
    public static final int details =
            2131558403;
    public static final int next =
            2131558408;
    public static final int save =
            2131558409;
    public static final int send_report =
            2131558411;
    public static final int service_sginout =
            2131558412;
    public static final int submit =
            2131558413;
}
