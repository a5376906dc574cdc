/*
 * Requests the management suggestion endpoint resolved by ApiDomain and decodes the JSON reply
 * into a single ZfRiskControlProposal, the type ZfRiskControlProposalListener casts its result to.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.suggest;

import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class ZfRiskControlProposalTask extends TokenRequestTask {

    public ZfRiskControlProposalTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data,ZfRiskControlProposal.class);
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/gov_report/get_management_suggest");
    }
}
