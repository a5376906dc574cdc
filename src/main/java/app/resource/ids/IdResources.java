/*
 * Int ids for views, inlined into callers as compile-time constants.
 */
package app.resource.ids;

public final class IdResources {
    public static final int base_refresh = 2131558400;
    public static final int next = 2131558408;
    public static final int save = 2131558409;
    public static final int submit = 2131558413;
}
