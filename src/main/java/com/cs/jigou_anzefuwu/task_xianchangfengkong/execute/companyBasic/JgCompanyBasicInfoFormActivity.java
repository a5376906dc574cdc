/*
 * Shows the company-basic-info questions as a list form for one category and lets the user answer
 * them. Loading goes through CompanyInfoLoadTask with this screen's cache key, and each returned
 * JgCompanyInfo is wrapped in a JgCompanyInfoItem. Choice questions open a list dialog whose
 * ChoiceItemClickListener writes the pick back into the shared JgCompanyInfo. The save menu
 * serializes every row's JgCompanyInfo to JSON and stores it under the same cache key, which the
 * loader reads on the next load to restore the answers.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyBasic;

import app.dialog.CommonDialogs;
import app.net.request.ApiRequest;
import app.organ.nav.DrawableResIds;
import app.organ.nav.ViewIds;
import app.organ.nav.WidgetIdResIds;
import app.util.PrefsHelper;
import app.util.StringUtils;
import app.util.Md5Hasher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jigou_anzefuwu.base.JgBaseCompanyInfoFormActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机构安责服务，任务执行，企业基本情况填写
 */
public class JgCompanyBasicInfoFormActivity extends JgBaseCompanyInfoFormActivity<JgCompanyInfoItem> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResultEnabled(true);
        initToolbar();
    }

    @Override
    protected Map<String, Object> buildRequestParams() {
        Map<String, Object> params = new HashMap<>();
        // The inherited category value is the only request parameter.
        params.put("category", category);
        return params;
    }

    @Override
    protected ApiRequest createRequest() {
        // The cache key lets parseResponse merge the locally saved answers into the fresh server
        // list.
        return new CompanyInfoLoadTask(this, getCacheKey());
    }

    @Override
    protected boolean shouldShowCreateWarning() {

        // answersJson stamps missing old_ids, so it changes the items; after the first call its
        // output stays stable for unchanged answers.
        String currentJson = answersJson();
        String savedJson = PrefsHelper.getStringOrEmpty(this, getCacheKey());
        Md5Hasher md5Hasher = new Md5Hasher();
        currentJson = md5Hasher.hash(currentJson);
        savedJson = md5Hasher.hash(savedJson);

        // A warning is due when the current answers serialize differently from the stored copy.
        // Equal JSON gives equal hashes, so an unchanged form, or an empty form with nothing
        // stored, returns false.
        return !currentJson.equals(savedJson);
    }

    private void initToolbar() {
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setTitle("企业基本情况");
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        setToolbarConfig(options);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(WidgetIdResIds.save, menu);    // 可从menu布局中添加item
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == ViewIds.save) {

            // The value is stored under the key CompanyInfoLoadTask reads, so reopening the form
            // restores these answers.
            PrefsHelper.putString(this, getCacheKey(), answersJson());
            finish();

        }
        return super.onOptionsItemSelected(item);
    }

    protected List<JgCompanyInfo> collectInfos() {

        List<JgCompanyInfo> infos = new ArrayList<>();
        List<JgCompanyInfoItem> infoItems = adapter.getCurrentItems();
        // A null or empty list counts as zero rows.
        int size = StringUtils.isNotEmpty(infoItems) ? infoItems.size() : 0;

        for (int i = 0; i < size; i++) {
            JgCompanyInfoItem item = infoItems.get(i);
            final JgCompanyInfo companyInfo = item.getInfo();
            // These are the same objects the rows hold, so edits made in rows show up here.
            infos.add(companyInfo);
        }
        return infos;
    }

    protected String answersJson() {

        String json = "";

        List<JgCompanyInfo> items = collectInfos();
        if (StringUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                // An old_id of 0 means no id has been given yet. The nanoTime stamp is stored with
                // the JSON, and mergeInfo copies it back on the next load, so the id persists
                // across saves.
                if ((items.get(i).getOldId()) == 0)
                    items.get(i).setOldId(System.nanoTime());
            }
            // With no items the method returns the empty string rather than "[]".
            json = new Gson().toJson(items);
        }
        return json;
    }

    @Override
    protected List<JgCompanyInfoItem> parseItems(Map result) {

        // This expects the "result" entry to hold the list built by
        // CompanyInfoLoadTask.parseResponse. The raw cast is unchecked.
        ArrayList<JgCompanyInfo> jgCompanyInfos = (ArrayList) result.get("result");
        int size = StringUtils.isNotEmpty(jgCompanyInfos) ? jgCompanyInfos.size() : 0;
        List<JgCompanyInfoItem> items = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            JgCompanyInfo info = jgCompanyInfos.get(i);
            items.add(new JgCompanyInfoItem(info));
        }

        return items;
    }

    @Override
    protected void onItemClicked(int position) {
        JgCompanyInfo info = adapter.getItem(position).getInfo();

        String questionType = info.getQuestionType();
        // Only choice questions react to a tap; text answers are edited inline through the row's
        // input view.
        if (JgCompanyInfo.CHOICE_QUESTION.equals(questionType.trim()))
            showChoiceDialog(info, position);
    }

    /**
     * 选择对话框
     */
    private void showChoiceDialog(JgCompanyInfo info, int position) {
        // A null info or a null answer list means no dialog is shown.
        List<String> choices = info == null ? null : info.getAnswer();
        if (choices == null)
            return;

        CommonDialogs.showListDialog(this,
                "请选择",
                choices,
                new ChoiceItemClickListener(this, choices, info, position));
    }

    public static void start(Activity activity, JgTasksDisplay tasksDisplay) {

        Intent intent = new Intent(activity, JgCompanyBasicInfoFormActivity.class);
        // INTRODUCTION is passed as the category, and the caller gets the result under request
        // code 10000.
        intent.putExtra("category", JgCompanyInfo.INTRODUCTION);
        intent.putExtra("tasks", tasksDisplay);
        activity.startActivityForResult(intent, 10000);
    }

}
