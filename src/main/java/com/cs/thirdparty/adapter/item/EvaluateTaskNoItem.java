/*
 * Shows one Evaluate record as a row in a FlexibleAdapter list. The adapter inflates the layout
 * from getLayoutRes, builds an EntityViewHolder through createViewHolder, and then calls
 * bindViewHolder to fill its five text views from the record. The record is held in one field that
 * setEvaluate may replace, and the new record appears on the next bind. equals lets the adapter
 * match this row against another item or a bare Evaluate by risk task id.
 */
package com.cs.thirdparty.adapter.item;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.common.utils.DateUtils;
import com.cs.common.utils.Logger;
import com.cs.common.utils.StringUtils;
import com.cs.thirdparty.R;
import com.cs.thirdparty.entity.Evaluate;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class EvaluateTaskNoItem extends AbstractFlexibleItem<EvaluateTaskNoItem.EntityViewHolder> {

    /**
     * The record shown by this row. While it is null, bindViewHolder returns at once and leaves
     * whatever the recycled view showed before.
     */
    private Evaluate evaluate;

    /**
     * Replaces the record without refreshing the view, so the new values appear only when the
     * adapter binds this item again.
     */
    public void setEvaluate(Evaluate evaluate) {
        this.evaluate = evaluate;
    }

    public EvaluateTaskNoItem(Evaluate evaluate){
        this.evaluate = evaluate;
    }

    public Evaluate getData(){
        return evaluate;
    }

    @Override
    public int getLayoutRes() {
        // The layout must contain the five view ids looked up in EntityViewHolder.
        // RiskTaskListItem uses the same layout.
        return R.layout.item_evaluation_no_task;
    }

    @Override
    public EntityViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new EntityViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, EntityViewHolder holder, final int position, List payloads) {
        if(evaluate == null)
            return;
        // One context taken from the bound view serves every string lookup and format below.
        Context context = holder.company_name.getContext();
        holder.company_name.setText(getText(evaluate.getTask_name()));
        // The agency name goes to StringUtils.isNullText together with the target view and the
        // authorized_agency resource, and that call decides what the view shows.
        StringUtils.isNullText(evaluate.getOrgan_name(),holder.evaluate_user, R.string.authorized_agency);
        // end_at is read as seconds and multiplied by 1000 before formatting, so 90 becomes 90000
        // ms. A value of 0 puts the unknown string into the deadline template instead.
        if(evaluate.getEnd_at() != 0)
            holder.evaluate_time.setText(context.getString(R.string.deadline,
                    DateUtils.transforMillToDate(evaluate.getEnd_at()*1000)));
        else
            holder.evaluate_time.setText(context.getString(R.string.deadline,context.getString(R.string.unknown)));
        // Only statuses 1 and 3 get a label; any other status clears the label text.
        statusType(holder.evaluate_type,evaluate.getStatus());
        // status 3: task finished
        if(evaluate.getStatus() == 3){
            // Both branches set visibility because holders are recycled; otherwise a finished row
            // could leave finish_time showing on the next row bound to the view.
            holder.finish_time.setVisibility(View.VISIBLE);
            // changed_at is converted the same way as end_at: seconds times 1000, with 0 shown as
            // unknown.
            if(evaluate.getChanged_at() != 0)
                holder.finish_time.setText(context.getString(R.string.finish_time,
                        DateUtils.transforMillToDate(evaluate.getChanged_at()*1000)));
            else
                holder.finish_time.setText(context.getString(R.string.finish_time,context.getString(R.string.unknown)));
        }else{
            holder.finish_time.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the label and colour for the two handled statuses; any other status clears the label.
     */
    private void statusType(TextView textView,int status){
        // Colours are resolved through the text view's own context, so no Context needs to be
        // passed in.
        switch (status){
            case 1:
                textView.setText("待完成");
                textView.setTextColor(ContextCompat.getColor(textView.getContext(),R.color.primary));
                break;
            case 3:
                textView.setText("已完成");
                textView.setTextColor(ContextCompat.getColor(textView.getContext(),R.color.aqua));
                break;
            default:
                // Only the text is cleared; the colour set by an earlier status stays on the
                // recycled view.
                textView.setText("");
                break;
        }
    }

    /**
     * Matches an Evaluate or another item with the same risk task id, so the adapter can look this
     * row up by its record or by item; it throws if this item holds no record.
     */
    @Override
    public boolean equals(Object o) {
        // Stays false for null and for any type other than the two handled below.
        boolean isTrue = false;
        if(o instanceof EvaluateTaskNoItem){
            Evaluate other = ((EvaluateTaskNoItem) o).evaluate;
            // o == this short-circuits, so an item matches itself without reading its record.
            // Another item whose record is null never matches.
            return o == this || (other != null && this.evaluate.getRisk_task_id() == other.getRisk_task_id());
        }
        // In this branch each comparison logs the result and both ids through Logger.e.
        if(o != null && o instanceof Evaluate){
           Evaluate evaluate1 = (Evaluate) o;
            isTrue = this.evaluate.getRisk_task_id() == evaluate1.getRisk_task_id() ? true:false;
            Logger.e("isTrue","" + isTrue);
            Logger.e("evaluate id","" + this.evaluate.getRisk_task_id());
            Logger.e("evaluate1 id","" + evaluate1.getRisk_task_id());
        }
        return isTrue;
    }

    /**
     * Returns the fixed placeholder when StringUtils.hasLength reports no text, and otherwise
     * returns the text unchanged.
     */
    private String getText(String text){
        return !StringUtils.hasLength(text) ? "未知" : text;
    }

    /**
     * Looks up the row's views once per inflated layout, so each bind only sets values. The field
     * names follow the layout ids.
     */
    static class EntityViewHolder extends FlexibleViewHolder {

        TextView company_name;
        TextView evaluate_user;
        TextView evaluate_time;
        TextView evaluate_type;
        TextView finish_time;

        public EntityViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            company_name = view.findViewById(R.id.company_name);
            evaluate_user = view.findViewById(R.id.evaluate_user);
            evaluate_time = view.findViewById(R.id.evaluate_time);
            evaluate_type = view.findViewById(R.id.evaluate_type);
            finish_time = view.findViewById(R.id.finish_time);
        }
    }
}
