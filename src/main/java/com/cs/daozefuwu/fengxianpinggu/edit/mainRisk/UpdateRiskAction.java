package com.cs.daozefuwu.fengxianpinggu.edit.mainRisk;

import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.MainRiskItem;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;

import rx.b.b_2;

import java.util.List;

/**
 * Updates a listed risk in place by matching ids. Nothing happens if no row matches or the posted
 * risk is null.
 */
class UpdateRiskAction implements b_2<SubForm.Risks> {

    final EditMainRiskListActivity activity;

    UpdateRiskAction(EditMainRiskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(SubForm.Risks risks) {
        if (risks == null) return;
        List<MainRiskItem> list = activity.adapter.t();
        int size = list.size();


        for (int i = 0; i < size; i++) {
            MainRiskItem item1 = list.get(i);

            // Only the first row with a matching id is updated.
            if (item1.getRisk().getId() == risks.getId()) {
                SubForm.Risks.copyFrom(item1.getRisk(), risks);
                activity.adapter.notifyItemChanged(i);
                break;
            }
        }
    }

}
