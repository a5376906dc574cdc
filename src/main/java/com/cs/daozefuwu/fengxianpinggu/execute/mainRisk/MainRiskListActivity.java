/*
 * Lists the main risks of one sub-form and uses TaskDataCache as the source the list is refilled
 * from. On first load, and each time the screen comes back, the cached sub-form's risks replace
 * the ones from the intent before refreshList runs. Tapping a row or the add button opens
 * AddMainRiskActivity, which writes to the cache. A deletion writes the whole remaining list back
 * to the cache.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.util.StringUtils;

import com.cs.daozefuwu.fengxianpinggu.base.AbsMainRiskListActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.TaskDataCache;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainRiskListActivity extends AbsMainRiskListActivity implements FlexibleAdapter.OnItemClickListener {

    public static void launch(Activity activity, long taskId, long companyId, SubForm subForm) {
        launchWithWarning(activity, taskId, companyId, subForm, null);
    }

    /**
     * Starts the screen for a result with request code 10000. The warning flag is put only when it
     * is non-null, so launch leaves that extra out entirely.
     */
    public static void launchWithWarning(Activity activity, long taskId, long companyId, SubForm subForm, Boolean isReadWarningInfo) {
        Intent intent = new Intent(activity, MainRiskListActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("subForm", subForm);
        intent.putExtra("companyId", companyId);
        if (isReadWarningInfo != null) {
            intent.putExtra("isReadWarningInfo", isReadWarningInfo);
        }
        activity.startActivityForResult(intent, 10000);
    }

    private void saveAndReturn() {
        // Rebuilds the risk list from the adapter in display order and overwrites this sub-form's
        // cached list. When the adapter holds no items, an empty list is saved.
        List<MainRiskItem> mainRiskItems = adapter.getCurrentItems();
        List<SubForm.Risks> dataList = new ArrayList<>();
        int size = StringUtils.isNotEmpty(mainRiskItems) ? mainRiskItems.size() : 0;
        for (int i = 0; i < size; i++) {
            dataList.add(mainRiskItems.get(i).getRisk());
        }

        TaskDataCache.getInstance().saveRisks(this, taskId, subForm.getId(), dataList);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        SubForm cachedForm = TaskDataCache.getInstance().getSubForm(this, taskId, subForm.getId());
        // A sub-form that is not yet cached keeps the risks it arrived with.
        if (cachedForm != null) {
            subForm.setRisks(cachedForm.getRisks());
        }
        refreshList();
    }

    @Override
    protected void onRiskDeleted(SubForm.Risks item, int position) {
        // The adapter is changed first so that the save below reads a list without the deleted
        // row.
        adapter.removeItem(position);
        adapter.notifyDataSetChanged();
        saveAndReturn();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        MainRiskItem item = adapter.getItem(position);
        SubForm.Risks risk = item.getRisk();
        AddMainRiskActivity.launch(MainRiskListActivity.this, taskId, subForm, risk);
        return false;
    }

    /**
     * Passing null opens the add screen for a new risk rather than an existing one.
     */
    public void onClickAddBtn(View view) {
        AddMainRiskActivity.launch(MainRiskListActivity.this, taskId, subForm, null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SubForm cachedForm = TaskDataCache.getInstance().getSubForm(this, taskId, subForm.getId());
        if (cachedForm != null) {
            subForm.setRisks(cachedForm.getRisks());
        }
        refreshList();
    }

}
