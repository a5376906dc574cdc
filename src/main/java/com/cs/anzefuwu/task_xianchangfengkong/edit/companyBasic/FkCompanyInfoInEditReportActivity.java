/*
 * Screen that lists a task's company basic-info questions and uploads the edited answers. The base
 * list class loads data through SafeSituationTask with the params from getRequestParams, and loadData
 * wraps each returned report in a CompanyInfoItem while keeping the raw list. Tapping a choice
 * question opens an option dialog that writes back into that report, and the save menu posts the
 * whole list as JSON. Because items and dialogs edit the same report objects that are held in
 * reports, the upload carries the edits made on screen.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.core.R;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.util.StringUtils;
import app.net.request.ApiRequest;
import app.dialog.CommonDialogs;
import com.cs.anzefuwu.base.BaseRecyclerViewActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description：现场风控企业简介等信息编辑列表
 */
public class FkCompanyInfoInEditReportActivity extends BaseRecyclerViewActivity<CompanyInfoItem> {
    private List<CompanyInfoInEditReport> reports;

    private void initDataSource() {
    }

    private void prepareSave() {

    }


    /**
     * Opens with the introduction category and the task id through startActivityForResult with
     * request code 10000, so the caller is notified when this screen finishes.
     */
    public static void start(Activity context, long id) {
        Intent intent = new Intent(context, FkCompanyInfoInEditReportActivity.class);
        intent.putExtra("category", CompanyInfoInEditReport.INTRODUCTION);
        intent.putExtra("id", id);
        context.startActivityForResult(intent, 10000);
    }

    /**
     * Serializes the shared reports list, including answers, remarks and attachments edited in
     * place, into the JSON string sent as q_a.
     */
    private Object initViews() {
        Gson gson = new Gson();
        return gson.toJson(reports);
    }

    @Override
    protected List<CompanyInfoItem> loadData(Map<String, Object> result) {
        // The data source already produced a list of CompanyInfoInEditReport; it is cast and kept
        // so that the same objects can be serialized on save.
        reports = (ArrayList) result.get("result");
        // When the list is judged empty, size stays 0 and an empty row list is returned.
        int size = StringUtils.isNotEmpty(reports) ? reports.size() : 0;
        List<CompanyInfoItem> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(new CompanyInfoItem(this, reports.get(i)));
        }
        return list;
    }

    @Override
    protected void onItemTap(int position) {
        CompanyInfoInEditReport data = adapter.getItem(position).getReport();
        // Only choice questions react to a row tap; other question types are edited through their
        // input field.
        if (CompanyInfoInEditReport.CHOICE_QUESTION.equals(data.getQuestionType())) {
            showChoiceDialog(data, position);
        }
    }

    private void showChoiceDialog(CompanyInfoInEditReport report, int position) {
        // Options come from the answer string split on &, so A&B&C gives three entries in the
        // dialog.
        List<String> list = Arrays.asList(report.getAnswer().split("&"));
        CommonDialogs.showListDialog(this, "请选择", list, new ChoiceDialogClickListener(this, list, report, position));
    }

    private void submit() {
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        // Posts a raw body to edit_safe_situation with the same task_id and category that were
        // used to load the list, plus the edited list as q_a.
        RawPostTask task = new RawPostTask(this, ApiDomain.insuranceUrl("/report/edit_safe_situation"));
        params.put("task_id", taskId);
        params.put("category", category);
        params.put("q_a", initViews());
        request.execute(params, task);
        // On success FinishCallback closes the screen; on failure a toast is shown and the edits
        // stay on screen.
        request.setResultListener(new FinishCallback(this));
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("category", category);
        return params;
    }

    @Override
    protected ApiRequest createDataSource() {
        return new SafeSituationTask(this);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.company_basic_info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResultEnabled(true);
        initDataSource();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save runs prepareSave and then submit; the event still passes on to the superclass.
        if (item.getItemId() == R.id.save) {
            prepareSave();
            submit();
        }
        return super.onOptionsItemSelected(item);
    }
}
