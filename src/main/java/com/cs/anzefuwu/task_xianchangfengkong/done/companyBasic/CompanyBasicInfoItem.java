/*
 * Wraps one CompanyBasicInfo as a FlexibleAdapter list row that shows the question as the title
 * and the final result as the value. The view holder looks up its DetailLineView once, and
 * bindViewHolder copies the two strings into it on every bind.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.companyBasic;

import app.ids.LayoutRes2;
import app.ids.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cs.jeeancommon.ui.widget.form.DetailLineView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CompanyBasicInfoItem extends AbstractFlexibleItem<CompanyBasicInfoItem.CompanyBasicInfoViewHolder> {
    private CompanyBasicInfo info;

    public CompanyBasicInfoItem(CompanyBasicInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.xianchangfengkong_company_basic_info_item;
    }

    /**
     * Compares against another item or a CompanyBasicInfo; equality is by task item id.
     */
    @Override
    public boolean equals(Object o) {
        // Another item matches when its task_item_id is the same. A bare CompanyBasicInfo with
        // that id matches too.
        if (o instanceof CompanyBasicInfoItem) {
            return info.getTaskItemId() == ((CompanyBasicInfoItem) o).info.getTaskItemId();
        }
        if (o == null || !(o instanceof CompanyBasicInfo)) {
            return false;
        }
        return info.getTaskItemId() == ((CompanyBasicInfo) o).getTaskItemId();
    }

    @Override
    public CompanyBasicInfoViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new CompanyBasicInfoViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CompanyBasicInfoViewHolder holder, int position, List payloads) {
        // Both values are set on every bind, which overwrites whatever a recycled holder showed
        // for an earlier row.
        holder.detailLineView.setTitle(info.getQuestion());
        holder.detailLineView.setValue(info.getFinalResult());
    }


    static class CompanyBasicInfoViewHolder extends FlexibleViewHolder {
        DetailLineView detailLineView;

        public CompanyBasicInfoViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // ViewIds.item must name a DetailLineView in the item layout, or this assignment fails
            // when the holder is created.
            detailLineView = view.findViewById(ViewIds.item);
        }
    }
}
