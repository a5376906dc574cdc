/*
 * Constant integer IDs named after action items, for code that looks these resources up by name.
 */
package app.res5;

public final class ActionRes {
    public static final int base_refresh = 2131558400;
    public static final int complete = 2131558401;
    public static final int edit = 2131558404;
    public static final int exit = 2131558405;
    public static final int next = 2131558408;
    public static final int save = 2131558409;
    public static final int submit = 2131558413;
}
