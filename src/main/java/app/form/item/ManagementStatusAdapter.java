/*
 * Shows one FkCompanyInfo management-status question. The row has the question text, an answer
 * text view with an arrow, a voice edit field, and a remarks view shown only when the row is
 * editable. Each bind detaches the watcher the holder kept from its last bind before attaching a
 * new one bound to the current entity. Remarks clicks go through StatusChooseListener to the
 * statusListener set by setStatusListener, along with the bind position. equals delegates to
 * FkCompanyInfo.equals, so companyInfo must be non-null.
 */
package app.form.item;

import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.res2.DrawableIds;
import app.res2.LayoutRes2;
import app.res2.ViewIds;
import app.util.StringUtils;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzEnvForm;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ManagementStatusAdapter extends AbstractFlexibleItem<ManagementStatusAdapter.ManagementStatusViewHolder> {

    FkCompanyInfo companyInfo;
    OnStatusClickListener statusListener;
    /**
     * Set once in the constructor. It affects only whether the remarks view is visible.
     */
    private boolean editable;

    public ManagementStatusAdapter(FkCompanyInfo companyInfo, boolean editable) {
        this.companyInfo = companyInfo;
        this.editable = editable;
    }

    @Override
    public boolean equals(Object o) {
        // Matches another row holding the same FkCompanyInfo.
        if (o != null && o instanceof ManagementStatusAdapter) {
            ManagementStatusAdapter other = (ManagementStatusAdapter) o;
            return companyInfo.equals(other.companyInfo);
        } else {
            return false;
        }
    }

    public FkCompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.huanzefengkong_management_status_form_item;
    }

    @Override
    public ManagementStatusViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new ManagementStatusViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ManagementStatusViewHolder holder, int position, List payloads) {
        holder.questionView.setText(companyInfo.getQuestion());
        if (editable) {
            holder.remarksView.setVisibility(View.VISIBLE);
        } else {
            holder.remarksView.setVisibility(View.GONE);
        }
        // The watcher is null only on the first bind of a new holder.
        if (holder.textWatcher != null) {
            holder.answerEdit.getEditView().removeTextChangedListener(holder.textWatcher);
        }
        // Both branches show the answer text and the arrow and hide the edit field. They differ
        // only in the hint: tag 3 gets the fill-in hint, and any other tag gets the choose hint.
        if (companyInfo.getTag() == 3) {
            holder.answerEdit.setVisibility(View.GONE);
            holder.answerView.setVisibility(View.VISIBLE);
            holder.arrowView.setVisibility(View.VISIBLE);
            holder.answerView.setText(companyInfo.getFinalResult());
            holder.answerView.setHint("请填写");
        } else {
            holder.arrowView.setVisibility(View.VISIBLE);
            holder.answerEdit.setVisibility(View.GONE);
            holder.answerView.setVisibility(View.VISIBLE);
            holder.answerView.setText(companyInfo.getFinalResult());
            holder.answerView.setHint("请选择");
        }

        // The watcher from the previous bind is removed above before the new one is added.
        holder.textWatcher = new CompanyInfoTextWatcher(companyInfo);
        // The watcher is kept in the holder so that the removal step above can detach it on the
        // next bind.
        holder.answerEdit.getEditView().addTextChangedListener(holder.textWatcher);


        // The rectify remark is used when StringUtils.isNotEmpty accepts it, and the description
        // otherwise. For example, an empty rectify remark with description "x" shows "x".
        String remark = StringUtils.isNotEmpty(companyInfo.getRectifyRemark()) ? companyInfo.getRectifyRemark() : companyInfo.getDescription();
        holder.remarksView.setText(remark);
        // The position passed on is the one from this bind. It is not re-read at click time.
        holder.remarksView.setOnClickListener(new StatusChooseListener(this, position));
    }

    public void setStatusListener(OnStatusClickListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * Receives the clicked remarks TextView and the position captured at bind time.
     */
    public interface OnStatusClickListener {
        void onStatusClick(TextView view, int position);
    }

    static class ManagementStatusViewHolder extends FlexibleViewHolder {

        TextView questionView;
        TextView answerView;
        ImageView arrowView;
        VoiceSpeehEditText answerEdit;
        TextView remarksView;
        /**
         * The watcher attached at the last bind, kept so it can be removed before rebinding.
         */
        TextWatcher textWatcher;

        public ManagementStatusViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            questionView = view.findViewById(ViewIds.company_question);
            answerView = view.findViewById(ViewIds.tv_question_answer);
            answerEdit = view.findViewById(ViewIds.et_question_answer);
            arrowView = view.findViewById(ViewIds.iv_arrow);
            remarksView = view.findViewById(ViewIds.additional_remarks);
            answerEdit.setVoiceImage(DrawableIds.icon_fm_voice);
            // The answer text size is fixed at 14 in scaled-pixel units when the holder is
            // created.
            answerEdit.getEditView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

}
