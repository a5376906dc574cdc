/*
 * Request task for the risk-control suggestion: getUrl gives the endpoint, and parseResponse maps
 * the raw response body into a RiskControlProposal with Gson.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.suggest;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class ProposalLoader extends TokenRequestTask {



    public ProposalLoader(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String body) {
        // The whole body is mapped with default Gson settings, so JSON keys must match the
        // snake_case field names exactly; any unmatched key is ignored.
        RiskControlProposal proposal = new Gson().fromJson(body, RiskControlProposal.class);
        return proposal;
    }

    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/report/management_suggest_show");
    }
}
