/*
 * Shows one question of the company basic-information form as a list row and decides which input
 * controls the row shows. bindViewHolder maps the question type string to a small code and uses it
 * to choose a free-text input, a chooser, or a chooser with remarks. It then fills the controls
 * from the wrapped CompanyInfo, sets the keyboard type from the check rule, and sets up the image
 * picker. The edit text's tag holds the text watcher from the previous bind, so a recycled view
 * never reports typing to two items at once. The picker and action listeners stored here are
 * handed to the listener objects created during binding.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.companyBasic;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtils;
import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.api.domain.ApiDomain;

import com.cs.jeeancommon.ui.view.picker.MediaPickerView;
import com.cs.jeeancommon.ui.widget.form.ChooseVerticalView;
import com.cs.jeeancommon.ui.widget.form.InputVerticalView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * 企业基本情况，列表子项
 */
public class CompanyInfoItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<CompanyInfoItem.CompanyInfoViewHolder> {

    /**
     * Set through setPickerListener; the bind step passes this item, not the listener, to the
     * click helpers.
     */
    PickerListener pickerListener;
    ActionListener actionListener;
    CompanyInfo companyInfo;

    /**
     * The context argument is not kept; only the CompanyInfo is stored.
     */
    public CompanyInfoItem(Context context, CompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    /**
     * Returns true only when the argument is a CompanyInfoItem whose wrapped item id equals this
     * one's; any other argument, including null, gives false.
     */
    @Override
    public boolean equals(Object inObject) {
        if (inObject != null && inObject instanceof CompanyInfoItem) {
            CompanyInfo other = ((CompanyInfoItem) inObject).companyInfo;
            return this.companyInfo.getItemId() == other.getItemId();
        }
        return false;
    }

    public CompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.anquanpinggu_companyinfo_item;
    }

    public void setPickerListener(PickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public CompanyInfoViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new CompanyInfoViewHolder(itemView, adapter);
    }


    /**
     * Holders are recycled, so all four optional sections are hidden first and each bind turns on
     * only what its question needs.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CompanyInfoViewHolder holder, int position, List payloads) {
        holder.remarksView.setVisibility(View.GONE);
        holder.chooseView.setVisibility(View.GONE);
        holder.inputView.setVisibility(View.GONE);
        holder.attachmentLayout.setVisibility(View.GONE);
        // Stays -1 for an unknown question type, so the switch below shows neither the input nor
        // the chooser.
        int typeCode = -1;
        switch (companyInfo.getQuestionType()) {
            case "answers_question":
                typeCode = 0;
                break;
            case "text_question":
                typeCode = 1;
                break;
            case "choice_question":
                typeCode = 2;
                break;
            case "multiple_question":
                typeCode = 3;
                break;
            case "multiple_question_text":
                typeCode = 4;
                break;
        }
        // Codes 0 and 1 show the text input, 2 and 3 show the chooser, and 4 shows the chooser
        // plus remarks; "multiple_question_text" gives 4 and so shows two controls.
        switch (typeCode) {
            case 0:
            case 1:
                holder.inputView.setVisibility(View.VISIBLE);
                break;

            case 2:
            case 3:
                holder.chooseView.setVisibility(View.VISIBLE);
                break;

            case 4:
                holder.chooseView.setVisibility(View.VISIBLE);
                holder.remarksView.setVisibility(View.VISIBLE);
                break;
        }


        holder.inputView.setVoiceImage(DrawableIds.icon_fm_voice);

        holder.remarksView.setValue(companyInfo.getRemarks());
        // Position is captured here, so the click reports the index the row had when it was last
        // bound.
        holder.remarksView.setOnClickListener(new ItemActionClickListener(this, position));
        holder.chooseView.setTitle(companyInfo.getQuestion());
        holder.inputView.setTitle(companyInfo.getQuestion());

        // Defaults to an empty string when the final result is null or empty, and both controls
        // are filled from this one value.
        String value = "";
        if (StringUtils.isNotEmpty(companyInfo.getFinalResult())) {
            value = companyInfo.getFinalResult();
        }
        holder.inputView.setHint("请填写" + companyInfo.getQuestion());
        holder.chooseView.setValue(value);
        holder.chooseView.setHint("请选择" + companyInfo.getQuestion());
        // Only the exact rule "int" switches to a number keyboard; every other rule, or none,
        // gives a text keyboard.
        if (companyInfo.getCheckRule() != null && "int".equals(companyInfo.getCheckRule())) {
            holder.inputView.getEditView().setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            holder.inputView.getEditView().setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Removes the watcher left by this holder's previous bind before the value is set, so the
        // old item never gets the new item's text.
        if (holder.inputView.getEditView().getTag() instanceof TextWatcher) {
            holder.inputView.getEditView().removeTextChangedListener((TextWatcher) holder.inputView.getEditView().getTag());
        }
        holder.inputView.setValue(value);
        InputTextWatcher inputTextWatcher = new InputTextWatcher(this, holder);
        // Added after setValue and saved in the tag, so the next bind can find it and remove it.
        holder.inputView.getEditView().addTextChangedListener(inputTextWatcher);
        holder.inputView.getEditView().setTag(inputTextWatcher);

        // 加载图片或视频控件
        holder.pickerView.setPickerTag(ApiDomain.insuranceUrl("/upload")).setImageMaxCount(2).setCountListener(new ImagePickerListener(this, holder)).initPresenter();
        // The picker is set up again on every bind: uploads go to the "/upload" path, with at most
        // 2 images, before the saved attachments are loaded.
        holder.pickerView.setData(companyInfo.getAttachments());
        holder.pickerView.setOnItemClickListener(new PickerItemClickListener(this, holder, position));
        // The attachment section is shown only when the attachment rule is exactly "picture".
        if (companyInfo.getAttachmentRule() != null && "picture".equals(companyInfo.getAttachmentRule())) {
            holder.attachmentLayout.setVisibility(View.VISIBLE);
        } else {
            holder.attachmentLayout.setVisibility(View.GONE);
        }
    }

    public interface ActionListener {
        void onCompanyAction(CompanyInfo company, int position);
    }

    /**
     * 子项内部动作监听
     */
    public interface PickerListener {
        void onPicked(MediaPickerView pickerView, int position);
    }

    /**
     * Looks up every control once, by id, when the holder is created; bindViewHolder then reuses
     * these references.
     */
    static class CompanyInfoViewHolder extends FlexibleViewHolder {

        InputVerticalView inputView;
        ChooseVerticalView remarksView;
        ChooseVerticalView chooseView;
        MediaPickerView pickerView;
        LinearLayout attachmentLayout;
        TextView attachNumView;

        public CompanyInfoViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            chooseView = view.findViewById(ViewIds.choose_view);
            remarksView = view.findViewById(ViewIds.remarks);
            inputView = view.findViewById(ViewIds.input_view);
            attachmentLayout = view.findViewById(ViewIds.attachment);
            attachNumView = view.findViewById(ViewIds.attach_num);
            this.pickerView = view.findViewById(ViewIds.picker);
        }
    }
}
