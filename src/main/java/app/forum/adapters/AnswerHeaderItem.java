/*
 * Builds the list row that heads a question's answer page. It shows the asker's avatar and name,
 * the category tag, the title, a collapsible description, any attachments and the creation time.
 * An optional label row can appear below them. FlexibleAdapter asks for the layout through
 * getLayoutRes, then builds an AnswerHeaderHolder with createViewHolder, which looks up the child
 * views once. bindViewHolder then copies the WdQuestionDetails fields into those views. equals
 * lets the adapter match this row against another header row or against a bare WdQuestionDetails
 * by id.
 */
package app.forum.adapters;

import app.core.forum.ColorIds;
import app.core.forum.LayoutIds;
import app.resource.ids.MiscResources;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cs.commonview.weight.textview.expandable.ExpandableTextView;
import com.cs.jeeancommon.ui.widget.form.DetailLineVideoAndImageView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.jeeancommon.ui.widget.form.ListColorTextView;
import com.cs.safetyforum.details.WdQuestionDetails;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class AnswerHeaderItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<AnswerHeaderItem.AnswerHeaderHolder> {

    /**
     * The question this header shows. equals and bindViewHolder dereference it without a null
     * check, so it must be non-null.
     */
    private WdQuestionDetails details;

    /**
     * When true, bindViewHolder shows the label row with label as its text; when false it hides
     * that row.
     */
    private boolean showLabel;

    private String label;

    public AnswerHeaderItem(WdQuestionDetails details, boolean showLabel, String label) {
        this.details = details;
        this.showLabel = showLabel;
        this.label = label;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.wd_header_answer_item;
    }


    /**
     * Matches another AnswerHeaderItem or a WdQuestionDetails with the same id. hashCode is not
     * overridden to match.
     */
    @Override
    public boolean equals(Object o) {
        boolean equals = false;
        // Unwraps another header item into its details, so one id comparison below handles both
        // accepted argument types.
        if(o instanceof AnswerHeaderItem){
            o = ((AnswerHeaderItem) o).details;
        }
        // A null or unrelated argument falls through and leaves equals false.
        if(o != null && o instanceof WdQuestionDetails){
            WdQuestionDetails other = (WdQuestionDetails)o;
            if(this.details.getId() == other.getId()){
                equals = true;
            }
        }
        return equals;
    }

    @Override
    public AnswerHeaderHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new AnswerHeaderHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AnswerHeaderHolder holder, int position, List payloads) {
        Context context = holder.headerImage.getContext();
        // Without a user object the avatar falls back to the default header image instead of
        // loading a profile picture.
        if(details.getUser() != null) {
            ImageLoader.displayImage(context, holder.headerImage, details.getUser().getProfile());
        }else{
            holder.headerImage.setImageResource(MiscResources.form_header_default);
        }

        StringUtils.setText(holder.nameView, details.getUserName());
        holder.statusView.setText(details.getClassifyName());
        holder.statusView.setColor(ColorIds.tab_bottom_line);
        holder.companyView.setValue(details.getTitle());
        // Long descriptions collapse to three lines, using the same settings as the answer rows.
        setupExpandableText(holder.expandedText, context, details.getDescription());
        holder.imageView.setImages(details.getAttachment());
        // The attachment view gets its images first and is then shown only when the attachment
        // string is non-empty. Otherwise it is GONE and takes no space.
        if (StringUtils.isNotEmpty(details.getAttachment())) {
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }
        StringUtils.setText(holder.timeView, DateUtils.formatDate(details.getCreatedAt()));
        if(showLabel){
            holder.emptyView.setVisibility(View.VISIBLE);
            // String concatenation turns a null label into the text "null" rather than failing.
            holder.emptyTextView.setText("" + label);
        }else{
            holder.emptyView.setVisibility(View.GONE);
        }
    }


    /**
     * Configures the collapsible text for this row. Its layout width is the screen width minus
     * 30dp. On a 1080px-wide screen where 30dp is 90px, the text wraps at 990px. It shows three
     * lines when closed, with no animation, and the open and close suffixes use the category
     * colour. The description is passed in after all settings are applied.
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
     * Holds this row's child views, looked up once when the holder is created. ButterKnife.bind
     * runs first, but every field is then assigned explicitly by findViewById.
     */
    static class AnswerHeaderHolder extends FlexibleViewHolder {
        private ImageView headerImage;
        private TextView nameView;
        private ListColorTextView statusView;
        private DetailTitleView companyView;
        private ExpandableTextView expandedText;
        private DetailLineVideoAndImageView imageView;
        private TextView timeView;
        private TextView emptyTextView;
        private LinearLayout emptyView;


        public AnswerHeaderHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            headerImage = view.findViewById(ViewIds.header);
            nameView = view.findViewById(ViewIds.name);
            statusView = view.findViewById(ViewIds.status_icon);
            companyView = view.findViewById(ViewIds.company_name);
            expandedText = view.findViewById(ViewIds.expanded_text);
            imageView = view.findViewById(ViewIds.image);
            timeView = view.findViewById(ViewIds.time);
            emptyTextView = view.findViewById(ViewIds.empty_text);
            emptyView = view.findViewById(ViewIds.empty_view);
        }
    }

}
