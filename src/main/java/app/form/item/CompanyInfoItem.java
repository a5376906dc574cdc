/*
 * Shows one FkCompanyInfo record as a read-only row in a FlexibleAdapter list. The adapter
 * inflates the layout named by getLayoutRes and wraps it in a CompanyInfoViewHolder, which looks
 * up the row's child views once. bindViewHolder then copies the record's question, final result
 * and rectify remark into those views and hides the delete and arrow views. Two items count as
 * equal when their records have the same item id.
 */
package app.form.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.res2.LayoutRes2;
import app.res2.ViewIds;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CompanyInfoItem extends AbstractFlexibleItem<CompanyInfoItem.CompanyInfoViewHolder> {

    /**
     * The record shown in this row. It may be null; binding then writes nothing, so the views keep
     * whatever they held before.
     */
    private FkCompanyInfo company;

    public CompanyInfoItem(FkCompanyInfo company) {
        this.company = company;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.huanzefengkong_form_execute_item;
    }

    /**
     * Equality rests only on the item id; items with a null company equal only each other.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof CompanyInfoItem) {
            FkCompanyInfo inspectItem = ((CompanyInfoItem) o).company;
            // The null test comes first, so getItemId is never called on a null record.
            result = this.company == null || inspectItem == null ? this.company == inspectItem
                    : this.company.getItemId() == inspectItem.getItemId();
        }
        return result;
    }

    @Override
    public CompanyInfoViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {

        return new CompanyInfoViewHolder(itemView, adapter);

    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CompanyInfoViewHolder companyInfoViewHolder, int position, List payloads) {
        if(company != null){
            companyInfoViewHolder.titleView.setText(company.getQuestion());
            // A null final result becomes an empty string, so the hint set below is what shows.
            companyInfoViewHolder.valueView.setText(company.getFinalResult() == null ? "":company.getFinalResult());

            // GONE also removes the space these views take, so the row shows neither a delete nor
            // a navigation cue.
            companyInfoViewHolder.deleteView.setVisibility(View.GONE);
            companyInfoViewHolder.arrowView.setVisibility(View.GONE);
            companyInfoViewHolder.valueView.setHint("未填写");

            companyInfoViewHolder.remarkView.setValue(company.getRectifyRemark());
        }
    }

    /**
     * Looks up the row's child views once per inflated row, so later binds reuse them. Each id
     * must exist in the layout; otherwise its field stays null and binding fails on the first call
     * into it.
     */
    static class CompanyInfoViewHolder extends FlexibleViewHolder{

        TextView titleView;
        ImageView deleteView;
        View arrowView;
        TextView  valueView;
        DetailLineView remarkView;

        public CompanyInfoViewHolder(View view, FlexibleAdapter adapter){
            super(view, adapter);
            this.titleView = view.findViewById(ViewIds.title);
            this.valueView = view.findViewById(ViewIds.value);
            this.deleteView = view.findViewById(ViewIds.delete);
            this.arrowView = view.findViewById(ViewIds.right_arrow);
            this.remarkView = view.findViewById(ViewIds.remark);
        }
    }
}
