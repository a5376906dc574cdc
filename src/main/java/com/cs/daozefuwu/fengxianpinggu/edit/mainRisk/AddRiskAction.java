/*
 * Responds to an ACTION_ADD_MAIN_RISK event by wrapping the newly saved risk in a list item. It
 * appends that item to the list screen's adapter and refreshes the whole view.
 */
package com.cs.daozefuwu.fengxianpinggu.edit.mainRisk;

import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.MainRiskItem;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;

import rx.functions.Action1;

class AddRiskAction implements Action1<SubForm.Risks> {

    final EditMainRiskListActivity activity;

    AddRiskAction(EditMainRiskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(SubForm.Risks risk) {
        MainRiskItem item = new MainRiskItem(risk);
        activity.adapter.addItem(item);
        // The full data set refresh redraws every row, not just the appended one.
        activity.adapter.notifyDataSetChanged();
    }

}
