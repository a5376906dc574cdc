/*
 * Screen that lists company introduction questions, lets the user answer them and stores the
 * answers locally as JSON. Loading goes through CompanyInfoTask, which merges the server questions
 * with JSON saved earlier under the same cache key, and loadItems wraps each merged ZfCompanyInfo
 * in a CompanyInfoItem. Tapping a choice question opens a list dialog, and its listener writes the
 * pick back and refreshes that row. Saving writes the output of infosJson to preferences under
 * getCacheKey. needsCreateWarning compares the same serialization with the stored copy.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyBasic;

import app.util.Md5Hasher;
import app.util.PrefsHelper;
import app.util.StringUtils;
import app.net.request.ApiRequest;
import app.resource2.DrawableRes;
import app.resource2.ItemRes;
import app.resource2.ViewIds;
import app.dialog.CommonDialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.zhengfu_anzefuwu.base.ZfBaseCompanyInfoFormActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业基本信息
 */

public class ZfCompanyBasicInfoFormActivity extends ZfBaseCompanyInfoFormActivity<CompanyInfoItem> {

    /**
     * Sets the toolbar title and back-arrow icon, and is called from onCreate after the base setup
     * has run.
     */
    private void setupToolbar() {
        BaseToolbarActivity.ToolbarOptions config = new BaseToolbarActivity.ToolbarOptions();
        config.setTitle2("企业基本情况");
        config.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        setToolbarConfig(config);
    }

    @Override
    protected List<CompanyInfoItem> loadItems(Map<String, Object> rawData) {
        // Expects the "result" entry to be an ArrayList of ZfCompanyInfo, and a null or empty list
        // gives zero rows rather than an error.
        ArrayList<ZfCompanyInfo> companyInfos = (ArrayList<ZfCompanyInfo>) rawData.get("result");
        int count = StringUtils.isNotEmpty(companyInfos) ? companyInfos.size() : 0;
        List<CompanyInfoItem> items = new ArrayList<>();
        ZfCompanyInfo companyInfo;
        for (int i = 0; i < count; i++) {
            companyInfo = companyInfos.get(i);
            items.add(new CompanyInfoItem(this, companyInfo));
        }
        return items;
    }

    @Override
    protected void onItemClicked(int position) {
        ZfCompanyInfo companyInfo = adapter.getItem(position).getInfo();
        // Only choice questions react to a row tap, and free-text questions are edited in place
        // through the row's input view.
        if (ZfCompanyInfo.CHOICE_QUESTION.equals(companyInfo.getQuestionType().trim())) {
            showChoiceDialog(companyInfo, position);
        }
    }

    @Override
    protected Map<String, Object> getLoadParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("category", category);
        return params;
    }

    @Override
    protected ApiRequest getLoadConfig() {
        // The task gets the same cache key that saving uses, so the server list can be merged with
        // answers saved on this device.
        return new CompanyInfoTask(this, getCacheKey());
    }

    @Override
    protected boolean needsCreateWarning() {
        // Hashes both strings with MD5 and returns true when they differ. For example, with
        // nothing saved and no rows, both strings are empty, the hashes match and the result is
        // false. infosJson also assigns old ids to rows that lack one, so this check changes the
        // items it inspects.
        String newData = infosJson();
        String oldData = PrefsHelper.getStringOrEmpty(this, getCacheKey());
        Md5Hasher hasher = new Md5Hasher();
        String newCode = hasher.hash(newData);
        String oldCode = hasher.hash(oldData);
        return !newCode.equals(oldCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResultEnabled(true);
        setupToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(ItemRes.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            // Persists the current answers before finishing, so the next CompanyInfoTask load
            // under this key restores them.
            PrefsHelper.putString(this, getCacheKey(), infosJson());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unwraps each CompanyInfoItem in the adapter's list into its ZfCompanyInfo and keeps the
     * order. These are the same objects the rows display, so changes made to them show up in the
     * rows.
     */
    protected List<ZfCompanyInfo> collectInfos() {
        List<CompanyInfoItem> items = adapter.getCurrentItems();
        List<ZfCompanyInfo> companyInfos = new ArrayList<>();
        int count = StringUtils.isNotEmpty(items) ? items.size() : 0;
        for (int i = 0; i < count; i++) {
            companyInfos.add(items.get(i).getInfo());
        }
        return companyInfos;
    }

    /**
     * Serializes all row data to a JSON array, or returns an empty string when there are no rows.
     */
    protected String infosJson() {
        List<ZfCompanyInfo> list = collectInfos();
        String companyInfos = "";
        if (StringUtils.isNotEmpty(list)) {
            //为尚未分配 old_id 的条目生成一个
            for (int i = 0; i < list.size(); i++) {
                // An old id of 0 means none has been assigned yet. The System.nanoTime value is
                // kept once saved, because CompanyInfoTask copies it back on the next load.
                if (list.get(i).getOldId() == 0) {
                    list.get(i).setOldId(System.nanoTime());
                }
            }
            companyInfos = new Gson().toJson(list);
        }
        return companyInfos;
    }

    public static void start(Activity activity, ZfTasksDisplay task) {
        Intent intent = new Intent(activity, ZfCompanyBasicInfoFormActivity.class);
        intent.putExtra("category", ZfCompanyInfo.INTRODUCTION);
        intent.putExtra("tasks", task);
        // Request code 10000 identifies this screen's result in the caller's onActivityResult, and
        // the task travels as the "tasks" extra.
        activity.startActivityForResult(intent, 10000);
    }

    private void showChoiceDialog(final ZfCompanyInfo companyInfo, final int position) {
        // A null info, or a question without answer options, opens no dialog.
        final List<String> stringList = companyInfo == null ? null : companyInfo.getAnswers();
        if (stringList == null) {
            return;
        }
        CommonDialogs.showListDialog(this, "请选择", stringList,
                new ChoiceItemClickListener(this, stringList, companyInfo, position));
    }
}
