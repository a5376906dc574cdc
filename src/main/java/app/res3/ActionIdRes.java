/*
 * Holds four fixed int action ids as compile-time constants, which the compiler copies into any
 * code that uses them.
 */
package app.res3;

public final class ActionIdRes {

	public static final int submit = 2131558413;
	public static final int next = 2131558408;
	public static final int save = 2131558409;
	public static final int base_refresh = 2131558400;

}
