/*
 * Holds int identifiers for array resources as public compile-time constants, one per name; values
 * ascend with the listing but leave gaps, such as from 2130903041 to 2130903049.
 */
package app.resource;

public final class ArrayIds {

  public static final int accident_frequency = 2130903040;

  public static final int accident_severity = 2130903041;

  public static final int language_entries = 2130903049;

  public static final int language_values = 2130903050;

  public static final int material_colors = 2130903052;

  public static final int probabilitys = 2130903053;


  public static final int punc_entries = 2130903055;

  public static final int punc_values = 2130903056;

  public static final int risk_level = 2130903058;

  public static final int severity = 2130903060;

  public static final int task_detail_tabname = 2130903061;

    public static final int type_excute = 2130903062;

}
