/*
 * Integer ids for array resources, one public static final int per name. The values rise in the
 * alphabetical order of the names.
 */
package app.organ.nav;

public final class ArrayResIds {

  public static final int language_entries = 2130903049;
  public static final int language_values = 2130903050;
  public static final int material_colors = 2130903052;
  public static final int punc_entries = 2130903055;
  public static final int punc_values = 2130903056;
  public static final int probabilitys;
  public static final int accident_frequency;
  public static final int accident_severity;
  public static final int risk_level;
  public static final int type_excute;
  public static final int severity;
  public static final int task_detail_tabname;

  static {
    probabilitys  = 2130903053;
    accident_frequency  = 2130903040;
    accident_severity  = 2130903041;
    risk_level  = 2130903058;
    type_excute  = 2130903062;
    severity  = 2130903060;
    task_detail_tabname = 2130903061;
  }
}
