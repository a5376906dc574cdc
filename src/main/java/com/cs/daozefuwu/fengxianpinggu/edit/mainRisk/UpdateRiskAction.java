/*
 * Applies an updated risk to the list screen by finding the row whose risk has the same id,
 * copying the new values into that row's existing risk object, and redrawing only that row. A null
 * event or an id with no matching row changes nothing.
 */
package com.cs.daozefuwu.fengxianpinggu.edit.mainRisk;

import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.MainRiskItem;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;

import rx.functions.Action1;

import java.util.List;

class UpdateRiskAction implements Action1<SubForm.Risks> {

    final EditMainRiskListActivity activity;

    UpdateRiskAction(EditMainRiskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(SubForm.Risks risks) {
        if (risks == null) return;
        List<MainRiskItem> list = activity.adapter.getCurrentItems();
        int size = list.size();


        for (int i = 0; i < size; i++) {
            MainRiskItem item = list.get(i);

            if (item.getRisk().getId() == risks.getId()) {
                // Copying into the existing object keeps the adapter's item instance, so only its
                // contents change.
                SubForm.Risks.copyFrom(item.getRisk(), risks);
                activity.adapter.notifyItemChanged(i);
                // Only the first row with a matching id is updated.
                break;
            }
        }
    }

}
