/*
 * Edits the business problems found at the company ("management_suggest") for one task, capped at
 * 4000 characters. Works as FkHzServiceSuggestionsActivity does: status 0 keeps a local draft
 * under "<taskId>FkHzBusinessProblemActivity", and 1 loads the text from the server and posts it
 * back on save.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.api.domain.ApiDomain;
import app.core.module.StringResources;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.res2.DrawableIds;
import app.res2.LayoutRes2;
import app.res2.OperationIds;
import app.res2.ViewIds;
import app.util.PrefsHelper;
import com.cs.commonview.base.BaseEditActivity;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.task.RawPostTask;

import java.util.HashMap;
import java.util.Map;

public class FkHzBusinessProblemActivity extends BaseEditActivity {

    /**
     * Used both as the input's LengthFilter and as the counter's denominator, so changing it moves
     * both together.
     */
    int maxLength = 4000;
    // Baseline that isModified compares against: the draft or the loaded server text.
    String originalText;
    VoiceSpeehEditText editText;

    /**
     * The key joins the task id and the class name; task 42 gives "42FkHzBusinessProblemActivity".
     * Without a "task_id" extra the id is 0, so such launches all share
     * "0FkHzBusinessProblemActivity".
     */
    private String draftKey() {
        return getIntent().getLongExtra("task_id", 0) + "FkHzBusinessProblemActivity";
    }

    /**
     * Any status other than 1, including a missing extra, means draft mode.
     */
    private boolean isServerMode() {
        return getIntent().getIntExtra("status", 0) == 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.huanzefengkong_service_suggestions_activity);
        BaseToolbarActivity.ToolbarOptions opt = new BaseToolbarActivity.ToolbarOptions();
        opt.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        opt.setTitle2("企业存在问题");
        setToolbarConfig(opt);

        editText = findViewById(ViewIds.risk_suggest);
        editText.setVoiceImage(DrawableIds.icon_fm_voice);
        editText.setHint("请填写企业存在的问题");
        editText.getEditView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // The counter starts at "0/4000" before any text is placed in the field.
        editText.getXrestrictionhint().setText("0/" + maxLength);
        editText.getXrestrictionhint().setVisibility(View.VISIBLE);
        editText.getEditView().addTextChangedListener(new BusinessProblemTextWatcher(this));

        // The stored draft, or an empty string when none exists, is shown in both modes.
        // originalText is taken right afterwards, so a freshly opened screen counts as unmodified.
        editText.setText(PrefsHelper.getStringOrEmpty(this, draftKey()));
        originalText = editText.getEditView().getText().toString();
        if (isServerMode()) {
            HttpRequest httpRequest = new HttpRequest(this);
            BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
            // A failed load is not offered again; the screen stays on whatever text it already
            // holds.
            loadingOptions.setRetryable(false);
            httpRequest.setLoadingOptions(loadingOptions);
            Map<String, Object> params = new HashMap<>();
            params.put("task_id", getIntent().getLongExtra("task_id", 0));
            httpRequest.execute(params, new RawGetTask(this, ApiDomain.resolveDomain("/env_task/show_company_question")));
            httpRequest.setListener(new BusinessProblemDataCallback(this));
        }
    }

    /**
     * Null and empty count as the same, and there is no trimming. With originalText "" and text ""
     * nothing has changed; with "abc" against "abc " the text has changed.
     */
    private boolean isModified() {
        String text = editText.getEditView().getText().toString();
        return !(TextUtils.isEmpty(originalText) ? TextUtils.isEmpty(text) : originalText.equals(text));
    }

    @Override
    protected String getWarningMessage() {
        // Depends only on isModified, so a text edited and then restored to the baseline leaves
        // without a warning.
        return isModified() ? getString(StringResources.dialog_create_warning) : null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(OperationIds.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Draft mode stores the text and closes; server mode posts it and closes when the server
     * answers (BusinessProblemSubmitCallback).
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            if (isServerMode()) {
                HttpRequest httpRequest = new HttpRequest(this);
                Map<String, Object> params = new HashMap<>();
                params.put("task_id", getIntent().getLongExtra("task_id", 0));
                // Only the posted copy is trimmed: "  a " is sent as "a", while draft mode at 114
                // stores "  a " unchanged.
                params.put("management_suggest", editText.getText().toString().trim());
                httpRequest.execute(params, new RawPostTask(this, ApiDomain.resolveDomain("/env_task/update_company_question")));
                httpRequest.setListener(new BusinessProblemSubmitCallback(this));
            } else {
                // The draft is written only here, so backing out without saving keeps the earlier
                // draft.
                PrefsHelper.putString(this, draftKey(), editText.getText().toString());
                setResult(RESULT_OK);
                finish();
            }
        }
        // The base class still receives every item, including save and the navigation icon.
        return super.onOptionsItemSelected(item);
    }

    /**
     * status 0 edits the local draft, 1 the server copy; the result comes back under 10000.
     */
    public static void start(Activity context, int status, long taskId) {
        Intent starter = new Intent(context, FkHzBusinessProblemActivity.class);
        starter.putExtra("task_id", taskId);
        starter.putExtra("status", status);
        // The request code is always 10000, so the caller tells results apart by the launch it
        // made, not by the code.
        context.startActivityForResult(starter, 10000);
    }
}
