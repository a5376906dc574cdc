/*
 * One list row wrapping a CompanyInfo for FlexibleAdapter. getLayoutRes() names the row layout, the
 * createViewHolder() creates a CompanyInfoViewHolder, and bindViewHolder() fills it. Binding
 * picks the text input or the choose view from question_type. It also wires a text watcher and the
 * remark, picker and grid listeners, all of which write back into the shared companyInfo. The
 * remark and media parts appear only when their listener has been set.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.companyBasic;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.domain.ApiDomain;
import app.ids.DrawableIds;
import app.base.ids.LayoutRes;
import app.ids.ViewIds;

import com.cs.jeeancommon.ui.view.picker.MediaPickerView;
import com.cs.jeeancommon.ui.widget.form.ChooseVerticalView;
import com.cs.jeeancommon.ui.widget.form.InputVerticalView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CompanyInfoItem extends AbstractFlexibleItem<CompanyInfoItem.CompanyInfoViewHolder> {

    /**
     * The activity's list holds this same object, so edits made through the row show up in
     * getItemsJson without copying.
     */
    CompanyInfo companyInfo;

    private boolean checked = false;
    public CompanyInfoItem(CompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    @Override
    public boolean equals(Object o) {
        boolean equals = false;
        // Matches a CompanyInfoItem or a CompanyInfo argument, compared by risk_item_id; any other
        // object compares false.
        if(o instanceof CompanyInfoItem) {
            CompanyInfo info = ((CompanyInfoItem) o).companyInfo;
            equals = companyInfo.getRiskItemId() ==  info.getRiskItemId();
        } else if(o!=null && o instanceof CompanyInfo) {
            CompanyInfo info = (CompanyInfo) o;
            equals = companyInfo.getRiskItemId() ==  info.getRiskItemId();
        }
        return equals;
    }
    public CompanyInfo getCompanyInfo() {
        return companyInfo;
    }


    @Override
    public int getLayoutRes() {
        return LayoutRes.xianchangfengkong_companyinfo_item;
    }

    @Override
    public CompanyInfoViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new CompanyInfoViewHolder(
                itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter flexibleAdapter, CompanyInfoViewHolder holder, int position, List payloads) {
        // Making the holder non-recyclable keeps each row's watcher and picker on its own holder,
        // so they never carry over to another question.
        holder.setIsRecyclable(false);

        // Both views get the title, and only one is made visible below.
        holder.chooseView.setTitle(companyInfo.getQuestion());
        holder.inputView.setTitle(companyInfo.getQuestion());

        holder.remarkView.setVisibility(remarkListener==null?View.GONE:View.VISIBLE);
        holder.nameNumView.setVisibility(mediaItemListener==null?View.GONE:View.VISIBLE);
        holder.photoPicker.setVisibility(mediaItemListener==null?View.GONE:View.VISIBLE);
        // Every type other than ANSWERS_QUESTION, including unknown ones, uses the choose view
        // filled from final_result.
        if(CompanyInfo.ANSWERS_QUESTION.equals(companyInfo.getQuestionType())) {
            holder.inputView.setVisibility(View.VISIBLE);
            holder.chooseView.setVisibility(View.GONE);
            holder.inputView.setValue(companyInfo.getFinalResult());
            holder.inputView.setHint("请填写" + companyInfo.getQuestion());
        }else {
            holder.inputView.setVisibility(View.GONE);
            holder.chooseView.setVisibility(View.VISIBLE);
            holder.chooseView.setValue(companyInfo.getFinalResult());
            holder.chooseView.setHint("请选择" + companyInfo.getQuestion());
        }

        // The last watcher is kept in the edit view's tag and removed first, so a rebind leaves
        // exactly one watcher instead of stacking them.
        if (holder.inputView.getEditView().getTag() instanceof TextWatcher) {
            holder.inputView.getEditView().removeTextChangedListener((TextWatcher) holder.inputView.getEditView().getTag());
        }
        AnswerTextWatcher computerTextWatcher = new AnswerTextWatcher(this,holder);
        holder.inputView.getEditView().addTextChangedListener(computerTextWatcher);
        holder.inputView.getEditView().setTag(computerTextWatcher);

        holder.remarkView.setText(companyInfo.getDescription());
        holder.remarkView.setOnClickListener(new RemarkClickListener(this));

        // The picker is tagged with the insurance /upload URL, capped at 15 media, and reports
        // count changes to AttachmentPickListener. initPresenter runs after this setup, and
        // setData then loads the model's attachments.
        holder.photoPicker.setPickerTag(ApiDomain.insuranceUrl("/upload"))
                .setImageMaxCount(15).setCountListener(
                new AttachmentPickListener(this,holder)
        ).initPresenter();
        holder.photoPicker.setData(companyInfo.getAttachments());
        holder.photoPicker.setOnItemClickListener(new MediaGridItemClickListener(this,holder));
    }


    /**
     * Looks up the row's views once when created; the voice icon is set here because it is the
     * same for every question.
     */
    static class CompanyInfoViewHolder extends FlexibleViewHolder {
        ChooseVerticalView chooseView;
        InputVerticalView inputView;
        TextView remarkView;
        TextView nameNumView;
        MediaPickerView photoPicker;

        public CompanyInfoViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            chooseView = view.findViewById(ViewIds.choose_view);
            inputView = view.findViewById(ViewIds.input_view);
            remarkView = view.findViewById(ViewIds.remark);
            nameNumView = view.findViewById(ViewIds.tv_name_num);
            photoPicker = view.findViewById(ViewIds.photo_picker);
            inputView.setVoiceImage(DrawableIds.icon_fm_voice);
        }
    }

    /**
     * Both are null unless set, as CompanyInfoLoadTask does. A null value hides the remark, the
     * counter and the picker when binding.
     */
    RemarkListener remarkListener;
    MediaItemListener mediaItemListener;

    public void setRemarkListener(RemarkListener remarkListener) {
        this.remarkListener = remarkListener;
    }

    public void setMediaItemListener(MediaItemListener mediaItemListener) {
        this.mediaItemListener = mediaItemListener;
    }

    public interface RemarkListener{
        void onRemarkClick(TextView remarkView,CompanyInfo companyInfo);
    }
    public interface MediaItemListener{
        void onMediaItemClick(MediaPickerView mediaPickerView,CompanyInfo companyInfo);
    }
}
