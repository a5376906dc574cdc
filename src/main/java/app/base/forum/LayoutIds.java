package app.base.forum;

import com.cs.thirdparty.R;

/**
 * Layouts of the question list screens, each copied from the field of the same name in R.layout.
 */
public final class LayoutIds {
    public static final int wd_questions_list_activity = R.layout.wd_questions_list_activity;
    public static final int wd_search_view_activity = R.layout.wd_search_view_activity;
}
