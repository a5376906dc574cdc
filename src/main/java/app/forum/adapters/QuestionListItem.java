/*
 * Builds one row of the question list. It shows the title, the category tag, an optional
 * description, the creation time, the reply count and any attachments. The adapter gets the layout
 * from getLayoutRes, builds a QuestionListHolder that caches the child views, and calls
 * bindViewHolder to copy WdQuestionList fields into them. equals matches rows by question id, and
 * getQuestion exposes the wrapped question to callers.
 */
package app.forum.adapters;

import app.core.forum.ColorIds;
import app.core.forum.LayoutIds;
import app.resource.ids.ViewIds;
import app.util.DateUtils;
import app.util.StringUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.jeeancommon.ui.widget.form.DetailLineVideoAndImageView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.jeeancommon.ui.widget.form.ListColorTextView;
import com.cs.safetyforum.list.WdQuestionList;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class QuestionListItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<QuestionListItem.QuestionListHolder> {

    /**
     * The question for this row. bindViewHolder tolerates null, but equals does not.
     */
    WdQuestionList question;

    public QuestionListItem(WdQuestionList question) {
        this.question = question;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.wd_item_question_list;
    }

    /**
     * Matches another QuestionListItem or a raw WdQuestionList with the same question id.
     */
    @Override
    public boolean equals(Object o) {
        boolean equals = false;
        // Unwraps another list item into its question, so the id check below also accepts a bare
        // WdQuestionList.
        if(o instanceof QuestionListItem){
            o = ((QuestionListItem) o).question;
        }
        if(o != null && o instanceof WdQuestionList){
            WdQuestionList other = (WdQuestionList)o;
            if(this.question.getId() == other.getId()){
                equals = true;
            }
        }
        return equals;
    }

    public WdQuestionList getQuestion() {
        return question;
    }

    @Override
    public QuestionListHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new QuestionListHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, QuestionListHolder holder, int position, List payloads) {
        if(question != null){
            // The title is capped at two lines, and a missing title shows as empty text.
            holder.companyView.setValue(emptyIfNull(question.getTitle()));
            holder.companyView.setMaxLines(2);
            holder.statusView.setText(question.getClassifyName());
            holder.statusView.setColor(ColorIds.tab_bottom_line);
            // The description row is collapsed with GONE when StringUtils.hasText rejects the
            // description, so no blank line is left.
            if(StringUtils.hasText(question.getDescription())){
                holder.contentView.setText(question.getDescription());
                holder.contentView.setVisibility(View.VISIBLE);
            }else{
                holder.contentView.setVisibility(View.GONE);
            }
            StringUtils.setText(holder.timeView, DateUtils.formatDate(question.getCreatedAt()));
            // The reply count is followed by a fixed suffix; a count of 5 shows as "5 回答".
            StringUtils.setText(holder.numberView, question.getReplyNum() + " 回答" );
            holder.imageView.setImages(question.getAttachment());
            if(StringUtils.isNotEmpty(question.getAttachment())) {
                holder.imageView.setVisibility(View.VISIBLE);
            }
            else {
                holder.imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns "" whenever StringUtils.hasText is false for the input, and otherwise returns the
     * input unchanged.
     */
    private String emptyIfNull(String text) {
        return !StringUtils.hasText(text) ? "" : text;
    }


    /**
     * Caches the list row's child views, found by id once when the holder is created.
     */
    static class QuestionListHolder extends FlexibleViewHolder {
        DetailTitleView companyView;
        ListColorTextView statusView;
        DetailLineVideoAndImageView imageView;
        TextView contentView;
        TextView timeView;
        TextView numberView;

        public QuestionListHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.companyView = view.findViewById(ViewIds.company_name);
            this.statusView = view.findViewById(ViewIds.status_icon);
            this.imageView = view.findViewById(ViewIds.image);
            this.contentView = view.findViewById(ViewIds.content);
            this.timeView = view.findViewById(ViewIds.time);
            this.numberView = view.findViewById(ViewIds.number);
        }
    }

}
