/*
 * Lets the user score a task on a set of slider rows, then submits the score together with the
 * task's form answers. Each child of scoreLayout is one row: its title comes from
 * R.array.score_titles by index, and its SeekBar updates its own label and the shown total.
 * getTotalScore, getScoreParams and the slider listeners all read progress straight from the bars,
 * so the views are the only place the scores are held. The submit button asks for confirmation,
 * then getSubmitParams gathers the task ids, the q_a JSON built from formItemsList, the per-row
 * score JSON and the total, and sends them through SpringViewHandler with PostSubmitTasksTask. On
 * success the returned Tasks goes back to the caller as the activity result and is posted as an
 * event before the screen closes.
 */
package com.cs.thirdparty.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cs.common.base.BaseToolbarActivity;
import com.cs.common.handler.SpringViewHandler;
import com.cs.common.listener.OnPostListenter;
import com.cs.common.utils.DialogTools;
import com.cs.common.utils.IToast;
import com.cs.common.utils.StringUtils;
import com.cs.thirdparty.R;
import com.cs.message.entity.AttachMent;
import com.cs.thirdparty.entity.FormItems;
import com.cs.thirdparty.entity.Forms;
import com.cs.thirdparty.entity.Tasks;
import com.cs.thirdparty.entity.action.TasksAction;
import com.cs.thirdparty.task.PostSubmitTasksTask;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormScoreActivity extends BaseToolbarActivity implements View.OnClickListener {

    @Bind(R.id.tv_score_total)
    TextView tv_score_total;
    @Bind(R.id.tv_scoring_rules)
    TextView tv_scoring_rules;
    @Bind(R.id.submit_btn)
    Button submit_btn;
    @Bind(R.id.score_layout)
    LinearLayout scoreLayout;

    /**
     * Task being scored; it supplies company_id, task_id and the optional remark for the submit
     * request.
     */
    private Tasks tasks;
    /**
     * Form items whose local answers, remarks, rectify flags and attachments are serialised into
     * q_a at submit time.
     */
    private List<FormItems> formItemsList;
    /**
     * Optional form whose id and name are sent only when it was passed in; otherwise it stays
     * null.
     */
    private Forms checkForms;

    /**
     * Opens the screen for a result with request code 10000; on success the caller receives
     * RESULT_OK with the updated Tasks under the "tasks" extra.
     */
    public static void startAction(Activity context, ArrayList<FormItems> list, Tasks tasks, String title, Forms checkForms) {
        Intent intent = new Intent(context, FormScoreActivity.class);
        intent.putExtra("title", title);
        intent.putParcelableArrayListExtra("forms", list);
        intent.putExtra("tasks", tasks);
        intent.putExtra("checkforms", checkForms);
        context.startActivityForResult(intent, 10000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        init();
        initSeekbar();
    }

    private void init() {
        setTitleBulider(new BaseToolbarActivity.Bulider()
                .backicon(R.drawable.ic_arrow_back_white_24dp)
                .title(getString(R.string.score_text)));
        submit_btn.setOnClickListener(this);
        tv_scoring_rules.setOnClickListener(this);
        // tasks and formItemsList are read without a null check, and getSubmitParams and getQaParams
        // dereference both, so callers must always pass them.
        tasks = getIntent().getParcelableExtra("tasks");
        formItemsList = getIntent().getParcelableArrayListExtra("forms");
        // checkForms stays null when the extra is absent, and getSubmitParams then leaves out
        // form_id and form_name.
        if (getIntent().getParcelableExtra("checkforms") != null) {
            checkForms = getIntent().getParcelableExtra("checkforms");
        }
    }

    private void initSeekbar() {
        int count = scoreLayout.getChildCount();
        // titles is indexed by row, so the array must hold at least as many entries as scoreLayout
        // has children, or titles[i] throws.
        String[] titles = getResources().getStringArray(R.array.score_titles);
        for (int i = 0; i < count; i++) {
            View view = scoreLayout.getChildAt(i);
            TextView title = view.findViewById(R.id.title);
            final TextView score = view.findViewById(R.id.score);
            final SeekBar seekbar = view.findViewById(R.id.seekbar);
            title.setText(titles[i]);
            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // progress is the new value of this bar, not the row number.
                    score.setText("" + progress);
                    // The total is recomputed from every bar on each change rather than adjusted
                    // by the difference.
                    tv_score_total.setText(getTotalScore());
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        // Shows the total for the bars' starting positions before any slider is moved.
        tv_score_total.setText(getTotalScore());
    }

    /**
     * Sums every bar's progress and divides by a fixed 6, not by the row count, then formats to
     * one decimal place. For example, bars at 5, 4, 3, 5, 4, 4 sum to 25, and 25 / 6 = 4.166…
     * formats as "4.2".
     */
    private String getTotalScore() {
        int count = scoreLayout.getChildCount();
        int total = 0;
        for (int i = 0; i < count; i++) {
            SeekBar seekbar = scoreLayout.getChildAt(i).findViewById(R.id.seekbar);
            total += seekbar.getProgress();
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        return decimalFormat.format(total / 6f);
    }

    @Override
    @OnClick({R.id.tv_scoring_rules, R.id.submit_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_scoring_rules:
                ScoringRulesActivity.startAction(this, "");
                break;
            case R.id.submit_btn:
                showSubmitDialog();
                break;
        }
    }

    private void showSubmitDialog() {
        // Submission runs only from the dialog's confirm listener, never directly from the button.
        DialogTools.showConfirmDialog(this, "", getString(R.string.dialog_submit_task), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        SpringViewHandler handler = new SpringViewHandler(this);
        handler.request(getSubmitParams(), new PostSubmitTasksTask(this));
        handler.setListener(new OnPostListenter() {

            @Override
            public void OnPostSuccess(Map<String, Object> result) {
                IToast.toast(getString(R.string.submit_success));
                Intent data = new Intent();
                // The success map must carry the updated Tasks under "result". It is returned to
                // the caller and also posted on ACTION_SUBMIT_RISK_TASK, wrapped in a TasksAction
                // with code 2.
                Tasks tasks = (Tasks) result.get("result");
                data.putExtra("tasks", tasks);
                setResult(RESULT_OK, data);
                mRxManager.post("ACTION_SUBMIT_RISK_TASK", new TasksAction(2, tasks));
                finish();
            }

            // A failed post leaves the screen open with the sliders unchanged, so the user can
            // submit again.
            @Override
            public void OnPostFail(Map<String, Object> result) {

            }
        });
    }

    /**
     * Builds the request body; tasks and tasks.getLocalEdit() must be non-null, since both are
     * dereferenced without checks.
     */
    private Map<String, Object> getSubmitParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", tasks.getCompany_id());
        params.put("task_id", tasks.getTask_id());
        params.put("submit_task_type", 3);
        params.put("q_a", getQaParams());
        String score = getScoreParams();
        params.put("score_record", score);
        // final_score is the same one-decimal string shown in tv_score_total, computed again at
        // submit time.
        params.put("final_score", getTotalScore());
        if (checkForms != null) {
            params.put("form_id", checkForms.getFormID());
            params.put("form_name", checkForms.getFormName());
        }
        // remark is sent only when hasLength accepts the local edit's remark.
        if (StringUtils.hasLength(tasks.getLocalEdit().getRemark())) {
            params.put("remark", tasks.getLocalEdit().getRemark());
        }
        return params;
    }

    /**
     * Serialises formItemsList in order into a JSON array string, one object per item, and each
     * item's getLocalEdit() must be non-null. If a put throws JSONException, that item's object is
     * never added, so it is missing from q_a while the rest are kept.
     */
    private String getQaParams() {
        JSONArray array = new JSONArray();
        int size = formItemsList.size();
        for (int i = 0; i < size; i++) {
            FormItems items = formItemsList.get(i);
            JSONObject jo = new JSONObject();
            try {
                jo.put("item_id", items.getItemID());
                jo.put("question", items.getQuestion());
                jo.put("answer", items.getLocalEdit().getAnswer());
                jo.put("description", items.getLocalEdit().getRamark());
                jo.put("tag", items.getTag());
                jo.put("is_rectify", items.getLocalEdit().getIs_rectify());
                jo.put("classify", items.getClassify());
                // attachment_ids is a comma-joined id string, and the key is omitted when
                // getAttachParams returns null.
                String attachids = getAttachParams(items.getLocalEdit().getAttachMents());
                if (attachids != null)
                    jo.put("attachment_ids", attachids);
                array.put(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array.toString();
    }

    /**
     * Produces score_record, with one object per row pairing the title at the same index with that
     * bar's integer progress, so a first row at 5 gives rule_description set to titles[0] and
     * score set to 5.
     */
    private String getScoreParams() {
        String[] titles = getResources().getStringArray(R.array.score_titles);
        int count = scoreLayout.getChildCount();
        JSONArray array = new JSONArray();
        for (int i = 0; i < count; i++) {
            SeekBar seekbar = scoreLayout.getChildAt(i).findViewById(R.id.seekbar);
            JSONObject js = new JSONObject();
            try {
                js.put("rule_description", titles[i]);
                js.put("score", seekbar.getProgress());
                array.put(js);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array.toString();
    }

    /**
     * When StringUtils.isNullList returns true for the list, collects each attachment id in list
     * order and joins them with commas, so ids a and b become "a,b"; otherwise returns null.
     */
    private String getAttachParams(List<AttachMent> list) {
        if (StringUtils.isNullList(list)) {
            int size = list.size();
            String[] array = new String[list.size()];
            for (int i = 0; i < size; i++) {
                AttachMent attachMent = list.get(i);
                array[i] = attachMent.getAttachment_id();
            }
            return StringUtils.arrayToDelimitedString(array, ",");
        }
        return null;
    }
}
