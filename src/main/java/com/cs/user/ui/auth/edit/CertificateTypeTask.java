/*
 * Token request task that fetches the certificate type list from the certification types endpoint
 * and parses the body with Gson straight into a List of CertificateType.
 */
package com.cs.user.ui.auth.edit;

import android.content.Context;

import app.api.domain.ApiDomain;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class CertificateTypeTask extends TokenRequestTask {

    public CertificateTypeTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) {
        // A TypeToken subclass keeps the generic List element type, which a plain class literal
        // would lose.
        Type type = new CertificateTypeToken(this).getType();
        List<CertificateType> types = new Gson().fromJson(response, type);
        return types;
    }



    @Override
    public String getUrl() {

        return ApiDomain.serviceUrl("/base/thirdparty/certification/types");
    }
}
