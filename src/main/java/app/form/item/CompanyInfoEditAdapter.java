/*
 * Binds one FkCompanyInfo question on the same layout and in the same way as CompanyInfoAdapter: a
 * choose field or a text input picked by question type, with typed text written back to the
 * entity. Equality is by identity, so two rows wrapping the same entity stay distinct. Remark
 * clicks go through CompanyInfoEditChooseListener to chooseListener.
 */
package app.form.item;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.res2.DrawableIds;
import app.res2.LayoutRes2;
import app.res2.ViewIds;
import app.util.StringUtils;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;
import com.cs.jeeancommon.ui.widget.form.ChooseVerticalView;
import com.cs.jeeancommon.ui.widget.form.InputVerticalView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CompanyInfoEditAdapter extends AbstractFlexibleItem<CompanyInfoEditAdapter.CompanyInfoEditViewHolder> {
    /**
     * Package-private with no setter here. While it is null the remark view is hidden and its
     * clicks do nothing.
     */
    OnChooseListener chooseListener;
    FkCompanyInfo companyInfo;

    public CompanyInfoEditAdapter(FkCompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    public FkCompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.huanzefengkong_companyinfo_item;
    }

    /**
     * Identity comparison, so this item equals only itself.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public CompanyInfoEditViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new CompanyInfoEditViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CompanyInfoEditViewHolder holder, int position, List payloads) {
        holder.chooseView.setTitle(companyInfo.getQuestion());
        holder.inputView.setTitle(companyInfo.getQuestion());
        holder.remarkView.setVisibility(chooseListener != null ? View.VISIBLE : View.GONE);
        // The question type must be non-null. Only the exact trimmed "choice_question" shows the
        // choose view instead of the input.
        boolean isChoiceQuestion = "choice_question".equals(companyInfo.getQuestionType().trim());

        holder.inputView.setVisibility(isChoiceQuestion ? View.GONE : View.VISIBLE);
        holder.chooseView.setVisibility(isChoiceQuestion ? View.VISIBLE : View.GONE);
        holder.inputView.setHint("请填写" + companyInfo.getQuestion());
        holder.chooseView.setHint("请选择" + companyInfo.getQuestion());
        // Null or empty becomes "", so both fields receive a non-null value.
        String value = StringUtils.isNotEmpty(companyInfo.getFinalResult()) ? companyInfo.getFinalResult() : "";
        holder.chooseView.setValue(value);

        // A watcher left by an earlier bind is removed before setValue. Otherwise filling in this
        // item's value would be written into the previous item's entity.
        if (holder.inputView.getEditView().getTag() instanceof TextWatcher) {
            holder.inputView.getEditView().removeTextChangedListener((TextWatcher) holder.inputView.getEditView().getTag());
        }
        holder.inputView.setValue(value);
        TextWatcher watcher = new CompanyInfoTextWatcher(companyInfo);
        holder.inputView.getEditView().addTextChangedListener(watcher);
        // The tag lets the next bind of this holder find this watcher and detach it.
        holder.inputView.getEditView().setTag(watcher);

        holder.remarkView.setText(companyInfo.getDescription());
        // A new listener per bind ties clicks to this item.
        holder.remarkView.setOnClickListener(new CompanyInfoEditChooseListener(this));
    }

    public interface OnChooseListener {
        void onItemClick(TextView view);
    }

    static class CompanyInfoEditViewHolder extends FlexibleViewHolder {

        ChooseVerticalView chooseView;
        InputVerticalView inputView;
        TextView remarkView;


        public CompanyInfoEditViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            chooseView = view.findViewById(ViewIds.choose_view);
            inputView = view.findViewById(ViewIds.input_view);
            remarkView = view.findViewById(ViewIds.remark);
            inputView.setVoiceImage(DrawableIds.icon_fm_voice);
        }
    }
}
