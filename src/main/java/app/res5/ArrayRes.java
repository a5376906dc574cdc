/*
 * Constant integer IDs for array resources. Paired entries and values arrays, such as those for
 * language and punc, are listed side by side. Code reads these IDs by name to load the arrays.
 */
package app.res5;

public final class ArrayRes {
    public static final int authen_contents = 2130903042;
    public static final int authen_titles = 2130903043;
    public static final int authentication_info_title = 2130903044;
    public static final int certificate_type = 2130903045;
    public static final int educations = 2130903048;
    public static final int language_entries = 2130903049;
    public static final int language_values = 2130903050;
    public static final int material_colors = 2130903052;
    public static final int professional_titles = 2130903054;
    public static final int punc_entries = 2130903055;
    public static final int punc_values = 2130903056;
    public static final int score_titles = 2130903059;
}
