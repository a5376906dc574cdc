/*
 * On success, casts the "result" entry to ZfRiskControlProposal and stores it on the activity;
 * only when it is non-null does it reveal the content layout and write the management suggestion
 * into the text view. onFailure does nothing.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.suggest;

import app.util.StringUtils;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class ZfRiskControlProposalListener implements ResultListener {
    final ZfRiskControlProposalActivity activity;

    ZfRiskControlProposalListener(ZfRiskControlProposalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        activity.proposal = (ZfRiskControlProposal) map.get("result");
        if (activity.proposal != null){
            activity.contentLayout.setVisibility(View.VISIBLE);
            StringUtils.setText(activity.suggestText,activity.proposal.getManagementSuggest());
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
