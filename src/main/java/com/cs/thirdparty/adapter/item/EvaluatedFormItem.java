/*
 * Shows one question of a risk form (a RiskForm.TypeItems) as a list row. bindViewHolder writes
 * the question title and then either the saved conclusion with a status icon, or a tap prompt with
 * a leading icon. equals lets the adapter find the row from another item or from a RiskForm. The
 * item also holds a task id and the EvaluatedFormCache singleton, which are set when it is built.
 */
package com.cs.thirdparty.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.common.utils.StringUtils;
import com.cs.thirdparty.R;
import com.cs.thirdparty.entity.RiskForm;
import com.cs.thirdparty.entity.cache.EvaluatedFormCache;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class EvaluatedFormItem extends AbstractFlexibleItem<EvaluatedFormItem.EntityViewHolder> {

    private EvaluatedFormCache evaluatedFormCache = EvaluatedFormCache.getInstance();
    private RiskForm.TypeItems data;
    private long taskId;

    public EvaluatedFormItem(RiskForm.TypeItems data,long taskId){
        this.data = data;
        this.taskId = taskId;
    }

    public RiskForm.TypeItems getData(){
        return data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_evaluated_form;
    }

    @Override
    public EntityViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new EntityViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, EntityViewHolder holder, int position, List payloads) {
        if(data == null)
            return;
        Context context = holder.answer.getContext();
        // A conclusion counts as present only when answerData exists and its conclusion is neither
        // null nor empty. Only then is the status icon shown.
        RiskForm.TypeItems.AnswerData answerData = data.getAnswerData();
        if(answerData != null && answerData.getConclusion() != null && !answerData.getConclusion().equals("")){
            holder.answer.setText(context.getString(R.string.evaluated_conclusion_s,getText(answerData.getConclusion())));
            // Clearing the compound drawables matters on recycled views, where the prompt branch
            // may have put the tap icon on the left.
            holder.answer.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            holder.status.setVisibility(View.VISIBLE);
        }else{
            holder.answer.setText(context.getString(R.string.form_click_desc));
            holder.answer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_click_drak,0,0,0);
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            holder.status.setVisibility(View.INVISIBLE);
        }
        holder.title.setText(getText(data.getQuestion()));
    }

    /**
     * Matches another item with the same risk item id, or a RiskForm with the same type_pid as
     * this item's data.
     */
    @Override
    public boolean equals(Object o) {
        // Two items match by risk item id. A RiskForm matches by type_pid, so every question with
        // the same type_pid matches the same RiskForm.
        if (o instanceof EvaluatedFormItem)
            return this.data.getRisk_item_id() == ((EvaluatedFormItem)o).data.getRisk_item_id();
        return o != null && o instanceof RiskForm && this.data.getType_pid() == ((RiskForm)o).getType_pid();
    }

    /**
     * Returns the fixed placeholder when StringUtils.hasLength reports no text, and otherwise
     * returns the text unchanged.
     */
    private String getText(String text){
        return !StringUtils.hasLength(text) ? "未知" : text;
    }

    static class EntityViewHolder extends FlexibleViewHolder {

        TextView title;
        TextView answer;
        ImageView status;

        public EntityViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            title = view.findViewById(R.id.title);
            answer = view.findViewById(R.id.answer);
            status = view.findViewById(R.id.status);
        }
    }
}
