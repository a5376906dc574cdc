/*
 * Five id constants, sorted by name with strictly increasing values, none repeated.
 */
package app.res6;

public final class IdResources {
	public static final int base_refresh = 2131558400;
	public static final int menu_skip = 2131558406;
	public static final int next = 2131558408;
	public static final int save = 2131558409;
	public static final int submit = 2131558413;
}
