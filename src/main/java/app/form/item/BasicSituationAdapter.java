/*
 * Shows one FkCompanyInfo as a read-only row: its question, its final result, and an optional
 * block of extra remarks. createViewHolder finds the four views once per holder, and
 * bindViewHolder fills them from the held entity. The remarks block appears only when the entity
 * has a description. equals checks for the same entity instance when given another row, and
 * compares task item ids when given a bare FkCompanyInfo.
 */
package app.form.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res2.LayoutRes2;
import app.res2.ViewIds;
import app.util.StringUtils;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class BasicSituationAdapter extends AbstractFlexibleItem<BasicSituationAdapter.BasicSituationViewHolder> {

    private FkCompanyInfo companyInfo;

    public BasicSituationAdapter(FkCompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.huanzefengkong_basic_situation_item;
    }

    @Override
    public boolean equals(Object o) {
        // Matches another row holding the same FkCompanyInfo, or a FkCompanyInfo by task item id.
        if (o instanceof BasicSituationAdapter) {
            // This is a reference comparison, so two rows wrapping equal but separate entity
            // objects are not equal.
            return companyInfo == ((BasicSituationAdapter) o).companyInfo;
        }
        if (o != null && o instanceof FkCompanyInfo) {
            FkCompanyInfo other = (FkCompanyInfo) o;
            // Only task item ids are compared here, unlike the row-to-row case above.
            return companyInfo.getTaskItemId() == other.getTaskItemId();
        } else {
            return false;
        }
    }

    @Override
    public BasicSituationViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new BasicSituationViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, BasicSituationViewHolder holder, int position, List payloads) {
        StringUtils.setText(holder.manageNameView, companyInfo.getQuestion());
        StringUtils.setText(holder.safetyResponsibilityView, companyInfo.getFinalResult());
        // TextUtils.isEmpty treats null and "" alike, so the whole remarks layout is hidden for
        // either.
        if (TextUtils.isEmpty(companyInfo.getDescription())) {
            holder.additionalRemarksLayout.setVisibility(View.GONE);
        } else {
            // VISIBLE must be set explicitly, because a recycled holder may still have the layout
            // hidden from an earlier row.
            holder.additionalRemarksLayout.setVisibility(View.VISIBLE);
            holder.additionalRemarksView.setText(companyInfo.getDescription());
        }
    }

    /**
     * Holds the views found once per inflated row, so a rebind does no view lookups.
     */
    static class BasicSituationViewHolder extends FlexibleViewHolder {

        TextView manageNameView;
        TextView additionalRemarksView;
        LinearLayout additionalRemarksLayout;
        TextView safetyResponsibilityView;

        public BasicSituationViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            manageNameView = view.findViewById(ViewIds.manage_name);
            safetyResponsibilityView = view.findViewById(ViewIds.safety_responsibility);
            additionalRemarksView = view.findViewById(ViewIds.additional_remarks);
            additionalRemarksLayout = view.findViewById(ViewIds.additional_remarks_layout);
        }
    }
}
