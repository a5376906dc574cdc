/*
 * Screen that loads the safety-situation question rows for a task and category, shows them in a
 * list and posts the edited rows back. createRequest and buildRequestParams supply the loader and
 * its task_id and category parameters, and parseItems turns the loaded result into list items. It
 * keeps the raw report list in reports and wraps each report in a CompanyInfoItem. Because the
 * items hold the same report objects, choices made in the dialog land in reports. save serializes
 * that list as JSON and the screen closes once the server accepts it.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.lib.R;
import app.net.request.ApiRequest;
import app.util.StringUtils;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.dialog.CommonDialogs;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jigou_anzefuwu.base.JgBaseCompanyInfoFormActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JgCompanyInfoInEditReportActivity extends JgBaseCompanyInfoFormActivity<CompanyInfoItem> {
    /**
     * Same objects the list items wrap, so edits made through the items are what save sends; null
     * until parseItems runs.
     */
    private List<JgCompanyInfoInEditReport> reports;
    private Object buildJsonData() {
        return new Gson().toJson(reports);
    }

    private void loadData() {
        BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
        toolbarOptions.setTitle("企业基本情况");
        toolbarOptions.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setToolbarConfig(toolbarOptions);
    }

    /**
     * Sends task_id, category and the whole reports list as one JSON string. On success the
     * listener finishes the activity; on failure it shows a toast and the screen stays open.
     */
    private void save() {
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        RawPostTask task = new RawPostTask(this, ApiDomain.resolveDomain("/report/save_safe_situation"));
        params.put("task_id", tasks.getTaskId());
        params.put("category", category);
        params.put("json_data", buildJsonData());
        request.execute(params, task);
        request.setResultListener(new SaveResultListener(this));
    }

    @Override
    protected List<CompanyInfoItem> parseItems(Map<String, Object> successParams) {
        // The result is the list ReportListLoader.parseResponse returned; size falls back to 0
        // when StringUtils.isNotEmpty rejects it, so a null result yields an empty item list.
        reports = (ArrayList) successParams.get("result");
        List<CompanyInfoItem> remarkListItems = new ArrayList<>();
        int size = StringUtils.isNotEmpty(reports) ? reports.size() : 0;
        for (int i = 0; i < size; i++) {
            JgCompanyInfoInEditReport report = reports.get(i);
            remarkListItems.add(new CompanyInfoItem(report));
        }
        return remarkListItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResultEnabled(true);
        loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) save();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onItemClicked(int position) {
        // Only choice-type rows react to a click here; other types are edited directly in their
        // input field.
        JgCompanyInfoInEditReport report = adapter.getItem(position).getReport();
        if (JgCompanyInfoInEditReport.CHOICE_QUESTION.equals(report.getQuestionType().trim())) {
            showChoiceDialog(report, position);
        }
    }

    /**
     * 点击展示选择弹窗
     * @param report 编辑选择数据
     * @param position 位置
     */
    private void showChoiceDialog(JgCompanyInfoInEditReport report, final int position) {
        // Options come from the answer string split on '&', so "Yes&No" shows two entries and the
        // picked one becomes the final result.
        final List items = Arrays.asList(report.getAnswer().split("&"));
        CommonDialogs.showListDialog(this, "请选择", items, new ChoiceItemClickListener(this, items, report, position));
    }

    @Override
    protected Map<String, Object> buildRequestParams() {
        Map<String, Object> params = new HashMap<>();
        // When tasks is null the request carries only category.
        if (tasks != null) {
            params.put("task_id", tasks.getTaskId());
        }
        params.put("category", category);
        return params;
    }

    @Override
    protected ApiRequest createRequest() {
        return new ReportListLoader(this);
    }

    /**
     * The caller gets the outcome through onActivityResult with request code 10000.
     */
    public static void startReport(Activity from, JgTasksDisplay tasks) {
        Intent intent = new Intent(from, JgCompanyInfoInEditReportActivity.class);
        intent.putExtra("category", JgCompanyInfoInEditReport.INTRODUCTION);
        intent.putExtra("tasks", tasks);
        from.startActivityForResult(intent, 10000);
    }
}
