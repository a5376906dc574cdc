/*
 * Integer ids of the app's array resources, kept as named constants so other code can refer to
 * each array by name.
 */
package app.res4;

public final class ArrayResourceIds {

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
    /**
     * This field is assigned in the static block rather than in its declaration, so it is not a
     * compile-time constant. Callers read it at run time instead of inlining it, and it cannot be
     * a switch case label.
     */
    public static final int type_excute;

    static {
        type_excute = 2130903062;
    }
}
