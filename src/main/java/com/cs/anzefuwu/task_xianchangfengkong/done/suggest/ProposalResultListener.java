/*
 * Puts the proposal request's result into FkRiskControlProposalActivity: it stores the object and
 * shows its suggestion text.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.suggest;

import android.view.View;

import app.util.StringUtils;

import com.cs.common.listener.RequestListener;

import java.util.Map;

class ProposalResultListener implements RequestListener {

    final FkRiskControlProposalActivity activity;

    ProposalResultListener (FkRiskControlProposalActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {

        // The cast expects "result" to hold the object from ProposalLoader.parseResponse. When it
        // is null, the layout's visibility and the text view are left untouched.
        activity.proposal = (RiskControlProposal) result.get("result");
        if (activity.proposal != null) {
            activity.contentLayout.setVisibility(View.VISIBLE);
            StringUtils.setText(activity.riskControlText, activity.proposal.getManagementSuggest());
        }


    }

    @Override
    public void onFailure(Map<String, Object> result) {

    }
}
