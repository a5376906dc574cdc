/*
 * Finishes removing a saved accident once the server confirms the delete. It drops the row from
 * the editor, renumbers the remaining rows, and posts the editor's current risk on
 * ACTION_UPDATE_MAIN_RISK so the list screen can refresh that entry.
 */
package com.cs.daozefuwu.fengxianpinggu.edit.mainRisk;

import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.AccidentItemView;
import com.cs.common.listener.ResultListener;

import java.util.Map;

class RemoveAccidentListener implements ResultListener {

    final EditMainRiskActivity activity;
    final AccidentItemView view;

    RemoveAccidentListener(EditMainRiskActivity activity, AccidentItemView view) {

        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {

        activity.accidentListView.removeView(view);
        activity.accidentListView.updatePositions();

        activity.rxBus.post("ACTION_UPDATE_MAIN_RISK", activity.getRisks());
    }

    @Override
    public void onFailure(Map<String, Object> data) {

    }

}
