/*
 * Shows the company-basic-management questions of one report task as a list, lets the user pick
 * answers and enter expert advice, and uploads the edited answers. The overrides supply the list
 * request through getLoadConfig and getLoadParams, and loadItems turns the result into rows. loadItems
 * keeps the raw report objects in reports and wraps each one in a CompanyInfoItem. The dialog
 * callbacks change those same objects and redraw one adapter row, so reports always carries the
 * current edits. The save menu item sends that list as JSON with the task id and category.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyManage;

import app.util.StringUtils;
import app.net.request.ApiRequest;
import app.resource2.DrawableRes;
import app.resource2.ItemRes;
import app.resource2.StringRes;
import app.resource2.ViewIds;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.dialog.CommonDialogs;
import app.dialog.DialogFactory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.zhengfu_anzefuwu.base.ZfBaseCompanyInfoFormActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic.ZfCompanyInfoInEditReport;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic.CompanyInfoItem;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic.ZfCompanyInfoListTask;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZfCompanyManageInEditReportActivity extends ZfBaseCompanyInfoFormActivity<CompanyInfoItem> {


    // Serializes the edited reports for upload
    private Object reportsJson() {
        // Gson writes the whole list, including each report's finalResult and description as set
        // by the dialogs; if loadItems has not run yet, reports is null and Gson produces the text
        // "null".
        return new Gson().toJson(reports);
    }

    private void initToolbar() {
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle2(getString(StringRes.company_basic_management));
        setToolbarConfig(options);
    }

    /**
     * Sends task_id, category and the serialized reports as json_data; SaveResultListener closes
     * the screen on success.
     */
    private void submitReports() {
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        RawPostTask rawPostTask = new RawPostTask(this, ApiDomain.resolveDomain("/gov_report/save_safe_situation"));
        params.put("task_id", tasksDisplay.getTaskId());
        params.put("category", category);
        params.put("json_data", reportsJson());
        httpRequest.execute(params, rawPostTask);
        httpRequest.setListener(new SaveResultListener(this));
    }

    /**
     * Set only by loadItems and shared by reference with every CompanyInfoItem and dialog
     * listener, which is why edits made there reach the upload.
     */
    private List<ZfCompanyInfoInEditReport> reports;

    @Override
    protected List<CompanyInfoItem> loadItems(Map result) {
        // The "result" entry is cast without a check, so the load task must return a list of
        // ZfCompanyInfoInEditReport under that key.
        reports = (ArrayList<ZfCompanyInfoInEditReport>) result.get("result");
        // size stays 0 when StringUtils.isNotEmpty rejects the list, which yields an empty item
        // list.
        int size = StringUtils.isNotEmpty(reports) ? reports.size() : 0;
        List<CompanyInfoItem> items = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ZfCompanyInfoInEditReport report = reports.get(i);
            CompanyInfoItem item = new CompanyInfoItem(this, report, true);
            // Each row gets its own callback bound to its report, so a remark click edits the
            // advice of that row's question.
            item.setListener(new ExpertAdviceCallback(this, report));
            items.add(item);
        }
        return items;
    }

    @Override
    protected void onItemClicked(int position) {
        CompanyInfoItem item = adapter.getItem(position);
        ZfCompanyInfoInEditReport report = item.getReport();
        // Only choice_question rows react to a click; clicks on other question types are ignored.
        if ("choice_question".equals(report.getQuestionType().trim())) {
            showChoiceDialog(report, position);
        }
    }

    @Override
    protected Map<String, Object> getLoadParams() {
        Map<String, Object> params = new HashMap<>();
        // task_id is left out when tasksDisplay is null, but category is always sent.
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
        getMenuInflater().inflate(ItemRes.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            submitReports();
        }
        return super.onOptionsItemSelected(item);
    }


    // Choices are stored as one "&"-separated string
    private void showChoiceDialog(ZfCompanyInfoInEditReport report, final int position) {
        // For example, an answer of "A&B&C" lists three options; the pick is stored as finalResult
        // and the answer string is left as it was.
        final List choices = Arrays.asList(report.getAnswer().split("&"));
        CommonDialogs.showListDialog(this, "请选择", choices, new ChoiceItemClickListener(this, choices, report, position));
    }

    public static void start(Activity activity, ZfTasksDisplay tasksDisplay) {
        Intent starter = new Intent(activity, ZfCompanyManageInEditReportActivity.class);
        // The category is fixed to "actuality", and the caller receives the result under request
        // code 10000.
        starter.putExtra("category", "actuality");
        starter.putExtra("tasks", tasksDisplay);
        activity.startActivityForResult(starter, 10000);
    }

    void showAdviceDialog(final ZfCompanyInfoInEditReport report, final int position) {
        // Prefills the input with the current description, or with empty text when there is none.
        DialogFactory.showBottomInputDialog(this, "专家建议",
                report.getDescription() == null ? "" : report.getDescription(),
                "请输入专家建议",
                recyclerView,
                new AdviceInputListener(this, report, position));
    }
}
