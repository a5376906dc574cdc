/*
 * Backs a form where the user reviews a company's basic-information entries, fills in advice text
 * or picks an answer per entry, and saves the result locally. The base class loads the entries
 * through the request from createRequest(), sending the params from buildRequestParams(), and
 * hands the response map to parseItems(), which wraps each JgCompanyInfo in a JgCompanyInfoItem
 * for the adapter. Row clicks and remark clicks change the underlying JgCompanyInfo and refresh
 * only that row. Saving serialises every entry to JSON and stores it in preferences under the key
 * from answersCacheKey(); shouldShowCreateWarning() compares the current JSON against that stored
 * string to detect unsaved edits.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyManage;

import app.net.request.ApiRequest;
import app.util.Md5Hasher;
import app.util.PrefsHelper;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.organ.nav.DrawableResIds;
import app.organ.nav.StringResIds;
import app.organ.nav.ViewIds;
import app.organ.nav.WidgetIdResIds;
import app.dialog.CommonDialogs;
import app.dialog.DialogFactory;
import app.popup.PopupHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jigou_anzefuwu.base.JgBaseCompanyInfoFormActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyBasic.CompanyInfoLoadTask;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyBasic.JgCompanyInfo;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyBasic.JgCompanyInfoItem;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业基本信息管理
 */
public class JgCompanyBasicManagementFormActivity extends JgBaseCompanyInfoFormActivity<JgCompanyInfoItem> {
    /**
     * Pulls the JgCompanyInfo out of every adapter row, in adapter order; an empty adapter list
     * gives an empty list rather than null.
     */
    protected List<JgCompanyInfo> collectCompanyInfos() {
        List<JgCompanyInfoItem> companyInfoItems = adapter.getDataList();

        List<JgCompanyInfo> companyInfos = new ArrayList<>();

        int size = 0;
        if (StringUtils.isNotEmpty(companyInfoItems)) {
            size = companyInfoItems.size();
        }

        for (int i = 0; i < size; i++) {
            companyInfos.add(companyInfoItems.get(i).getInfo());
        }

        return companyInfos;
    }

    /**
     * Turns the current entries into the JSON string that is both saved and compared for changes.
     */
    protected String answersJson() {
        List<JgCompanyInfo> companyInfos = collectCompanyInfos();

        String json = "";
        if (StringUtils.isNotEmpty(companyInfos)) {
            for (int i = 0; i < companyInfos.size(); i++) {
                // Entries with an oldId of 0 get System.nanoTime() before serialising, so every
                // written entry carries a nonzero id.
                if (companyInfos.get(i).getOldId() == 0) {
                    companyInfos.get(i).setOldId(System.nanoTime());
                }
            }
            Gson gson = new Gson();
            json = gson.toJson(companyInfos);
        }
        return json;
    }

    @Override
    protected List<JgCompanyInfoItem> parseItems(Map<String, Object> result) {
        // The base class is expected to put the parsed list under "result"; a missing or empty
        // list yields no rows.
        ArrayList<JgCompanyInfo> companyInfos = (ArrayList<JgCompanyInfo>) result.get("result");

        int size = 0;
        if (StringUtils.isNotEmpty(companyInfos)) {
            size = companyInfos.size();
        }

        List<JgCompanyInfoItem> items = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            final JgCompanyInfo companyInfo = companyInfos.get(i);
            final JgCompanyInfoItem item = new JgCompanyInfoItem(companyInfo);
            // Each listener captures its own companyInfo, so the dialog edits the entry behind the
            // clicked row; the row position comes from the item's callback.
            item.setRemarkListener(new JgCompanyInfoItem.OnRemarkClickListener() {
                @Override
                public void onRemarkClick(int position) {
                    showAdviceDialog(companyInfo, position);
                }
            });

            items.add(item);
        }

        return items;
    }

    private void showAdviceDialog(final JgCompanyInfo companyInfo, final int position) {
        // A null description is shown as an empty prefill.
        String description = companyInfo.getDescription() == null ? "" : companyInfo.getDescription();
        DialogFactory.showBottomInputDialog(this, "专家建议", description, "输入专家建议",
                recyclerView, new PopupHelper.InputCallback() {
                    @Override
                    public void onInput(PopupHelper popupHelper, EditText et) {
                        // Empty input shows a toast and returns before dismissing, so the dialog
                        // stays open for another try.
                        if (et.getText().toString().equals("")) {
                            ToastUtils.show(et.getContext(), "请输入内容");
                            return;
                        }

                        hideKeyboard(et);

                        companyInfo.setDescription(et.getText().toString());
                        // Only the edited row is rebound, which is enough because the description
                        // lives on the shared JgCompanyInfo.
                        adapter.notifyItemChanged(position);

                        popupHelper.dismiss();
                    }
                });
    }

    @Override
    protected void onItemClicked(int position) {
        JgCompanyInfoItem jgCompanyInfoItem = adapter.getItem(position);
        JgCompanyInfo companyInfo = jgCompanyInfoItem.getInfo();

        // Only entries of type "choice_question" open a dialog on click; other types ignore row
        // clicks here.
        if ("choice_question".equals(companyInfo.getQuestionType().trim())) {
            showChoiceDialog(companyInfo, position);
        }
    }

    private void showChoiceDialog(JgCompanyInfo companyInfo, final int position) {
        List<String> answers = companyInfo == null ? null : companyInfo.getAnswer();
        // Without an answer list there are no options to offer, so nothing opens.
        if (answers == null) {
            return;
        }

        final List<String> list = answers;

        final JgCompanyInfo curData = companyInfo;

        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                String answer = list.get(index);

                // The chosen option's text becomes the entry's final result, then that row is
                // rebound to show it.
                curData.setFinalResult(answer);

                adapter.notifyItemChanged(position);
            }
        };

        CommonDialogs.showListDialog(this, "请选择", list, onItemClickListener);
    }

    public static void start(Activity activity, JgTasksDisplay tasks) {
        Intent intent = new Intent(activity, JgCompanyBasicManagementFormActivity.class);

        // The "category" extra carries "actuality" for this screen; buildRequestParams() sends the
        // category field as the only request parameter.
        intent.putExtra("category", "actuality");
        intent.putExtra("tasks", tasks);

        // Started for a result with request code 10000, so the caller can react when this form
        // finishes.
        activity.startActivityForResult(intent, 10000);
    }

    private void setupToolbar() {
        ToolbarOptions toolbarOptions = new ToolbarOptions();

        toolbarOptions.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle2(getString(StringResIds.company_basic_management));

        setToolbarConfig(toolbarOptions);
    }

    @Override
    protected Map<String, Object> buildRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("category", category);
        return params;
    }

    @Override
    protected ApiRequest createRequest() {
        return new CompanyInfoLoadTask(this, answersCacheKey());
    }

    @Override
    protected boolean shouldShowCreateWarning() {
        String data = answersJson();
        String initialData = PrefsHelper.getStringOrEmpty(this, answersCacheKey());
        Md5Hasher md5Hasher = new Md5Hasher();

        // Hashing both strings and comparing the digests returns true exactly when the current
        // JSON differs from what was last saved, signalling unsaved edits.
        return !md5Hasher.hash(data).equals(md5Hasher.hash(initialData));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar is set up after super.onCreate() so the base activity's setup has already
        // run.
        setResultEnabled(true);

        setupToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(WidgetIdResIds.save, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            // Saving overwrites the stored JSON under the same key that shouldShowCreateWarning()
            // reads, then closes the form; super still gets the event.
            PrefsHelper.putString(this, answersCacheKey(), answersJson());

            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
