/*
 * List row for one CompanyInfoInEditReport in the flexible adapter. Binding shows the input widget
 * for answer questions and the choice widget for every other type, fills in the final result and
 * remark, and wires a text watcher, the remark click and a media picker. The picker's count
 * listener writes attachment changes back into the same report. The optional text and picker
 * listeners set on the item decide whether the remark and picker areas are shown at all. Rows are
 * marked non-recyclable, and every bind attaches its listeners again.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.R;
import app.api.domain.ApiDomain;
import com.cs.jeeancommon.ui.view.picker.MediaPickerView;
import com.cs.jeeancommon.ui.widget.form.ChooseVerticalView;
import com.cs.jeeancommon.ui.widget.form.InputVerticalView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CompanyInfoItem extends AbstractFlexibleItem<CompanyInfoItem.ItemViewHolder> {

    CompanyInfoInEditReport report;//数据实体

    /**
     * A null value hides the remark view at bind time, but AnswerClickListener reads this field at
     * click time, so setting it later changes click handling before the visibility catches up on
     * the next bind.
     */
    TextClickListener answerClickListener;
    /**
     * The same rule applies to the picker: null hides the count and picker views, and
     * ChoiceItemClickListener reads this field when an entry is tapped.
     */
    PickerListener pickerListener;


    public CompanyInfoItem(Context context, CompanyInfoInEditReport data) {
        report = data;

    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject != null && inObject instanceof CompanyInfoItem) {
            CompanyInfoInEditReport that = ((CompanyInfoItem) inObject).report;
            return this.report.getTaskItemId() == that.getTaskItemId();
        }
        return false;
    }

    public CompanyInfoInEditReport getReport() {
        return report;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.xianchangfengkong_companyinfo_item;
    }

    @Override
    public ItemViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new ItemViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ItemViewHolder holder, int position, List payloads) {
        // A non-recyclable holder keeps each row's views, watcher and picker state tied to this
        // item instead of having them reused for another position.
        holder.setIsRecyclable(false);
        holder.chooseView.setTitle(report.getQuestion());
        holder.inputView.setTitle(report.getQuestion());
        holder.remarkView.setVisibility(answerClickListener != null ? View.VISIBLE : View.GONE);
        holder.countView.setVisibility(pickerListener != null ? View.VISIBLE : View.GONE);
        holder.pickerView.setVisibility(pickerListener != null ? View.VISIBLE : View.GONE);
        holder.setIsRecyclable(false);

        // Answer questions get the free-text input; every other type, including choice questions,
        // gets the choose view with the final result as its value.
        if (CompanyInfoInEditReport.ANSWERS_QUESTION.equals(report.getQuestionType())) {
            holder.inputView.setVisibility(View.VISIBLE);
            holder.chooseView.setVisibility(View.GONE);
            holder.inputView.setValue(report.getFinalResult());
            holder.inputView.setHint("请填写" + report.getQuestion());
        } else {
            holder.chooseView.setVisibility(View.VISIBLE);
            holder.inputView.setVisibility(View.GONE);
            holder.chooseView.setValue(report.getFinalResult());
            holder.chooseView.setHint("请选择" + report.getQuestion());
        }

        // The EditText may still carry a watcher from an earlier bind in its tag. Removing it
        // first stops watchers from piling up and from reacting for a report the row no longer
        // shows.
        if (holder.inputView.getEditView().getTag() instanceof TextWatcher) {
            holder.inputView.getEditView().removeTextChangedListener((TextWatcher) holder.inputView.getEditView().getTag());
        }
        InputWatcher newTextWatcher = new InputWatcher(this, holder);
        holder.inputView.getEditView().addTextChangedListener(newTextWatcher);
        // The new watcher is stored in the tag so that the next bind can find it and remove it.
        holder.inputView.getEditView().setTag(newTextWatcher);

        holder.remarkView.setText(report.getDescription());
        holder.remarkView.setOnClickListener(new AnswerClickListener(this));

        // Picker uploads go to the insurance upload path, are capped at 15 images, and have their
        // count changes synced back into the report by PickerChangeListener.
        holder.pickerView.setPickerTag(ApiDomain.insuranceUrl("/upload"))
                .setImageMaxCount(15)
                .setCountListener(new PickerChangeListener(this, holder))
                .initPresenter();
        // The report's existing attachments are loaded into the picker after it is configured.
        holder.pickerView.setData(report.getAttachment());
        holder.pickerView.setOnItemClickListener(new ChoiceItemClickListener(this, holder));

    }

    public void setAnswerClickListener(TextClickListener answerClickListener) {
        this.answerClickListener = answerClickListener;
    }


    /**
     * Looks up the row's widgets once, when the holder is created; the input view's voice icon is
     * set here instead of on every bind.
     */
    static class ItemViewHolder extends FlexibleViewHolder {
        ChooseVerticalView chooseView;
        InputVerticalView inputView;
        TextView remarkView;
        TextView countView;
        MediaPickerView pickerView;

        public ItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            chooseView = view.findViewById(R.id.choose_view);
            inputView = view.findViewById(R.id.input_view);
            remarkView = view.findViewById(R.id.remark);
            inputView.setVoiceImage(R.drawable.icon_fm_voice);
            countView = view.findViewById(R.id.tv_name_num);
            pickerView = view.findViewById(R.id.photo_picker);
        }
    }

    /**
     * Callback for taps on the remark text; it receives the tapped view.
     */
    public interface TextClickListener {
        void onTextClick(TextView textView);
    }

    public void setPickerListener(PickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    /**
     * Callback for picker entry taps; it receives the picker view and the row's report so that the
     * receiver can update that report.
     */
    public interface PickerListener {
        void onPickerChanged(MediaPickerView view, CompanyInfoInEditReport report);
    }
}
