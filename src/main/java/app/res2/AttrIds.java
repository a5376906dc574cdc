/*
 * Holds named int constants with distinct values. All but type_excute are compile-time constants,
 * which javac copies into every class that reads them, so changing a value means recompiling those
 * readers.
 */
package app.res2;

public final class AttrIds {
  public static final int accident_frequency=0x7f030000;

  public static final int accident_severity=0x7f030001;

  public static final int language_entries=0x7f030009;

  public static final int language_values=0x7f03000a;

  public static final int material_colors=0x7f03000c;

  public static final int probabilitys=0x7f03000d;

  public static final int punc_entries=0x7f03000f;

  public static final int punc_values=0x7f030010;

  public static final int risk_level=0x7f030012;

  public static final int severity=0x7f030014;

  public static final int task_detail_tabname=0x7f030015;

  /**
   * This is a blank final set in the static block, so it is not a constant variable. It is read at
   * run time, and it cannot be used as a switch case label or an annotation value.
   */
  public static final int type_excute;

  static {
    type_excute=0x7f030016;
  }
}
