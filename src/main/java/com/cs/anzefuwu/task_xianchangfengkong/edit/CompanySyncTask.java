/*
 * Token request that asks the insurance domain whether the task's company is linked to the
 * insurer (insurance_id, organ_id); a successful reply lets the report screen open the company
 * connect screen.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit;

import android.content.Context;

import app.api.domain.ApiDomain;
import com.cs.jeeancommon.task.TokenRequestTask;

public class CompanySyncTask extends TokenRequestTask {
    public CompanySyncTask(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/csr_validate/verification");
    }

    @Override
    public Object parseResponse(String body) {
        return body;
    }
}
