/*
 * Screen for adding or editing one inspection entry of a special form. start packs the task id,
 * the form id and, when editing, the existing SpecialForm into the intent, and onCreate reads them
 * back and pre-fills the input views. Picking a final result goes through a list dialog handled by
 * ItemChooseListener, which also shows or hides the rectification-reason field. The save menu item
 * calls submit, which collects every AbsFormView inside the item layout into the request and posts
 * it to the create or edit endpoint; SaveResultListener handles the reply.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special.create;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.ids.DrawableIds;
import app.common.ids.LayoutIds;
import app.common.ids.MenuIds;
import app.ids.ViewIds;
import app.dialog.CommonDialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.cs.anzefuwu.task_anquanpinggu.execute.special.SpecialForm;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.widget.form.AbsFormView;
import com.cs.jeeancommon.ui.widget.form.ChooseVerticalView;
import com.cs.jeeancommon.ui.widget.form.InputVerticalView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateItemActivity extends BaseToolbarActivity {
    private InputVerticalView checkProjectView;
    private InputVerticalView questionView;
    private InputVerticalView accordingView;
    /**
     * Package-private, like rectifyReasonView, because ItemChooseListener writes to both directly.
     */
    ChooseVerticalView finalResultView;
    InputVerticalView rectifyReasonView;
    private InputVerticalView reviewSituationView;

    /**
     * Non-null only when editing; its presence decides the title, the pre-filling, the endpoint
     * and which identifiers go into the request.
     */
    private SpecialForm specialForm;
    private long taskId;
    private long formId;

    private LinearLayout itemLayout;

    /**
     * Both ids are always put, but a null form is left out, and that absence is what later makes
     * the screen run in add mode.
     */
    public static void start(Activity activity, long taskId, long formId, SpecialForm form) {
        Intent intent = new Intent(activity, CreateItemActivity.class);
        intent.putExtra("tasksId", taskId);
        intent.putExtra("formId", formId);
        if (form != null) {
            intent.putExtra("form", form);
        }
        activity.startActivity(intent);
    }

    public void onClickFinalResult(View view) {
        // The dialog reports only a position, and ItemChooseListener indexes this same list with
        // it, so the order matters; picking 不符合, index 2, reveals the reason field.
        final List list = Arrays.asList("符合", "基本符合", "不符合", "不涉及");
        CommonDialogs.showListDialog(this, "请选择", list, new ItemChooseListener(
                this, list));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.anquanpinggu_dangerous_spical_create_activity);
        // initViews must run first, because fillForm reads specialForm and the view fields that
        // initViews assigns.
        initViews();
        fillForm();
    }

    private void initViews() {
        if (getIntent().hasExtra("form")) {
            specialForm = getIntent().getParcelableExtra("form");
        }

        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setTitle(specialForm == null ? "添加检查项目" : "编辑检查条目");
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setToolbarConfig(toolbarOptions);

        // A missing extra falls back to 0; start always supplies both under these keys.
        this.taskId = getIntent().getLongExtra("tasksId", 0);
        this.formId = getIntent().getLongExtra("formId", 0);
        checkProjectView = findViewById(ViewIds.check_project);
        questionView = findViewById(ViewIds.question);

        accordingView = findViewById(ViewIds.according);
        finalResultView = findViewById(ViewIds.final_result);
        rectifyReasonView = findViewById(ViewIds.rectify_reason);
        reviewSituationView = findViewById(ViewIds.review_situation);
        itemLayout = findViewById(ViewIds.layout);

        // Hidden by default; fillForm or a dialog choice may show it again.
        rectifyReasonView.setVisibility(View.GONE);
    }

    private void fillForm() {
        if (specialForm == null) {
            return;
        }
        checkProjectView.setValue(specialForm.getCheckProject());
        questionView.setValue(specialForm.getQuestion());
        accordingView.setValue(specialForm.getAccording());
        finalResultView.setValue(specialForm.getFinalResult());
        rectifyReasonView.setValue(specialForm.getRectifyReason());
        reviewSituationView.setValue(specialForm.getReviewSituation());

        // When editing, the reason field reappears only if the stored result equals the form's
        // rectify answer, which mirrors the live toggle in ItemChooseListener.
        if (specialForm.getFinalResult() != null && specialForm.getFinalResult().equals(specialForm.getRectifyAnswer())) {
            rectifyReasonView.setVisibility(View.VISIBLE);
        }
    }

    private Map<String, Object> buildSubmitParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        // Add mode sends is_single_add and form_id at the top level; edit mode instead identifies
        // the row through task_item_id inside the q_a object.
        if (specialForm == null) {
            params.put("is_single_add", 1);
            params.put("form_id", formId);
        }
        try {
            int count = this.itemLayout.getChildCount();
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();


            if (this.specialForm != null) {
                jsonObject.put("task_item_id", this.specialForm.getTaskItemId());
            }
            // These fixed values are written before the loop, so a child tagged question_type or
            // tag would replace them, since JSONObject.put overwrites an existing key.
            jsonObject.put("question_type", 2);
            jsonObject.put("tag", 3);
            // Each form child contributes its value under its tag, plus an optional extra key/param pair
            for (int i = 0; i < count; i++) {
                View itemView = this.itemLayout.getChildAt(i);
                // Children that are not form views are skipped; each form view needs a non-null
                // tag, because its string becomes the JSON key, and a later duplicate tag
                // overwrites an earlier one.
                if (itemView instanceof AbsFormView) {
                    AbsFormView formView = (AbsFormView) itemView;
                    jsonObject.put(formView.getTag().toString(), formView.getValue());
                    // The extra pair is added only when both key and param are non-null.
                    if (formView.getKey() != null && formView.getParam() != null) {
                        jsonObject.put(formView.getKey(), formView.getParam());
                    }
                }
            }

            jsonArray.put(jsonObject);
            // The server receives q_a as a string holding a one-element array that wraps the
            // object built above.
            params.put("q_a", jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    private void submit() {
        final HttpRequest request = new HttpRequest(this);
        // The endpoint follows the same add/edit split as buildSubmitParams.
        final String url = specialForm == null ? ApiDomain.insuranceUrl("/safety_form_item/create") : ApiDomain.insuranceUrl("/safety_form_item/edit");
        RawPostTask task = new RawPostTask(this, url);
        final Map<String, Object> params = buildSubmitParams();
        request.start(params, task);

        ResultListener listener = new SaveResultListener(this);
        request.setResultListener(listener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the save item triggers a submit; every item, including navigation, still reaches
        // the base handler.
        if (item.getItemId() == ViewIds.save) {
            this.submit();
        }

        return super.onOptionsItemSelected(item);
    }
}
