/*
 * List row for one ZfCompanyInfo in a FlexibleAdapter. Binding shows a chooser view for choice
 * questions and a text input for other types, fills both with the same stored answer, and shows a
 * remark line only when a RemarkListener is attached. Typing reaches the item through an
 * InputValueWatcher. The watcher is kept in the edit view's tag, so a recycled holder can drop the
 * previous item's watcher.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyBasic;

import app.util.StringUtils;
import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.jeeancommon.ui.widget.form.ChooseVerticalView;
import com.cs.jeeancommon.ui.widget.form.InputVerticalView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CompanyInfoItem extends AbstractFlexibleItem<CompanyInfoItem.CompanyInfoViewHolder> {
    /**
     * Package-visible so RemarkClickListener can read it at click time.
     */
    RemarkListener listener;
    ZfCompanyInfo info;
    private boolean editable;

    public CompanyInfoItem(Context context, ZfCompanyInfo info) {
        this.info = info;
    }

    public ZfCompanyInfo getInfo() {
        return info;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.zf_layout_companyinfo_item;
    }

    public CompanyInfoItem(Context context, ZfCompanyInfo info, boolean editable) {
        this.info = info;
        this.editable = editable;
    }

    @Override
    public boolean equals(Object obj) {
        // Every comparison returns false, so no item equals another item, or even itself.
        return false;
    }

    @Override
    public CompanyInfoViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new CompanyInfoViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CompanyInfoViewHolder holder, int position, List payloads) {
        holder.chooseView.setTitle(info.getQuestion());
        holder.inputView.setTitle(info.getQuestion());
        // The remark text is shown only when a listener is set, and this is decided at bind time,
        // so a listener set later needs a rebind.
        holder.remarkView.setVisibility(listener != null ? View.VISIBLE : View.GONE);
        // The question type must be non-null here, and trim lets a padded value still count as a
        // choice question.
        boolean isChoice = ZfCompanyInfo.CHOICE_QUESTION.equals(info.getQuestionType().trim());
        holder.inputView.setVisibility(isChoice ? View.GONE : View.VISIBLE);
        holder.chooseView.setVisibility(isChoice ? View.VISIBLE : View.GONE);
        holder.inputView.setHint("请填写" + info.getQuestion());
        holder.chooseView.setHint("请选择" + info.getQuestion());
        // Both views get the same value, and a blank answer is shown as an empty string.
        String value = StringUtils.isNotBlank(info.getFinalResult()) ? info.getFinalResult() : "";
        holder.chooseView.setValue(value);

        // 先移除复用时留下的旧监听，再设置新值
        if (holder.inputView.getEditView().getTag() instanceof TextWatcher) {
            holder.inputView.getEditView().removeTextChangedListener((TextWatcher) holder.inputView.getEditView().getTag());
        }
        // setValue runs only after the old watcher is removed, so loading this item's text does
        // not fire the previous item's watcher into the wrong ZfCompanyInfo.
        holder.inputView.setValue(value);
        InputValueWatcher watcher = new InputValueWatcher(this, holder);
        holder.inputView.getEditView().addTextChangedListener(watcher);
        // Storing the watcher in the tag is what lets the next bind of this holder find and remove
        // it.
        holder.inputView.getEditView().setTag(watcher);
        holder.remarkView.setText(info.getDescription());
        // The position is fixed at this point, so if rows move without a rebind, the listener
        // reports the old position.
        holder.remarkView.setOnClickListener(new RemarkClickListener(this, position));
    }

    public void setListener(RemarkListener listener) {
        this.listener = listener;
    }

    public interface RemarkListener {
        void onRemarkClick(int position);
    }

    static class CompanyInfoViewHolder extends FlexibleViewHolder {
        ChooseVerticalView chooseView;
        InputVerticalView inputView;
        TextView remarkView;

        public CompanyInfoViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            // The layout must contain choose_view, input_view and remark, because binding uses all
            // three without null checks.
            chooseView = itemView.findViewById(ViewIds.choose_view);
            inputView = itemView.findViewById(ViewIds.input_view);
            remarkView = itemView.findViewById(ViewIds.remark);
            inputView.setVoiceImage(DrawableRes.icon_fm_voice);

        }
    }
}
