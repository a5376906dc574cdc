/*
 * Four compile-time integer constants, listed in name order with rising values, inlined wherever
 * referenced.
 */
package com.cs.safetyadviser;

public final class IdResources {
    public static final int base_refresh = 2131558400;
    public static final int next = 2131558408;
    public static final int save = 2131558409;
    public static final int submit = 2131558413;
}
