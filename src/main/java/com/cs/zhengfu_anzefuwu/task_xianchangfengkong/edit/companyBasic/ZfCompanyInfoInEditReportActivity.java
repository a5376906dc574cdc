/*
 * Screen for editing a task's company basic situation. On create it configures the toolbar and
 * enables results. The inherited form loads data with ZfCompanyInfoListTask using getLoadParams, and
 * loadItems wraps each report in a CompanyInfoItem. A tapped choice question opens a dialog that
 * writes the pick into the shared report object. The save menu posts the whole report list as JSON
 * and finishes the screen on success.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import app.net.request.ApiRequest;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.resource2.DrawableRes;
import app.base.ids.MenuRes;
import app.resource2.ViewIds;
import app.dialog.CommonDialogs;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.zhengfu_anzefuwu.base.ZfBaseCompanyInfoFormActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZfCompanyInfoInEditReportActivity extends ZfBaseCompanyInfoFormActivity<CompanyInfoItem> {
    /**
     * These are the same report objects the rows wrap, so edits made through the rows change them,
     * and serializing this list captures those edits.
     */
    private List<ZfCompanyInfoInEditReport> reports;
    /**
     * Serializes the current reports list to JSON for the json_data parameter; a null list becomes
     * the JSON text "null".
     */
    private Object reportsJson() {
        return new Gson().toJson(reports);
    }

    private void initToolbar() {
        BaseToolbarActivity.ToolbarOptions toolbar = new BaseToolbarActivity.ToolbarOptions();
        toolbar.setTitle("企业基本情况");
        toolbar.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        setToolbarConfig(toolbar);
    }

    private void submitSafeSituation() {
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        // Posts the task id, category and reports JSON. On success SaveResultListener closes the
        // screen; on failure it shows a toast.
        RawPostTask task = new RawPostTask(this, ApiDomain.resolveDomain("/gov_report/save_safe_situation"));

        params.put("task_id", tasksDisplay.getTaskId());
        params.put("category", category);
        params.put("json_data", reportsJson());

        request.send(params, task);
        request.setResultListener(new SaveResultListener(this));
    }

    @Override
    protected List<CompanyInfoItem> loadItems(Map<String, Object> data) {
        // Expects the "result" entry to hold the parsed report list. When that list is null or
        // empty, count is 0 and no rows are shown.
        reports = (ArrayList<ZfCompanyInfoInEditReport>) data.get("result");
        int count = StringUtils.isNotEmpty(reports) ? reports.size() : 0;
        List<CompanyInfoItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ZfCompanyInfoInEditReport report = reports.get(i);
            items.add(new CompanyInfoItem(this, report));
        }

        return items;
    }

    @Override
    protected void onItemClicked(int position) {
        CompanyInfoItem item = adapter.getItem(position);

        ZfCompanyInfoInEditReport report = item.getReport();

        // Only choice questions react to a tap; rows of other types show an input view instead.
        if (ZfCompanyInfoInEditReport.CHOICE_QUESTION.equals(report.getQuestionType().trim())) {
            showChoiceDialog(report, position);
        }
    }

    @Override
    protected Map<String, Object> getLoadParams() {
        Map<String, Object> params = new HashMap<>();
        // task_id is left out when no task display is present, while category is always sent.
        if (tasksDisplay != null) {
            params.put("task_id", tasksDisplay.getTaskId());
        }
        params.put("category", category);

        return params;
    }

    @Override
    protected ApiRequest getLoadConfig() {
        return new ZfCompanyInfoListTask(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setResultEnabled(true);

        initToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // prepareSave runs before the request is built, and super is still called for every menu
        // item, including save.
        if (item.getItemId() == ViewIds.save) {
            prepareSave();
            submitSafeSituation();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * @param activity Activity
     * @param display  Task detail
     */
    public static void start(Activity activity, ZfTasksDisplay display) {
        Intent intent = new Intent(activity, ZfCompanyInfoInEditReportActivity.class);
        intent.putExtra("category", ZfCompanyInfoInEditReport.INTRODUCTION);
        intent.putExtra("tasks", display);

        // Opens in the INTRODUCTION category with the task display as the "tasks" extra; the
        // caller gets the result under request code 10000.
        activity.startActivityForResult(intent, 10000);
    }

    private void showChoiceDialog(ZfCompanyInfoInEditReport report, int position) {
        // The options come from splitting the answer on "&", so "A&B&C" gives three entries and an
        // empty answer gives one empty entry.
        List<String> choices = Arrays.asList(report.getAnswer().split("&"));

        CommonDialogs.showListDialog(this, "请选择", choices, new ChoiceItemClickListener(this, choices, report, position));
    }

    private void prepareSave() {
    }
}
