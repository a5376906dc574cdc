/*
 * Turns a click on a report row into the page to open: a fixed table of position to page path,
 * title and optional filter parameter, passed to the activity's openH5Page.
 */
package com.cs.anzefuwu.task_anquanpinggu.done;

import com.cs.anzefuwu.task_details.view.ServiceRiskReportView;

class ReportClickListener implements ServiceRiskReportView.RiskReportClickListener {
    final BlogDetailActivity activity;

    ReportClickListener(BlogDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRiskClick(int position) {
        // Several pages serve more than one row and differ only by parameter: position 3 opens
        // /details.storagePlace with type=1 (storage sites), position 4 the same path with type=2
        // (usage sites).
        switch (position) {
            case 0:
                activity.openH5Page("/details.basicInfo", "企业基本信息", "category", "aqpg_company_info");
                break;

            case 1:
                activity.openH5Page("/details.basicInfo", "企业安全管理现状", "category", "aqpg_basic_management");
                break;

            case 2:
                // Null key and value mean no filter; start then leaves out those extras and the
                // request carries only task_id.
                activity.openH5Page("/details.sketchMap", "企业平面布置示意图", null, null);
                break;

            case 3:
                activity.openH5Page("/details.storagePlace", "储存场所危化品情况", "type", "1");
                break;

            case 4:
                activity.openH5Page("/details.storagePlace", "使用场所危化品情况", "type", "2");
                break;

            case 5:
                activity.openH5Page("/details.securityAssessment", "危化品专项安全评估", "type", "aqpg_whpzx");
                break;

            case 6:
                activity.openH5Page("/details.mainRisk", "主要风险分析与措施", null, null);
                break;

            case 7:
                activity.openH5Page("/details.problem", "安全评估问题汇总", "type", "1");
                break;

            case 8:
                activity.openH5Page("/details.SafetyRectification", "安全评估整改情况", "type", "2");
                break;

            // Positions outside 0 to 8 open nothing.
            default:
                break;
        }
    }
}
