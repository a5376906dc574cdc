/*
 * Shows the company introduction questions for one company in a refreshable list and keeps the
 * user's edits in PrefsHelper under a key per task. start() passes the ids, and initToolbar reads
 * them. getSearchRequest loads rows through CompanyInfoLoadTask, which overlays the cached edits.
 * Tapping a choice question opens an option dialog. Save writes the whole list as JSON to the
 * cache. Back compares the current JSON with the cached JSON by MD5 and asks for confirmation when
 * they differ.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.companyBasic;

import app.dialog.CommonDialogs;
import app.base.ids.MenuRes;
import app.ids.StringRes;
import app.ids.ViewIds;
import app.net.request.ApiRequest;
import app.util.Md5Hasher;
import app.util.PrefsHelper;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cs.jeeancommon.ui.base.BaseListSearchActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 现场风控
 * 公司基本信息修改入口
 */
public class FkCompanyBasicInfoFormActivity extends BaseListSearchActivity<CompanyInfoItem> {
    private long companyId;
    //任务id
    private long taskId;
    @Override
    protected void initToolbar() {
        // The extras are read first, so getRequestParams and getCacheKey have the ids; a missing
        // extra gives 0.
        this.companyId = getIntent().getLongExtra("id",0);
        this.taskId = getIntent().getLongExtra("taskId",0);
        super.initToolbar();
        ((SimpleItemAnimator) searchView.getRecyclerView().getItemAnimator())
                .setSupportsChangeAnimations(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeRefreshEnabled(true);
    }
    @Override
    public void onBackClick() {
        // Closes at once when nothing differs from the cache. Otherwise the dialog's
        // CloseClickListener finishes the screen only on confirm.
        if(!hasUnsavedChanges()){
            finish();
        }else{
            CommonDialogs.showConfirmDialog(this, "友情提示",
                    getString(StringRes.dialog_create_warning),
                    new CloseClickListener(this));
        }
    }
    /**
     * 对比上次保存记录和当前数据
     * */
    private boolean hasUnsavedChanges() {
        // Both sides come from the same getItemsJson serialisation, so any edited field makes the
        // hashes differ. This call also stamps old_id on rows that lack one.
        String objectJsonNow = getItemsJson();//当前需要保存的数据
        String objectJsonLast = PrefsHelper.getStringOrEmpty(this, getCacheKey());
        Md5Hasher md5Hasher = new Md5Hasher();
        String hashLast = md5Hasher.hash(objectJsonLast);
        String hashNow = md5Hasher.hash(objectJsonNow);
        return !hashNow.equals(hashLast);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == ViewIds.save) {
            // Save only stores the full list under the task key, which CompanyInfoLoadTask reads
            // back on the next load; no request is sent here.
            PrefsHelper.putString(this,getCacheKey(),getItemsJson());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    protected List<CompanyInfo> getCompanyInfoList() {
        // getAllItems returns a raw List, so each element is cast to CompanyInfoItem. limit falls
        // to 0 when isNotEmpty rejects the list, and the result is then empty.
        List items = searchView.getSwipeRefresh().getAllItems();
        List<CompanyInfo> companyInfoList = new ArrayList<>();
        int limit = StringUtils.isNotEmpty(items) ? items.size() : 0;
        for (int i = 0; i < limit; i++) {
            CompanyInfo companyInfo = ((CompanyInfoItem) items.get(i)).getCompanyInfo();
            companyInfoList.add(companyInfo);
        }
        return companyInfoList;
    }
    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", companyId);
        params.put("category",CompanyInfo.INTRODUCTION);
        return params;
    }

    protected String getCacheKey(){
       // For example, taskId 12 gives "12introduction", so each task keeps its own cached answers;
       // the company id plays no part in the key.
       return taskId+CompanyInfo.INTRODUCTION;
    }

    @Override
    protected ApiRequest getSearchRequest() {
         // The null listeners leave every row without its remark field, attachment counter and
         // photo picker.
         return new CompanyInfoLoadTask(this,getCacheKey(),null,null);
    }

    protected String getItemsJson(){
        String json = "";
        // The list holds the same CompanyInfo objects as the adapter, so an old_id stamped here
        // sticks, and later calls reuse it rather than creating a new one.
        List<CompanyInfo> companyInfoList = getCompanyInfoList();
        if(StringUtils.isNotEmpty(companyInfoList)){
            for (int i = 0; i < companyInfoList.size(); i++) {
                if(companyInfoList.get(i).getOldId()==0){
                    companyInfoList.get(i).setOldId(System.nanoTime());
                }
            }
            json =  new Gson().toJson(companyInfoList);
        }
        return json;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(StringRes.company_basic_info);
    }

    public static void start(Activity activity,long taskId,long id) {
        Intent intent = new Intent(activity, FkCompanyBasicInfoFormActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("taskId",taskId);
        // The caller gets this screen's result under request code 10000.
        activity.startActivityForResult(intent, 10000);
    }

    @Override
    protected void onItemSelected(int position, CompanyInfoItem item) {
        CompanyInfo companyInfo = item.getCompanyInfo();
        String questionType = companyInfo.getQuestionType();
        // Only choice questions react to a tap; answer questions are edited in place through the
        // row's text field.
        if (CompanyInfo.CHOICE_QUESTION.equals(questionType)) {
            showChoiceDialog(companyInfo,position);
        }
    }

    private void showChoiceDialog (CompanyInfo companyInfo,int position) {
        List<String> choiceList = companyInfo == null ? null :
                companyInfo.getAnswer();
        // No dialog opens without options. The position goes to the listener so that it rebinds
        // just this row after a pick.
        if (choiceList == null) return;
        CommonDialogs.showListDialog(this,"请选择",choiceList,
                new ChoiceOptionClickListener(this,
                        choiceList,companyInfo,position));
    }
}
