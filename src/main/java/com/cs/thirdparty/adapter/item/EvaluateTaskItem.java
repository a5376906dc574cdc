/*
 * A row summing up one evaluation: company name, evaluating user, time, final score with a
 * highlighted span, and a status image picked from the score. User and time text go through
 * EvaluatedHeaderView.isNullTxt with a format resource. The company name falls back to a fixed
 * text when it is empty.
 */
package com.cs.thirdparty.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.common.utils.DateUtils;
import com.cs.common.utils.StringUtils;
import com.cs.thirdparty.R;
import com.cs.thirdparty.activity.view.evaluated.EvaluatedHeaderView;
import com.cs.thirdparty.entity.Evaluate;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class EvaluateTaskItem extends AbstractFlexibleItem<EvaluateTaskItem.EntityViewHolder> {

    private Evaluate evaluate;

    public EvaluateTaskItem(Evaluate data) {
        this.evaluate = data;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for any argument, so evaluation rows are never matched as the same item.
        return false;
    }

    public Evaluate getData() {
        return evaluate;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_evaluation_task;
    }

    @Override
    public EntityViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new EntityViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, EntityViewHolder holder, int position, List payloads) {
        // A null evaluation binds nothing, so a recycled holder keeps its previous text and image.
        if (evaluate != null) {
            Context context = holder.company_name.getContext();
            holder.company_name.setText(getText(evaluate.getCompany_name()));
            holder.evaluate_user.setText(EvaluatedHeaderView.isNullTxt(context, R.string.evaluate_user_s, evaluate.getUser_name()));
            // update_at is in seconds; multiplying by 1000L gives milliseconds as a long, so
            // values above 2147483 seconds do not overflow as they would in int arithmetic, e.g.
            // 86400 becomes 86400000.
            holder.evaluated_time.setText(EvaluatedHeaderView.isNullTxt(context, R.string.evaluate_time_s, DateUtils.transforMillToDate(evaluate.getUpdate_at() * 1000L)));
            String finalScore = context.getString(R.string.evaluate_result_s, "" + evaluate.getFinal_score());
            // The span covers index 5 to finalScore.length() - 1, e.g. 5 to 8 for a 9-character
            // string, and is passed R.color.orange and 1.5f.
            holder.evaluated_score.setText(StringUtils.getSpannableText(context, finalScore, R.color.orange, 5, finalScore.length() - 1, 1.5f));
            holder.status.setImageResource(EvaluatedHeaderView.getScoreImage(evaluate.getFinal_score()));
        }
    }

    private String getText(String content) {
        return !StringUtils.hasLength(content) ? "未知" : content;
    }

    static class EntityViewHolder extends FlexibleViewHolder {
        TextView company_name;
        TextView evaluate_user;
        TextView evaluated_time;
        ImageView status;
        TextView evaluated_score;

        public EntityViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            company_name = view.findViewById(R.id.company_name);
            evaluate_user = view.findViewById(R.id.evaluated_user);
            evaluated_time = view.findViewById(R.id.evaluated_time);
            status = view.findViewById(R.id.status);
            evaluated_score = view.findViewById(R.id.evaluated_score);
        }

    }
}
