/*
 * Two compile-time int constants, inlined wherever used, so users need recompiling after a change.
 */
package com.sothree.slidinguppanel.a;

public final class a_2 {
  public static final int above_shadow = 2131230813;

  public static final int below_shadow = 2131230819;
}
