/*
 * Binds one TaskEvaluate to a FlexibleAdapter list row. The row shows an icon and score color
 * picked from the good, medium or bad flag, a score that adds quality and attitude, and two
 * read-only star bars. It also shows an optional feedback block, service and evaluation dates, and
 * the organization name. Items are equal when their task ids match. The view holder looks up its
 * views once and keeps the score text's layout colors, so rows without a flag can restore them
 * after reuse.
 */
package com.cs.evaluatecenter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cs.commonview.weight.star.RatingBar;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import app.util.DateUtils;

/**
 * List row for one TaskEvaluate. The layout id returned by getLayoutRes() is the one that gets inflated.
 */
public class EvaluateItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<EvaluateItem.EvaluateViewHolder> {

    private TaskEvaluate evaluate;

    public EvaluateItem(TaskEvaluate evaluate) {
        this.evaluate = evaluate;

    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.evaluate_layout_item;
    }

    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof EvaluateItem) {
            TaskEvaluate other = ((EvaluateItem) o).evaluate;
            return evaluate.getTaskId() == other.getTaskId();
        }
        return false;
    }

    @Override
    public EvaluateViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new EvaluateViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, EvaluateViewHolder holder, int position, List payloads) {
        Context context = holder.titleText.getContext();
        Log.e("TAG", evaluate.toString());

        // The star bars are made non-clickable before the null check, so even a row without data
        // stays read-only.
        holder.qualityBar.setClickable(false);
        holder.attitudeBar.setClickable(false);
        // With no evaluation, the recycled row keeps whatever the earlier bind put in it.
        if (evaluate == null) return;
        Drawable drawable = null;
        // Only the first flag equal to EVALUATE_VALUE picks the icon and color. If none match, the
        // icon is cleared and the default color is restored.
        if (evaluate.getGood() == TaskEvaluate.EVALUATE_VALUE) {
            drawable = context.getResources().getDrawable(DrawableIds.good_reputation);
            holder.scoreText.setTextColor(ContextCompat.getColor(context, ColorIds.good_color));
        } else if (evaluate.getMedium() == TaskEvaluate.EVALUATE_VALUE) {
            drawable = context.getResources().getDrawable(DrawableIds.mid_reputation);
            holder.scoreText.setTextColor(ContextCompat.getColor(context, ColorIds.mid_color));
        } else if (evaluate.getBad() == TaskEvaluate.EVALUATE_VALUE) {
            drawable = context.getResources().getDrawable(DrawableIds.bad_reputation);
            holder.scoreText.setTextColor(ContextCompat.getColor(context, ColorIds.bad_color));
        } else {
            // Only this branch clears the icon; the flagged branches set a new one below.
            holder.scoreText.setCompoundDrawables(null, null, null, null);
            holder.scoreText.setTextColor(holder.defaultScoreColors);
        }
        if (drawable != null) {
            // setCompoundDrawables needs explicit bounds, so the icon is sized to 65×65 pixels
            // with 20 pixels of padding before the text.
            drawable.setBounds(0, 0, 65, 65);
            holder.scoreText.setCompoundDrawables(drawable, null, null, null);
            holder.scoreText.setCompoundDrawablePadding(20);
        }

        // The score is the sum of the two ratings: quality 4 and attitude 5 shows "9".
        holder.scoreText.setText("" + (evaluate.getServiceQuality() + evaluate.getServiceAttitude()));
        setStars(holder.qualityBar, evaluate.getServiceQuality());
        setStars(holder.attitudeBar, evaluate.getServiceAttitude());
        // The block is hidden for null or empty text, so valueOrUnknown in the else branch always
        // gets non-empty text.
        if (TextUtils.isEmpty(evaluate.getDescription())) {
            holder.feedbackLayout.setVisibility(View.GONE);
        } else {
            holder.feedbackLayout.setVisibility(View.VISIBLE);
            holder.feedbackText.setText(valueOrUnknown(evaluate.getDescription()));
        }

        holder.serviceTimeText.setText(formatTime(evaluate.getTaskTime()));
        holder.evaluateTimeText.setText(formatTime(evaluate.getEvaTime()));
        holder.titleText.setText(valueOrUnknown(evaluate.getOrganName()));

    }

    /**
     * Treats the value as seconds and multiplies by 1000 before formatting, so 90 becomes 90000; a
     * time of 0 shows the placeholder "未知".
     */
    private String formatTime(long time) {
        return time == 0 ? "未知" : DateUtils.formatDate(time * 1000);
    }

    /**
     * Returns the placeholder "未知" for null or empty text, otherwise the value.
     */
    private String valueOrUnknown(String value) {
        return TextUtils.isEmpty(value) ? "未知" : value;
    }

    /**
     * Sets the star count and makes the bar non-clickable again, which bindViewHolder has already
     * done.
     */
    private void setStars(RatingBar starBar, int starCount) {
        starBar.setClickable(false);
        starBar.setStar(starCount);
    }

    static class EvaluateViewHolder extends FlexibleViewHolder {

        TextView titleText;
        TextView scoreText;
        RatingBar qualityBar;
        RatingBar attitudeBar;
        TextView feedbackText;
        TextView serviceTimeText;
        TextView evaluateTimeText;
        LinearLayout feedbackLayout;
        /**
         * Captured in the constructor before any bind, so a row with no flag can undo the good,
         * medium or bad color left by a recycled row.
         */
        ColorStateList defaultScoreColors;

        public EvaluateViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            titleText = itemView.findViewById(ResourceIds.tv_title);
            scoreText = itemView.findViewById(ResourceIds.tv_score);
            defaultScoreColors = scoreText.getTextColors();
            qualityBar = itemView.findViewById(ResourceIds.star_quality);
            attitudeBar = itemView.findViewById(ResourceIds.star_attitude);
            feedbackText = itemView.findViewById(ResourceIds.tv_feedback);
            serviceTimeText = itemView.findViewById(ResourceIds.tv_service_time);
            evaluateTimeText = itemView.findViewById(ResourceIds.tv_evluate_time);
            feedbackLayout = itemView.findViewById(ResourceIds.feedback_layout);
        }
    }
}
