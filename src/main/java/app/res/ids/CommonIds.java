/*
 * Holds one compile-time int constant, which Java inlines wherever it is referenced.
 */
package app.res.ids;

public final class CommonIds {
  public static final int base_refresh = 2131558400;
}
