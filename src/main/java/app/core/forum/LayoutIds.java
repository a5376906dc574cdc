package app.core.forum;

import com.cs.thirdparty.R;

/**
 * Layouts of the forum rows, each copied from the field of the same name in R.layout.
 */
public final class LayoutIds {
    public static final int wd_header_answer_item = R.layout.wd_header_answer_item;
    public static final int wd_item_question_list = R.layout.wd_item_question_list;
    public static final int wd_question_details_item = R.layout.wd_question_details_item;
}
