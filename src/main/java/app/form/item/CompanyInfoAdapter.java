/*
 * Shows one FkCompanyInfo question as either a choose field or a free-text input, picked from the
 * question type. Text typed into the input is written back to the same entity through a
 * CompanyInfoTextWatcher. The remark view is shown only when chooseListener is set. Clicks on it
 * go through CompanyInfoChooseListener, which reads chooseListener when the click happens. equals
 * matches the same entity instance, or a bare FkCompanyInfo with the same classify id.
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

public class CompanyInfoAdapter extends AbstractFlexibleItem<CompanyInfoAdapter.CompanyInfoViewHolder> {

    /**
     * Package-private, and it is the object the input watcher writes into.
     */
    FkCompanyInfo companyInfo;

    public CompanyInfoAdapter(FkCompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    @Override
    public boolean equals(Object o) {
        // Matches another row holding the same FkCompanyInfo, or a FkCompanyInfo by classify id.
        if (o instanceof CompanyInfoAdapter) {
            return companyInfo == ((CompanyInfoAdapter) o).companyInfo;
        }
        if (o != null && o instanceof FkCompanyInfo) {
            FkCompanyInfo other = (FkCompanyInfo) o;
            return companyInfo.getClassifyId() == other.getClassifyId();
        } else {
            return false;
        }
    }

    public FkCompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.huanzefengkong_companyinfo_item;
    }

    @Override
    public CompanyInfoViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new CompanyInfoViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CompanyInfoViewHolder holder, int position, List payloads) {
        holder.chooseView.setTitle(companyInfo.getQuestion());
        holder.inputView.setTitle(companyInfo.getQuestion());
        // chooseListener has no setter here, so only code in this package can assign it. While it
        // is null the remark view is gone.
        holder.remarkView.setVisibility(chooseListener != null ? View.VISIBLE : View.GONE);
        // The question type must be non-null, or trim throws. After trimming the match is exact,
        // so " choice_question " selects the choose view and "Choice_Question" does not.
        boolean isChoiceQuestion = "choice_question".equals(companyInfo.getQuestionType().trim());
        holder.inputView.setVisibility(isChoiceQuestion ? View.GONE : View.VISIBLE);
        holder.chooseView.setVisibility(isChoiceQuestion ? View.VISIBLE : View.GONE);
        holder.inputView.setHint("请填写" + companyInfo.getQuestion());
        holder.chooseView.setHint("请选择" + companyInfo.getQuestion());

        // A null or empty final result becomes "", so both fields start from the same non-null
        // value.
        String value = StringUtils.isNotEmpty(companyInfo.getFinalResult()) ? companyInfo.getFinalResult() : "";
        holder.chooseView.setValue(value);

        // The watcher kept in the edit view's tag is removed before the value is set and a new one
        // is added, so a recycled row never writes into two items.
        if (holder.inputView.getEditView().getTag() instanceof TextWatcher) {
            holder.inputView.getEditView().removeTextChangedListener((TextWatcher) holder.inputView.getEditView().getTag());
        }
        holder.inputView.setValue(value);
        TextWatcher watcher = new CompanyInfoTextWatcher(companyInfo);
        holder.inputView.getEditView().addTextChangedListener(watcher);
        // Keeping the watcher in the tag is what lets the check above find and remove it on the
        // next bind of this holder.
        holder.inputView.getEditView().setTag(watcher);

        holder.remarkView.setText(companyInfo.getDescription());
        // A fresh listener is attached on each bind so the click reaches this item, not the item
        // that last used the holder.
        holder.remarkView.setOnClickListener(new CompanyInfoChooseListener(this));
    }

    /**
     * The callback receives the clicked remark TextView.
     */
    public interface OnChooseListener {
        void onItemClick(TextView view);
    }

    /**
     * Null by default, which keeps the remark view hidden.
     */
    OnChooseListener chooseListener;

    static class CompanyInfoViewHolder extends FlexibleViewHolder {

        ChooseVerticalView chooseView;
        InputVerticalView inputView;
        TextView remarkView;


        public CompanyInfoViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            chooseView = view.findViewById(ViewIds.choose_view);
            inputView = view.findViewById(ViewIds.input_view);
            remarkView = view.findViewById(ViewIds.remark);
            // The voice icon is set once, when the holder is created, not on each bind.
            inputView.setVoiceImage(DrawableIds.icon_fm_voice);
        }
    }

}
