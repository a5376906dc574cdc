/*
 * Handles a successful main risk save by parsing the server's result into a risk. It announces
 * that risk on the add or update topic and closes the editor. Failure keeps the editor open.
 */
package com.cs.daozefuwu.fengxianpinggu.edit.mainRisk;

import com.cs.common.listener.ResultListener;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;
import com.google.gson.Gson;

import java.util.Map;

class SaveRiskListener implements ResultListener {

    final EditMainRiskActivity activity;
    final SubForm.Risks risks;

    SaveRiskListener(EditMainRiskActivity activity, SubForm.Risks risks) {
        this.activity = activity;
        this.risks = risks;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        Object result = data.get("result");
        Gson gson = new Gson();
        // Assumes "result" is present and that its toString form is JSON for one risk, so the
        // posted object carries the server-assigned id.
        SubForm.Risks savedRisk = gson.fromJson(result.toString(), SubForm.Risks.class);

        // The topic is chosen from the risk's id before saving: 0 means it was new, so
        // ACTION_ADD_MAIN_RISK is posted.
        String action = risks.getId() == 0 ? "ACTION_ADD_MAIN_RISK" : "ACTION_UPDATE_MAIN_RISK";
        activity.rxBus.post(action, savedRisk);
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> data) {

    }

}
