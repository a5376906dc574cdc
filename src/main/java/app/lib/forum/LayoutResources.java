package app.lib.forum;

import com.cs.thirdparty.R;

/**
 * Layouts of the question detail and answer screens, each copied from the field of the same
 * name in R.layout.
 */
public final class LayoutResources {
    public static final int wd_answer_edit_activity = R.layout.wd_answer_edit_activity;
    public static final int wd_question_details_activity = R.layout.wd_question_details_activity;
}
