/*
 * Shows one evaluation's summary: company name, evaluator, time, co-evaluator, and a score with a
 * status icon chosen by score band. After the constructor inflates and binds the layout, load
 * fills every view, either from an Evaluate or from separate values. Null texts display as 未知.
 */
package com.cs.thirdparty.activity.view.evaluated;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cs.common.utils.DateUtils;
import com.cs.common.utils.StringUtils;
import com.cs.thirdparty.R;
import com.cs.thirdparty.entity.Evaluate;

public class EvaluatedHeaderView extends LinearLayout {
    @Bind(R.id.evaluated_user)
    TextView evaluatedUser;
    @Bind(R.id.evaluated_time)
    TextView evaluatedTime;
    @Bind(R.id.evaluated_together)
    TextView evaluatedTogether;
    @Bind(R.id.evaluated_score)
    TextView evaluatedScore;
    @Bind(R.id.name)
    TextView nameTxt;
    @Bind(R.id.image_status)
    ImageView imageStatus;

    public EvaluatedHeaderView(Context context) {
        this(context,null);
    }

    public EvaluatedHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.layout_evaluted_header, this);
        ButterKnife.bind(view);
    }

    public void load(Evaluate evaluate){
        load(evaluate.getCompany_name(),evaluate.getUser_name(),evaluate.getUpdate_at(),evaluate.getAssign_user_name(),evaluate.getFinal_score());
    }

    public void load(String name, String evaluated_user, long evaluated_time, String evaluated_together, double score) {
        nameTxt.setText( isNullTxt(getContext(),0,name));
        evaluatedUser.setText(isNullTxt(getContext(),R.string.evaluate_user_s,evaluated_user));
        // evaluated_time is multiplied by 1000 before formatting, so callers pass seconds;
        // 1500000000 becomes 1500000000000.
        evaluatedTime.setText( isNullTxt(getContext(),R.string.evaluate_time_s,DateUtils.transforMillToDate(evaluated_time * 1000)));
        evaluatedTogether.setText(isNullTxt(getContext(),R.string.evaluate_together_s,evaluated_together));
        imageStatus.setImageResource(getScoreImage(score));
       // score + "" renders the double the Java way, so 85 gives "85.0". The formatted string's
       // offsets 5 and length minus 1 are then passed to StringUtils, so editing the resource text
       // shifts what they cover.
       String finalScore =  getContext().getString(R.string.evaluate_result_s, score + "");
        evaluatedScore.setText(StringUtils.getSpannableText(getContext(),finalScore, R.color.orange,5,finalScore.length() - 1,1.5f));
    }


    /**
     * Returns content, or 未知 when it is null. When stringId is non-zero, it returns that string
     * resource formatted with the value instead. Example: (ctx, 0, null) gives 未知.
     */
    public static String isNullTxt(Context context, int stringId,String content){
       return stringId == 0?(content==null?"未知":content):(context.getString(stringId,content==null?"未知":content));
    }

    /**
     * Picks an icon by band: below 60 red, 60 to under 80 orange, 80 to under 100 yellow, 100 to
     * 120 blue. Scores above 120, and NaN (which fails every comparison), keep the default blue;
     * e.g. 79.9 gives orange and 130 gives blue.
     */
    public static int getScoreImage(double score){
        int scoreIcon = R.drawable.ic_status_blue;
        if (score < 60) {
            scoreIcon = R.drawable.ic_status_red;

        } else if (score >= 60 && score < 80) {
            scoreIcon = R.drawable.ic_status_orange;

        } else if (score >= 80 && score < 100) {
            scoreIcon = R.drawable.ic_status_yellow;

        } else if (score >= 100 && score <= 120) {
            scoreIcon = R.drawable.ic_status_blue;

        }
        return scoreIcon;
    }
}
