/*
 * Answers the questions of one management-status category and hands the answered form back to the
 * category list. CompanyEnvFormTask fills the list from the form and the per-task cache key. Row
 * taps open a dialog that depends on the question type, and onStatusClick edits a question's
 * rectification remark on its own. save caches every row as Gson JSON, puts the rows into the
 * form, and returns the form with its original position under RESULT_OK. The cancel button
 * finishes through FinishClickListener without setting a result.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.dialog.CommonDialogs;
import app.dialog.DialogFactory;
import app.form.item.ManagementStatusAdapter;
import app.res2.DrawableIds;
import app.timepicker.adapter.MultiChoiceAdapter;
import app.util.PrefsHelper;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzEnvForm;
import com.cs.huanzefuwu.task_huanzefengkong.task.CompanyEnvFormTask;
import com.cs.jeeancommon.ui.view.searchview.SearchView;
import com.cs.thirdparty.R;
import com.google.gson.Gson;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the questions of one management-status category of a report in progress. The answers
 * are cached per task under "<taskId>FkHzEditManagementStatusFormActivity" and handed back to the
 * category list, which posts them.
 */
public class FkHzEditManagementStatusFormActivity extends BaseToolbarActivity
        implements ManagementStatusAdapter.OnStatusClickListener, FlexibleAdapter.OnItemClickListener {

    SearchView<ManagementStatusAdapter> pageView;
    private FkHzEnvForm form;

    public static void start(Activity activity, FkHzEnvForm form, int position, long taskId) {
        Intent intent = new Intent(activity, FkHzEditManagementStatusFormActivity.class);
        intent.putExtra("data", form);
        intent.putExtra("position", position);
        intent.putExtra("task_id", taskId);
        activity.startActivityForResult(intent, FkHzEditManagementStatusActivity.REQUEST_FORM);
    }

    /**
     * The key depends only on the task, so every category writes under the same key, and each save
     * replaces the JSON cached by the previous one.
     */
    private String cacheKey() {
        return getIntent().getLongExtra("task_id", 0) + "FkHzEditManagementStatusFormActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_management_status_form_activity);
        form = getIntent().getParcelableExtra("data");
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        // A missing "data" extra leaves form null, and this call then throws.
        options.setTitle(form.getClassify());
        initToolbar(options);

        pageView = findViewById(R.id.hz_search);
        pageView.getSearchLayout().setVisibility(View.GONE);
        pageView.setOnItemClickListener(this);
        // No request parameters are sent; the task is given the form and the cache key directly.
        pageView.start(new CompanyEnvFormTask(this, cacheKey(), form, this), new HashMap<>());
        findViewById(R.id.hz_cancel).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.hz_save).setOnClickListener(v -> save());
    }

    /**
     * Choice questions pick one answer, actuality questions any number, the others are typed.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        FkCompanyInfo info = pageView.getSwipeRefresh().getItem(position).getCompanyInfo();
        // A null answer list becomes empty, so a choice question without answers opens an empty
        // list dialog.
        List<String> answers = info.getAnswer() != null ? info.getAnswer() : new ArrayList<>();
        if (FkCompanyInfo.CHOICE_QUESTION.equals(info.getQuestionType())) {
            CommonDialogs.showListDialog(this, info.getQuestion(), answers, new CompanyInfoOptionClickListener(this, answers, info, position));
        } else if (FkCompanyInfo.ACTUALITY.equals(info.getQuestionType())) {
            List<MultiChoiceAdapter.MultiItem> items = new ArrayList<>();
            for (String answer : answers) {
                items.add(new MultiChoiceAdapter.MultiItem(answer));
            }
            CommonDialogs.showMultiChoiceDialog(this, items, new AnswerSelectionCallback(this, info, position));
        } else {
            // Any question that is neither choice nor actuality gets free text input, prefilled
            // with its current final result and tied to the tapped view.
            DialogFactory.showBottomInputDialog(this, info.getQuestion(), info.getFinalResult(), "请输入", view,
                    new FinalResultInputListener(this, info, position));
        }
        return false;
    }

    @Override
    public void onStatusClick(TextView view, int position) {
        FkCompanyInfo info = pageView.getSwipeRefresh().getItem(position).getCompanyInfo();
        // The rectification remark has its own input, separate from the final result, and is
        // prefilled with the current remark.
        DialogFactory.showBottomInputDialog(this, "整改意见", info.getRectifyRemark(), "请输入", view,
                new RectifyRemarkInputListener(this, info, position));
    }

    private void save() {
        List<FkCompanyInfo> infos = new ArrayList<>();
        for (ManagementStatusAdapter item : pageView.getSwipeRefresh().getAllItems()) {
            infos.add(item.getCompanyInfo());
        }
        // The whole list is written; five rows give a JSON array of five answers.
        PrefsHelper.putString(this, cacheKey(), new Gson().toJson(infos));
        form.setItem(infos);
        Intent data = new Intent();
        data.putExtra("data", form);
        // The index received at launch is echoed back, defaulting to 0, so the caller replaces the
        // right row.
        data.putExtra("position", getIntent().getIntExtra("position", 0));
        setResult(RESULT_OK, data);
        finish();
    }
}
