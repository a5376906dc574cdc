/*
 * Names integer identifiers for array resources as static final int constants, so code can pass a
 * readable name to resource lookups instead of a raw number.
 */
package app.res;

public final class ArrayResources {
    /**
     * These are compile-time constants that get inlined into callers, so changing a value takes
     * effect only after the callers are recompiled.
     */
    public static final int accident_frequency = 2130903040;
    public static final int accident_severity = 2130903041;
    public static final int daozefuwu_c = 2130903046;
    public static final int daozefuwu_l = 2130903047;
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
