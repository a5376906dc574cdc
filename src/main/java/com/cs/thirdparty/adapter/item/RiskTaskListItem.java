/*
 * Shows one Tasks record as a row in the same layout EvaluateTaskNoItem uses. It fills in the task
 * name, inspector name, deadline, status label and finish time. setData can swap the record, and
 * the new values appear on the next bind. equals compares task ids and also accepts an Evaluate,
 * so a Tasks row can be found from an evaluation record's risk task id.
 */
package com.cs.thirdparty.adapter.item;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.common.utils.DateUtils;
import com.cs.common.utils.StringUtils;
import com.cs.thirdparty.R;
import com.cs.thirdparty.entity.Evaluate;
import com.cs.thirdparty.entity.Tasks;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class RiskTaskListItem extends AbstractFlexibleItem<RiskTaskListItem.EntityViewHolder> {

    /**
     * When this is null, bindViewHolder returns at once without touching the views.
     */
    private Tasks data;

    public RiskTaskListItem(Tasks data){
        this.data = data;
    }

    public Tasks getData(){
            return data;
    }

    public void setData(Tasks data) {
        this.data = data;
    }

    @Override
    public int getLayoutRes() {
        // Shares its layout with EvaluateTaskNoItem, so the holder looks up the same five view
        // ids.
        return R.layout.item_evaluation_no_task;
    }

    @Override
    public EntityViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new EntityViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, EntityViewHolder holder, final int position, List payloads) {
        if(data == null)
            return;
        Context context = holder.company_name.getContext();
        holder.company_name.setText(getText(data.getTask_name()));
        // The inspector name goes to StringUtils.isNullText together with the view and the
        // authorized_agency resource, and that call decides what the view shows.
        StringUtils.isNullText(data.getInspectorName(),holder.evaluate_user, R.string.authorized_agency);
        // end_at is read as seconds, so 90 becomes 90000 ms before DateUtils formats it. A value
        // of 0 puts the unknown string inside the deadline template.
        if(data.getEnd_at() != 0)
            holder.evaluate_time.setText(context.getString(R.string.deadline,
                    DateUtils.transforMillToDate(data.getEnd_at()*1000)));
        else
            holder.evaluate_time.setText(context.getString(R.string.deadline,context.getString(R.string.unknown)));
        // Statuses other than 1 and 3 clear the label left by the view's previous binding.
        statusType(holder.evaluate_type, data.getStatus());
        // status 3: task finished
        if(data.getStatus() == 3){
            // Both branches set visibility, so a recycled view from a finished row does not keep
            // finish_time showing.
            holder.finish_time.setVisibility(View.VISIBLE);
            // changed_at is converted the same way as end_at, with 0 shown as unknown.
            if(data.getChanged_at() != 0)
                holder.finish_time.setText(context.getString(R.string.finish_time,
                        DateUtils.transforMillToDate(data.getChanged_at()*1000)));
            else
                holder.finish_time.setText(context.getString(R.string.finish_time,context.getString(R.string.unknown)));
        }else{
            holder.finish_time.setVisibility(View.GONE);
        }
    }

    private void statusType(TextView textView,int status){
        // Statuses 1 and 3 each set a label and a colour resolved through the text view's context.
        // Every other status sets empty text and leaves the previous colour.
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
                textView.setText("");
                break;
        }
    }

    /**
     * Compares against another item by task id, or against an Evaluate: this task id must equal
     * the Evaluate's risk task id. It throws if this item holds no data.
     */
    @Override
    public boolean equals(Object o) {
        boolean isTrue = false;
        if(o instanceof RiskTaskListItem)
            return this.data.getTask_id() == ((RiskTaskListItem) o).data.getTask_id();
        if(o != null && o instanceof Evaluate){
            Evaluate evaluate = (Evaluate) o;
            isTrue = this.data.getTask_id() == evaluate.getRisk_task_id();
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
     * Looks up the five views once per inflated layout. The names follow the shared layout's ids.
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
