/*
 * Shows one finished task's service evaluation read-only. start puts a TaskEvaluate in the Intent,
 * and onCreate sets up the toolbar, binds the views, then fills them from that object.
 * showEvaluate picks a good, medium or bad badge and colour, and puts the sum of the two star
 * scores in the headline. It also sizes the label grid from the label count and hides the feedback
 * block when there is no description. If the Intent holds no TaskEvaluate, the layout stays as
 * inflated.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.evaluation;

import app.base.ids.ColorIds;
import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.MiscIds;
import app.ids.StringRes;
import app.ids.ViewIds;
import app.util.DateUtils;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.commonview.weight.checkBox.SelectMultiCheckGroup;
import com.cs.commonview.weight.star.RatingBar;

import java.util.List;

public class ServiceEvaluationActivity extends BaseToolbarActivity {

    private TextView scoreText;
    private TextView serviceTimeText;
    private TextView evaluateTimeText;
    private TextView feedbackText;
    private LinearLayout feedbackLayout;
    private RatingBar qualityBar;
    private RatingBar attitudeBar;
    private SelectMultiCheckGroup labelGroup;
 /**
  * Passes the evaluation as a Parcelable extra under the key taskEvaluate, which showEvaluate
  * reads back with the same key.
  */
 public static void start(Activity activity, TaskEvaluate taskEvaluate) {
        Intent intent = new Intent(activity, ServiceEvaluationActivity.class);
        intent.putExtra("taskEvaluate", taskEvaluate);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.xianchangfengkong_service_evaluation_activity);

        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle(getString(StringRes.service_evaluate));
        setupToolbar(toolbarOptions);

        // bindViews must run before showEvaluate, since showEvaluate writes into the fields that
        // bindViews assigns.
        bindViews();
        showEvaluate();
    }

    private void bindViews() {
        scoreText = findViewById(ViewIds.tv_score);
        qualityBar = findViewById(ViewIds.star_quality);
        attitudeBar = findViewById(ViewIds.star_attitude);
        labelGroup = findViewById(ViewIds.checkGroup);
        feedbackText = findViewById(ViewIds.tv_feedback);
        serviceTimeText = findViewById(ViewIds.tv_service_time);
        evaluateTimeText = findViewById(ViewIds.tv_evluate_time);
        feedbackLayout = findViewById(ViewIds.feedback_layout);

        // The stars and the label group only display a stored evaluation, so clicks are turned
        // off.
        labelGroup.setClickable(false);
        qualityBar.setClickable(false);
        attitudeBar.setClickable(false);
    }

    private void showEvaluate() {
        TaskEvaluate taskEvaluate = getIntent().getParcelableExtra("taskEvaluate");
        if (taskEvaluate != null) {
            List<String> labels = taskEvaluate.getLabels();
            if (StringUtils.isNotEmpty(labels)) {
                // Rows are size over column count rounded up, so 4 labels in 3 columns take 2 rows.
                labelGroup.setRow((int) Math.ceil((float)labels.size() / labelGroup.getColumn()));
                labelGroup.setItems(labels);
                labelGroup.refresh();          }

            Drawable drawable = null;
            // The flags are tried in the order good, medium, bad, and the first one equal to 1
            // wins; if none is 1, the drawable stays null and the text gets no icon and keeps its
            // default colour.
            if (taskEvaluate.getGood() == 1) {
                drawable = getResources().getDrawable(MiscIds.good_reputation);
                scoreText.setTextColor(ContextCompat.getColor(this, ColorIds.good_color));
            } else if (taskEvaluate.getMedium() == 1) {
                drawable = getResources().getDrawable(MiscIds.mid_reputation);
                scoreText.setTextColor(ContextCompat.getColor(this, ColorIds.mid_color));
            } else if (taskEvaluate.getBad() == 1) {
                drawable = getResources().getDrawable(MiscIds.bad_reputation);
                scoreText.setTextColor(ContextCompat.getColor(this, ColorIds.red));
            }
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so without this 65 by
                // 65 box the icon would not show.
                drawable.setBounds(0, 0, 65, 65);
                scoreText.setCompoundDrawables(drawable, null, null, null);
                scoreText.setCompoundDrawablePadding(20);
            }

            // The two ints are added before the string is appended, so quality 4 and attitude 5
            // read as 9分, not 45分.
            scoreText.setText(taskEvaluate.getServiceQuality() + taskEvaluate.getServiceAttitude() + "分");
            setRating(qualityBar, taskEvaluate.getServiceQuality());
            setRating(attitudeBar, taskEvaluate.getServiceAttitude());

            // An empty or null description hides the whole feedback block instead of showing
            // placeholder text.
            if (TextUtils.isEmpty(taskEvaluate.getDescription())) {
                feedbackLayout.setVisibility(View.GONE);
            } else {
                feedbackLayout.setVisibility(View.VISIBLE);
                feedbackText.setText(textOrUnknown(taskEvaluate.getDescription()));
            }

            serviceTimeText.setText(formatTime(taskEvaluate.getTaskTime()));
            evaluateTimeText.setText(formatTime(taskEvaluate.getEvaTime()));
        }
    }

    /**
     * Used for both bars; clicking is disabled again here so each bar stays read-only whatever
     * bindViews did.
     */
    private void setRating(RatingBar bar, int rating) {
        bar.setClickable(false);
        bar.setStar(rating);
    }

    private String textOrUnknown(String content) {
        return TextUtils.isEmpty(content) ? "未知" : content;
    }

    /**
     * Times are stored in seconds, so they are multiplied by 1000 to get milliseconds before
     * formatting; 0 means no time and shows 未知.
     */
    private String formatTime(long time) {
        return time == 0 ? "未知" : DateUtils.formatDateTime(time * 1000L);
    }
}
