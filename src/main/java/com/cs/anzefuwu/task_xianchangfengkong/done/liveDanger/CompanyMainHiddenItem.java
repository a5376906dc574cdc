/*
 * Shows one company hidden-danger record as a row in a FlexibleAdapter list. SceneTaskListTask
 * builds these items from the parsed response. The view holder looks up the row's detail widgets
 * once, and bindViewHolder writes the record's question, class, description, place, grade,
 * creation date and attachments into them. Equality uses the task item id, so an adapter can match
 * an item against another item or against a bare CompanyMainHidden.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.R;
import app.util.DateUtils;

import com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger.DangerGradeUtils;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CompanyMainHiddenItem extends AbstractFlexibleItem<CompanyMainHiddenItem.CompanyMainHiddenViewHolder> {
    /**
     * The record this row shows; every bind reads from it.
     */
    private CompanyMainHidden hidden;

    public CompanyMainHiddenItem(CompanyMainHidden item) {
        this.hidden = item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.xianchangfengkong_company_main_hidden_item;
    }

    /**
     * Compares against another item or a CompanyMainHidden; equality is by task item id.
     */
    @Override
    public boolean equals(Object o) {
        // Unwraps an item so the same id comparison below covers both accepted argument types.
        if (o instanceof CompanyMainHiddenItem)
            o = ((CompanyMainHiddenItem) o).hidden;
        if (o == null || !(o instanceof CompanyMainHidden))
            return false;

        return this.hidden.getTaskItemId() ==
                ((CompanyMainHidden)o).getTaskItemId() ;
    }

    public CompanyMainHidden getItem() {
        return hidden;
    }

    @Override
    public CompanyMainHiddenViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new CompanyMainHiddenItem.CompanyMainHiddenViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CompanyMainHiddenViewHolder holder, int position, List payloads) {

        holder.nameView.setValue( hidden.getQuestion() );
        holder.typeView.setValue(hidden.getClassify());
        holder.remarkView.setValue(hidden.getDescription());
        holder.placeView.setValue(hidden.getDiscoveredAddress());
        // The grade name is resolved through a view's Context because the item itself holds no
        // Context.
        holder.levelView.setValue(DangerGradeUtils.getGradeName(holder.typeView.getContext(),hidden.getHiddenTroubleGrade()));

        // Starts as an empty string so a record without a time clears any text left by a recycled
        // row.
        String timeStr = "";
        // createdAt is Unix seconds; zero or a negative value leaves the time blank.
        if(hidden.getCreatedAt() > 0 ) {
            // Converts seconds to milliseconds before formatting, e.g. 1600000000 becomes
            // 1600000000000L; the long literal keeps the product from overflowing int.
            timeStr += DateUtils.formatDate(hidden.getCreatedAt() /*Unix时间*/ * 1000L);

        }
        holder.timeView.setValue(timeStr);

        // Only a null attachment hides the image row; an empty list leaves it visible.
        if (hidden.getAttachment() != null) {
            holder.imageView.setVisibility( View.VISIBLE );
        } else {
            holder.imageView.setVisibility( View.GONE );
        }

        // The list is handed over even when null, so a recycled row never keeps the previous
        // record's images.
        holder.imageView.setImageList(hidden.getAttachment());

    }

    /**
     * Resolves the row's widgets once per inflated view, so rebinding a recycled row needs no
     * lookups.
     */
    static class CompanyMainHiddenViewHolder extends FlexibleViewHolder {
        DetailTitleView nameView;
        DetailLineView typeView, levelView, placeView,remarkView;
        DetailLineImageView imageView;
        DetailLineView timeView;

        public CompanyMainHiddenViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);

            nameView = itemView.findViewById(R.id.hidden_name);
            remarkView = itemView.findViewById(R.id.hidden_remark);
            typeView=itemView.findViewById(R.id.hidden_type);
            levelView = itemView.findViewById(R.id.hidden_level);
            imageView = itemView.findViewById(R.id.image_grid);
            timeView = itemView.findViewById(R.id.tv_time);
            placeView = itemView.findViewById(R.id.place);
        }
    }
}
