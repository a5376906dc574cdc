/*
 * Edits the company service suggestion for one task, capped at 4000 characters. The "status" extra
 * picks the storage: 0 keeps a local draft in preferences under a key built from the task id, and
 * 1 loads the text from the server and posts it back on save. onCreate sets up the input, binds
 * the text watcher and then restores any draft, recording that text as the baseline that
 * isModified compares against when the user tries to leave.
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
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.res2.DrawableIds;
import app.res2.LayoutRes2;
import app.res2.OperationIds;
import app.core.module.StringResources;
import app.res2.ViewIds;
import app.util.PrefsHelper;
import com.cs.commonview.base.BaseEditActivity;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.task.RawPostTask;

import java.util.HashMap;
import java.util.Map;

public class FkHzServiceSuggestionsActivity extends BaseEditActivity {

    //最大字数
    int maxLength = 4000;
    /**
     * Baseline text captured in restoreDraft, and again when the server text arrives; null until
     * then, and treated as empty by isModified.
     */
    String originalText;

    /**
     * Builds the preferences key for the draft, for example task id 42 gives
     * "42FkHzServiceSuggestionsActivity".
     */
    private String draftKey() {
        long taskId = getIntent().getLongExtra("task_id", 0);
        return (taskId + "FkHzServiceSuggestionsActivity");
    }

    private int status = 0;
    VoiceSpeehEditText suggestionInput;

    private void initToolbar() {
        BaseToolbarActivity.ToolbarOptions opt = new BaseToolbarActivity.ToolbarOptions();
        opt.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        opt.setTitle2("企业服务建议");
        setToolbarConfig(opt);

        suggestionInput = findViewById(ViewIds.risk_suggest);
        setupInput(suggestionInput, maxLength);
        suggestionInput.setHint("请填写企业服务建议");

        // A missing extra reads as 0, so the screen then works as a local draft with no server
        // load.
        status = getIntent().getIntExtra("status",0);
        if(status == 1){
            loadSuggestion();
        }
    }

    /**
     * Runs after bindTextWatcher, so setting the restored text also goes through the watcher. The
     * "" + prefix makes sure a String is passed to setText.
     */
    private void restoreDraft() {
        String editViewContent = PrefsHelper.getStringOrEmpty(this, draftKey());
        suggestionInput.setText("" + editViewContent);
        originalText = suggestionInput.getEditView().getText().toString();
    }

    private void bindTextWatcher() {
        suggestionInput.getEditView().addTextChangedListener(new SuggestionTextWatcher(this));
    }

    private void loadSuggestion(){

        long taskId = getIntent().getLongExtra("task_id", 0);
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        loadingOptions.setRetryable(false);
        httpRequest.setLoadingOptions(loadingOptions);
        params.put("task_id", taskId);
        httpRequest.execute(params, new RawGetTask(this, ApiDomain.resolveDomain("/env_task/show_company_suggest")));
        httpRequest.setListener(new RemarkLoadCallback(this));
    }

    /**
     * Both empty means unchanged. An empty baseline with text present, or a baseline that differs
     * from the current text, means changed. For example, a baseline of "abc" and current text "abc
     * " counts as modified because no trim is applied here.
     */
    private boolean isModified() {
        if (TextUtils.isEmpty(originalText) && TextUtils.isEmpty(suggestionInput.getEditView().getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(originalText) || !originalText.equals(suggestionInput.getEditView().getText().toString())) {
            return true;
        }
        return false;
    }

    /**
     * Re-reads the status extra instead of relying on the field. The result is RESULT_OK and
     * finish runs right after the request is started, without waiting for its response.
     */
    private void saveSuggestion() {

        status = getIntent().getIntExtra("status",0);
        if(status == 0){
            PrefsHelper.putString(this,draftKey(),suggestionInput.getText().toString());
        }else{
            submitSuggestion();
        }

        setResult(RESULT_OK);
        finish();
    }

    private void submitSuggestion(){
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        RawPostTask task = new RawPostTask(this, ApiDomain.resolveDomain("/env_task/update_company_suggest"));
        params.put("task_id", getIntent().getLongExtra("task_id",0));
        // Only the posted text is trimmed; the locally saved draft keeps the surrounding
        // whitespace.
        params.put("service_remark", suggestionInput.getText().toString().trim());
        httpRequest.execute(params, task);
        httpRequest.setListener(new SuggestionSubmitListener(this));
    }

    /**
     * Returns the warning text only when there are unsaved changes, and null otherwise.
     */
    @Override
    protected String getWarningMessage() {
        return isModified() ? getString(StringResources.dialog_create_warning) : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.huanzefengkong_service_suggestions_activity);

        initToolbar();
        bindTextWatcher();
        restoreDraft();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(OperationIds.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            saveSuggestion();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * status decides draft mode (0) or server mode (1); the caller receives the result under
     * request code 10000.
     */
    public static void start(Activity context,int status,long taskId) {
        Intent starter = new Intent(context, FkHzServiceSuggestionsActivity.class);
        starter.putExtra("task_id", taskId);
        starter.putExtra("status",status);
        context.startActivityForResult(starter, 10000);
    }

    /**
     * The LengthFilter stops input beyond maxLength, and the counter starts at "0/" followed by
     * the limit.
     */
    private void setupInput(VoiceSpeehEditText editText, int maxLength) {
        editText.setVoiceImage(DrawableIds.icon_fm_voice);
        editText.getEditView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.getXrestrictionhint().setText("0/" + maxLength);
        editText.getXrestrictionhint().setVisibility(View.VISIBLE);
    }
}
