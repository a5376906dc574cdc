package com.cs.anzefuwu.task_xianchangfengkong.done;

import com.cs.anzefuwu.task_details.view.ServiceRiskReportView;
import com.cs.anzefuwu.task_xianchangfengkong.done.companyBasic.FkCompanyBasicInfoActivity;
import com.cs.anzefuwu.task_xianchangfengkong.done.companyManagement.FkCompanyBasicManagementActivity;
import com.cs.anzefuwu.task_xianchangfengkong.done.liveDanger.FkCompanyMainHiddenActivity;
import com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk.FkCompanyMainRiskActivity;
import com.cs.anzefuwu.task_xianchangfengkong.done.remark.FkRemarkDetailActivity;
import com.cs.anzefuwu.task_xianchangfengkong.done.suggest.FkRiskControlProposalActivity;

/**
 * Maps a tap on a report item to its detail screen; positions follow the title order in
 * fillReportItems.
 */
class RiskReportItemClickListener implements ServiceRiskReportView.RiskReportClickListener {

    final FkRiskReportActivity activity;

    RiskReportItemClickListener(FkRiskReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRiskClick(int position) {
        switch (position) {
            case 0:
                FkCompanyBasicInfoActivity.launch(activity, activity.taskId);
                break;
            case 1:
                FkCompanyBasicManagementActivity.launch(activity, activity.taskId);
                break;
            case 2:
                FkCompanyMainRiskActivity.start(activity, activity.taskId);
                break;
            case 3:
                boolean isRepair = false;
                // Status 11 opens the hidden-danger screen in repair mode; this case dereferences
                // serviceDetails without a null check, unlike cases 4 and 5.
                if (activity.serviceDetails.getStatus() == 11) {
                    isRepair = true;
                }
                FkCompanyMainHiddenActivity.start(activity, activity.taskId, isRepair);
                break;

            case 4:
                if (activity.serviceDetails != null) {
                    FkRiskControlProposalActivity.start(activity, activity.taskId);
                }
                break;
            // Position 5 passes the task type and service type id so the remark screen can tell
            // which kind of task it belongs to.
            case 5:
                if (activity.serviceDetails!=null) {
                    FkRemarkDetailActivity.start(
                            activity, activity.taskId, activity.serviceDetails.getType(),
                            activity.serviceDetails.getServiceTypeId());
                }
                break;
            default:
                break;
        }
    }
}
