/*
 * Token request to the csr_validate verification path on the insurance domain; the response body
 * comes back unparsed as a String, and the caller interprets it.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit;

import android.content.Context;

import app.api.domain.ApiDomain;
import com.cs.jeeancommon.task.TokenRequestTask;

public class VerificationTask extends TokenRequestTask {
    public VerificationTask(Context context) {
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
