/*
 * Wraps one CompanyBasicManage as a FlexibleAdapter row. The row shows the question and final
 * result in a vertical detail line, an optional remarks block filled from the description, and the
 * attachment images. The view holder looks up its four views once. bindViewHolder sets each of
 * them on every bind, so a recycled row shows nothing from its earlier binding.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.companyManagement;

import app.ids.LayoutRes2;
import app.ids.ViewIds;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineVerticalView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CompanyBasicManageItem extends AbstractFlexibleItem<CompanyBasicManageItem.CompanyBasicManageViewHolder> {
    private CompanyBasicManage manage;

    public CompanyBasicManageItem(CompanyBasicManage manage) {
        this.manage = manage;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.xianchangfengkong_company_basic_management_item;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by task_item_id. Unlike CompanyBasicInfoItem, only another item can match; a
        // bare CompanyBasicManage never compares equal.
        if (o == null || !(o instanceof CompanyBasicManageItem)) {
            return false;
        }
        return manage.getTaskItemId() == ((CompanyBasicManageItem) o).manage.getTaskItemId();
    }

    @Override
    public CompanyBasicManageViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new CompanyBasicManageViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CompanyBasicManageViewHolder holder, int position, List payloads) {
        holder.detailLineView.setTitle(manage.getQuestion());
        holder.detailLineView.setValue(manage.getFinalResult());
        // TextUtils.isEmpty treats null and "" alike, so a missing description hides the whole
        // remarks block.
        if(TextUtils.isEmpty(manage.getDescription())){
            holder.additionalRemarksLayout.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because a recycled holder may have been hidden
            // for an earlier row. While hidden, the old text stays in the TextView unseen.
            holder.additionalRemarksLayout.setVisibility(View.VISIBLE);
            holder.additionalRemarks.setText(manage.getDescription());
        }
        // A null list clears the images, so a recycled holder never shows the previous row's.
        holder.imageAttachment.setImageList(manage.getAttachment());
    }


    static class CompanyBasicManageViewHolder extends FlexibleViewHolder {
        DetailLineVerticalView detailLineView;
        TextView additionalRemarks;
        LinearLayout additionalRemarksLayout;
        DetailLineImageView imageAttachment;

        public CompanyBasicManageViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Each id must name a view of the matching type in the layout, or the assignment fails
            // when the holder is created.
            detailLineView = view.findViewById(ViewIds.item);
            additionalRemarks = view.findViewById(ViewIds.additional_remarks);
            additionalRemarksLayout = view.findViewById(ViewIds.additional_remarks_layout);
            imageAttachment = view.findViewById(ViewIds.image_att);
        }
    }
}
