/*
 * Lists the main risks of a task and keeps the list in step with edits made on
 * EditMainRiskActivity through rxBus topics. Tapping a row opens that risk for editing, and the
 * add button opens an empty editor. ACTION_ADD_MAIN_RISK events append a row and
 * ACTION_UPDATE_MAIN_RISK events patch the matching row in place. Deleting a row calls the server
 * first, and DeleteRiskListener removes the row only on success.
 */
package com.cs.daozefuwu.fengxianpinggu.edit.mainRisk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;

import com.cs.daozefuwu.fengxianpinggu.base.AbsMainRiskListActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.MainRiskItem;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;
import com.cs.jeeancommon.task.RawPostTask;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import rx.functions.Action1;

import java.util.HashMap;
import java.util.Map;

public class EditMainRiskListActivity extends AbsMainRiskListActivity implements FlexibleAdapter.OnItemClickListener {

    /**
     * The handlers are created once per activity so the same instances are the ones registered on
     * rxBus.
     */
    private Action1<SubForm.Risks> updateRiskListener = new UpdateRiskAction(this);
    private Action1<SubForm.Risks> addRiskListener = new AddRiskAction(this);


    public void onClickAddBtn(View view) {
        EditMainRiskActivity.launch(this, taskId, subForm, null);
    }

    public static void launch(Activity activity, long taskId, long companyId, SubForm subForm,Boolean isReadWarningInfo) {
        Intent intent = new Intent(activity, EditMainRiskListActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("subForm", subForm);
        intent.putExtra("companyId", companyId);
        // The flag extra is written only when a non-null value is given, so the receiving screen
        // sees an absent extra otherwise.
        if(isReadWarningInfo!=null)intent.putExtra("isReadWarningInfo",isReadWarningInfo);
        // Started for a result with request code 10000.
        activity.startActivityForResult(intent, 10000);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        MainRiskItem item = adapter.getItem(position);
        SubForm.Risks risk = item.getRisk();
        EditMainRiskActivity.launch(this, taskId, subForm, risk);

        // Returning false leaves the adapter's own selection handling out of this click.
        return false;
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // Subscriptions are set up before the first refresh so that events posted from the editor
        // reach this list while it is open.
        this.rxBus.register("ACTION_UPDATE_MAIN_RISK", updateRiskListener);
        this.rxBus.register("ACTION_ADD_MAIN_RISK", addRiskListener);

        refreshList();
    }

    @Override
    protected void onRiskDeleted(SubForm.Risks risks, int position) {
        deleteRisk(risks, position);
    }

    private void deleteRisk(SubForm.Risks risks, int position) {
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        // Only the risk id is sent, and the position is passed to the listener so it can remove
        // the matching row afterwards.
        params.put("id", risks.getId());
        RawPostTask task = new RawPostTask(this, ApiDomain.resolveDomain("/report/del_main_risk"));
        request.send(params, task);
        request.setResultListener(new DeleteRiskListener(this, position, risks));
    }


}
