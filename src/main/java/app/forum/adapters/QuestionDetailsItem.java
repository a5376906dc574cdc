/*
 * Builds one answer row on a question's detail page. It shows the answerer's avatar and name, an
 * edit icon, the collapsible answer text, attachments and the last-changed time. Each item pairs a
 * WdAnswerList answer with the parent WdQuestionDetails. The adapter gets the layout, builds a
 * QuestionDetailsHolder, and then calls bindViewHolder to fill it. Binding also attaches an
 * AnswerEditClickListener. That listener reads this item's package-private fields and the holder's
 * editView to open the edit screen, so those fields must stay visible within the package.
 */
package app.forum.adapters;

import app.core.forum.ColorIds;
import app.core.forum.LayoutIds;
import app.resource.ids.ViewIds;
import app.util.DateUtils;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.commonview.weight.textview.expandable.ExpandableTextView;
import com.cs.jeeancommon.ui.widget.form.DetailLineVideoAndImageView;
import com.cs.safetyforum.details.WdAnswerList;
import com.cs.safetyforum.details.WdQuestionDetails;
import com.cs.safetyforum.list.WdQuestionList;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class QuestionDetailsItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<QuestionDetailsItem.QuestionDetailsHolder> {

    /**
     * The answer shown by this row. It is also passed to the edit screen and is the identity used
     * by equals.
     */
    WdAnswerList answers;

    /**
     * The parent question, carried only so the edit screen receives it.
     */
    WdQuestionDetails details;

    public QuestionDetailsItem(WdAnswerList answers, WdQuestionDetails details) {
        this.answers = answers;
        this.details = details;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.wd_question_details_item;
    }

    /**
     * Matches another QuestionDetailsItem whose answer id equals this answer's id.
     */
    @Override
    public boolean equals(Object o) {
        boolean equals = false;
        // Unlike bindViewHolder, this comparison reads answers on both items without a null check.
        if(o != null && o instanceof QuestionDetailsItem){
            QuestionDetailsItem other = (QuestionDetailsItem)o;
            if(this.answers.getId() == other.answers.getId()){
                equals = true;
            }
        }
        return equals;
    }

    @Override
    public QuestionDetailsHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new QuestionDetailsHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, QuestionDetailsHolder holder, int position, List payloads) {
        // With no answer, nothing is bound, so the holder keeps whatever its views showed before.
        if(answers != null) {
            Context context = holder.headerImage.getContext();
            ImageLoader.displayImage(context, holder.headerImage, answers.getProfile());
            StringUtils.setText(holder.nameView, answers.getExpertName());
            // The edit icon appears only for the exact, case-sensitive value "yes". Otherwise it
            // is INVISIBLE, which still reserves its space so the row layout does not shift.
            if(answers.getIsAnswer().equals("yes")){
                holder.editView.setVisibility(View.VISIBLE);
            }else{
                holder.editView.setVisibility(View.INVISIBLE);
            }
            // A new listener is set on every bind, so a recycled holder's icon always opens the
            // answer currently bound to it.
            holder.editView.setOnClickListener(new AnswerEditClickListener(this, holder));

            setupExpandableText(holder.expandedText, context, answers.getContent());
            holder.imageView.setImages(answers.getAttachment());
            if (StringUtils.isNotEmpty(answers.getAttachment())) {
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                holder.imageView.setVisibility(View.GONE);
            }
            // Shows the answer's last-change time, whereas the question header and list rows show
            // creation time.
            StringUtils.setText(holder.timeView, DateUtils.formatDate(answers.getChangedAt()));
        }
    }

    /**
     * Same collapsible-text setup as the question header: width is the screen width minus 30dp,
     * three lines when closed, no animation, category-coloured suffixes, and the text is set last.
     */
    private void setupExpandableText(ExpandableTextView expandedText, Context context, String description) {
        // available width: screen width minus 30dp
        expandedText.initWidth(context.getResources().getDisplayMetrics().widthPixels
                - DensityUtils.dpToPx(context, 30));
        expandedText.setMaxLines(3);
        expandedText.setHasAnimation(false);
        expandedText.setCloseInNewLine(false);
        expandedText.setOpenSuffixColor(context.getResources().getColor(
                ColorIds.tab_bottom_line));
        expandedText.setCloseSuffixColor(context.getResources().getColor(
                ColorIds.tab_bottom_line));
        expandedText.setOriginalText(description);
    }

    /**
     * Holds the answer row's child views, found by id once per holder. The fields are
     * package-private because AnswerEditClickListener reads editView to get a context.
     */
    static class QuestionDetailsHolder extends FlexibleViewHolder {
        ImageView headerImage;
        TextView nameView;
        ImageView editView;
        ExpandableTextView expandedText;
        DetailLineVideoAndImageView imageView;
        TextView timeView;

        public QuestionDetailsHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.headerImage = view.findViewById(ViewIds.header);
            this.nameView = view.findViewById(ViewIds.name);
            this.editView = view.findViewById(ViewIds.question_edit);
            this.expandedText = view.findViewById(ViewIds.expanded_text);
            this.imageView = view.findViewById(ViewIds.image);
            this.timeView = view.findViewById(ViewIds.time);
        }
    }

}
