/*
 * A RecyclerView item that shows one ZfMainRisk with its name, content, discovered address and
 * attachment images, plus a delete icon. The risk comes from the constructor or from setRisk and
 * is read again on each bind. A delete click hands the bound position to the listener set by
 * setListener. ConfirmDeleteCallback is one such listener: it asks for confirmation before
 * removing the row.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.resource2.LayoutRes2;
import app.resource2.ViewIds;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * 用于显示风险点的条目
 */
public class MainRiskItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<MainRiskItem.MainRiskViewHolder> {
    /**
     * May be null, in which case a delete click does nothing.
     */
    OnRiskDeleteListener listener;
    private ZfMainRisk risk;

    /**
     * 主风险条目构造函数
     */
    public MainRiskItem(ZfMainRisk risk) {
        this.risk = risk;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.zf_layout_mainrisk_item;
    }

    /**
     * 判断主风险点是否相等
     */
    @Override
    public boolean equals(Object o) {
        // Matches another MainRiskItem by comparing the old ids of the two submit classes with ==.
        if (this == o) {
            return true;
        }
        if (o != null && o instanceof MainRiskItem) {
            ZfMainRisk other = ((MainRiskItem) o).risk;
            // Unlike bindViewHolder, this needs both risks and both submit classes to be non-null.
            return risk.getSubmitClass().getOldId() == other.getSubmitClass().getOldId();
        }
        return false;
    }

    public ZfMainRisk getRisk() {
        return risk;
    }

    @Override
    public MainRiskViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new MainRiskViewHolder(itemView, adapter);
    }


    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MainRiskViewHolder holder, final int position, List payloads) {
        // When the risk or either of its class parts is null, the matching fields are cleared so
        // the holder does not keep what it showed before.

        ZfMainRisk.SubmitClass submitClass=risk==null?null:risk.getSubmitClass();
        holder.nameView.setValue(submitClass==null?null:submitClass.getRiskName());
        holder.contentView.setValue(submitClass==null?null:submitClass.getRiskContent());
        holder.addressView.setValue(submitClass==null?null:submitClass.getDiscoveredAddress());

        // Attachments come from the not-submit part of the risk, not from the submit class.
        List<Attachment> attachments=(risk==null||risk.getNotSubmitClass()==null)?null:risk.getNotSubmitClass().getAttachments();
        // The grid is hidden only when the list is null; an empty list leaves it visible.
        holder.imageGrid.setVisibility(attachments==null?View.GONE:View.VISIBLE);
        holder.imageGrid.setImageList(attachments);

        // Set again on each bind so the click carries this bind's position.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                    listener.onRiskDelete(position);
            }
        });

    }

    /**
     * Implemented by ConfirmDeleteCallback; AccidentItem also takes one to report accident
     * deletes.
     */
    public interface OnRiskDeleteListener {
        void onRiskDelete(int position);
    }

    public void setListener(OnRiskDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Changing the risk does not refresh the view; the new risk is shown at the next bind.
     */
    public void setRisk(ZfMainRisk risk){
        this.risk=risk;
    }

    static class MainRiskViewHolder extends FlexibleViewHolder {
        ImageView deleteIcon;
        DetailTitleView nameView;
        DetailLineView contentView;
        DetailLineView addressView;
        DetailLineImageView imageGrid;

        /**
         * 风险点加载视图
         */
        public MainRiskViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            nameView = view.findViewById(ViewIds.risk_name);
            contentView = view.findViewById(ViewIds.risk_content);
            addressView = view.findViewById(ViewIds.discovered_address);

            deleteIcon = view.findViewById(ViewIds.iv_delete);
            imageGrid = view.findViewById(ViewIds.image_grid);
        }
    }
}
