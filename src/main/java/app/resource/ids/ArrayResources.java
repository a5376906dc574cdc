/*
 * Int ids for array resources; being compile-time constants, they are inlined into callers, so
 * edits need callers recompiled.
 */
package app.resource.ids;

public final class ArrayResources {
    public static final int language_entries = 2130903049;
    public static final int language_values = 2130903050;
    public static final int material_colors = 2130903052;
    public static final int punc_entries = 2130903055;
    public static final int punc_values = 2130903056;
    public static final int questions_title = 2130903057;
}
