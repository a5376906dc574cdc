package com.cs.thirdparty.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.cs.common.handler.SpringViewHandler;
import com.cs.common.listener.OnPostListenter;
import com.cs.common.utils.IToast;
import com.cs.thirdparty.R;
import com.cs.thirdparty.entity.Evaluate;
import com.cs.thirdparty.entity.RiskForm;
import com.cs.thirdparty.entity.action.EvaluateTasksAction;
import com.cs.thirdparty.task.PostSubmitEvaluateTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Third and last step of the evaluated-form sequence. "完成" submits the answers of all three steps
 * once every question of this step has a conclusion; the evaluation list learns of it through
 * ACTION_CREATE_EVALUATE_TASK.
 */
public class EvaluatedForm3Activity extends BaseEvaluatedFormActivity {

    public static void startAction(Activity context, Evaluate evaluate, ArrayList<RiskForm> list) {
        Intent intent = new Intent(context, EvaluatedForm3Activity.class);
        intent.putExtra("evaluate", evaluate);
        intent.putExtra("list", list);
        context.startActivityForResult(intent, 10000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(true);
        setTitleBulider(new Bulider().title(getString(R.string.legacy_title_evaluated_form_3))
                .backicon(R.drawable.ic_arrow_back_white_24dp));
        request(evaluate);
    }

    @Override
    protected int getPosition() {
        return 2;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.complete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.complete) {
            if (isComplete()) {
                submit();
            } else {
                IToast.toast(R.string.legacy_evaluate_incomplete);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void submit() {
        Map<String, Object> params = new HashMap<>();
        params.put("risk_task_id", evaluate.getRisk_task_id());
        params.put("form_id", evaluate.getForm_id());
        params.put("submit_task_type", 1);
        double total = 0;
        JSONArray answers = new JSONArray();
        try {
            for (RiskForm form : typeItemsList) {
                for (RiskForm.TypeItems question : form.getType_items()) {
                    RiskForm.TypeItems.AnswerData answer = question.getAnswerData();
                    if (answer == null || answer.getConclusion() == null) {
                        continue;
                    }
                    answers.put(new JSONObject()
                            .put("risk_item_id", question.getRisk_item_id())
                            .put("conclusion", answer.getConclusion())
                            .put("final_score", answer.getFinal_score()));
                    total += answer.getFinal_score();
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        params.put("answers", answers.toString());
        params.put("final_score", total);
        SpringViewHandler handler = new SpringViewHandler(this);
        handler.request(params, new PostSubmitEvaluateTask(this));
        handler.setListener(new OnPostListenter() {
            @Override
            public void OnPostSuccess(Map<String, Object> result) {
                Evaluate done = (Evaluate) result.get("result");
                IToast.toast(R.string.submit_success);
                mRxManager.post("ACTION_CREATE_EVALUATE_TASK", new EvaluateTasksAction(1, done));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void OnPostFail(Map<String, Object> result) {
            }
        });
    }
}
