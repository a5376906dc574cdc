/*
 * Shows a company's basic-management entries as a list form and lets the user pick answers and
 * enter expert advice for each entry. The edited list is saved as JSON in preferences under the
 * cache key. The base class loads data through getLoadConfig and getLoadParams, then hands the result
 * map to loadItems to build the rows. Row taps reach onItemClicked and remark taps reach
 * showExpertAdviceDialog. Each row holds the ZfCompanyInfo object itself, so both dialogs edit it
 * in place and only refresh that row. collectInfos gathers the current entries and infosJson serialises
 * them, and both needsCreateWarning and the save action compare against or overwrite the last
 * saved copy.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyManagement;

import app.net.request.ApiRequest;
import app.popup.PopupHelper;
import app.resource2.DrawableRes;
import app.resource2.ItemRes;
import app.resource2.StringRes;
import app.resource2.ViewIds;
import app.dialog.CommonDialogs;
import app.dialog.DialogFactory;
import app.util.Md5Hasher;
import app.util.PrefsHelper;
import app.util.StringUtils;
import app.util.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.zhengfu_anzefuwu.base.ZfBaseCompanyInfoFormActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyBasic.CompanyInfoItem;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyBasic.CompanyInfoTask;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyBasic.ZfCompanyInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZfCompanyBasicManagementFormActivity extends ZfBaseCompanyInfoFormActivity<CompanyInfoItem> {
    private void initToolbar() {
        BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle2(getString(StringRes.company_basic_management));
        setToolbarConfig(toolbarOptions);
    }

    @Override
    protected List<CompanyInfoItem> loadItems(Map<String, Object> resultDataMap) {
        // StringUtils.isNotEmpty acts as a null-or-empty check here, so a missing or empty
        // "result" list gives a size of 0 and no rows.
        List<ZfCompanyInfo> companyInfoList = (List<ZfCompanyInfo>) resultDataMap.get("result");
        int size = StringUtils.isNotEmpty(companyInfoList) ? companyInfoList.size() : 0;
        List<CompanyInfoItem> result = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            ZfCompanyInfo zfCompanyInfo = companyInfoList.get(i);
            CompanyInfoItem companyInfoItem = new CompanyInfoItem(this, zfCompanyInfo, true);
            // The listener captures this row's own ZfCompanyInfo, so advice typed in the dialog is
            // written to this entry, and the position the item reports selects the row to refresh.
            companyInfoItem.setListener(new CompanyInfoItem.RemarkListener() {
                @Override
                public void onRemarkClick(final int position) {
                    showExpertAdviceDialog(zfCompanyInfo, position);
                }
            });
            result.add(companyInfoItem);
        }

        return result;
    }

    @Override
    protected void onItemClicked(int position) {
        CompanyInfoItem item = adapter.getItem(position);
        ZfCompanyInfo zfCompanyInfo = item.getInfo();
        // Only entries whose question type is "choice_question", spaces around it ignored as the row
        // ignores them, open a dialog; taps on any other row do nothing.
        if ("choice_question".equals(zfCompanyInfo.getQuestionType().trim())) {
            showChoiceDialog(zfCompanyInfo, position);
        }
    }

    @Override
    protected Map<String, Object> getLoadParams() {
        Map<String, Object> params = new HashMap<>();
        // The request carries only the category value held by the base class; start() puts
        // "actuality" under the "category" extra.
        params.put("category", category);

        return params;
    }

    @Override
    protected ApiRequest getLoadConfig() {
        // CompanyInfoTask gets the same cache key that the save action writes to.
        return new CompanyInfoTask(this, getCacheKey());
    }

    @Override
    protected boolean needsCreateWarning() {
        // infosJson is called first, so entries without an id are stamped before the JSON is built.
        // The result is true whenever the current JSON differs from the saved string. For example,
        // if nothing was ever saved, the saved string is empty while a non-empty list gives JSON,
        // so the hashes differ and the method returns true.
        String newData = infosJson();
        String oldData = PrefsHelper.getStringOrEmpty(this, getCacheKey());
        Md5Hasher md5Hasher = new Md5Hasher();
        String newHash = md5Hasher.hash(newData);
        String oldHash = md5Hasher.hash(oldData);

        return !newHash.equals(oldHash);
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
            // Saving stores the current rows' JSON under the cache key and closes the screen, and
            // needsCreateWarning later compares against this string.
            PrefsHelper.putString(this, getCacheKey(), infosJson());
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    protected List<ZfCompanyInfo> collectInfos() {
        List<ZfCompanyInfo> list = new ArrayList<>();
        List<CompanyInfoItem> items = adapter.getCurrentItems();
        //循环
        int size = StringUtils.isNotEmpty(items) ? items.size() : 0;
        for (int i = 0; i < size; i++) {
            CompanyInfoItem companyInfoItem = items.get(i);
            ZfCompanyInfo zfCompanyInfo = companyInfoItem.getInfo();
            list.add(zfCompanyInfo);
        }
        return list;
    }

    protected String infosJson() {
        List<ZfCompanyInfo> zfCompanyInfoList = collectInfos();
        String result = "";
        if (StringUtils.isNotEmpty(zfCompanyInfoList)) {
            for (int i = 0; i < zfCompanyInfoList.size(); i++) {
                // An entry with oldId 0 receives System.nanoTime() on the shared object. Later
                // serialisations therefore reuse the same id, which keeps the JSON stable between
                // the comparison and the save.
                if (zfCompanyInfoList.get(i).getOldId() == 0) {
                    zfCompanyInfoList.get(i).setOldId(System.nanoTime());
                }
            }
            // An empty list keeps the result as "", not "[]", so it matches a cache key with no
            // saved value.
            result = new Gson().toJson(zfCompanyInfoList);
        }
        return result;
    }

    private void showChoiceDialog(ZfCompanyInfo zfCompanyInfo, int position) {
        // If there is no entry or it has no answers, the method returns without opening a dialog.
        List<String> answers = zfCompanyInfo == null ? null : zfCompanyInfo.getAnswers();
        if (answers == null)
            return;

        String title = "请选择";
        // The listener receives the answers and the row position, so the picked text goes to this
        // entry and its row is redrawn.
        CommonDialogs.showListDialog(this, title, answers, new ChoiceItemClickListener(this, answers, zfCompanyInfo, position));
    }

    public static void start(Activity from, ZfTasksDisplay tasks) {
        Intent starter = new Intent(from, ZfCompanyBasicManagementFormActivity.class);
        starter.putExtra("category", "actuality");
        starter.putExtra("tasks", tasks);
        // The caller gets the result under request code 10000, and the tasks object travels in the
        // "tasks" extra.
        from.startActivityForResult(starter, 10000);
    }

    private void showExpertAdviceDialog(final ZfCompanyInfo zfCompanyInfo, final int position) {
        String title = "专家建议";
        String desc = zfCompanyInfo.getDescription() == null ? "" : zfCompanyInfo.getDescription();
        String placeholder = "输入专家建议";
        DialogFactory.showBottomInputDialog(this, title, desc, placeholder, recyclerView, new PopupHelper.InputCallback() {
            @Override
            public void onInput(PopupHelper popup, EditText input) {
                // Only text that is exactly empty is refused; a toast appears and the popup stays
                // open.
                if (input.getText().toString().equals("")) {
                    ToastUtils.show(input.getContext(), "请输入内容");
                    return;
                }
                hideKeyboard(input);

                // The description is changed on the entry object, and then only that row is
                // redrawn.
                zfCompanyInfo.setDescription(input.getText().toString());
                adapter.notifyItemChanged(position);
                popup.dismiss();
            }
        });
    }
}
