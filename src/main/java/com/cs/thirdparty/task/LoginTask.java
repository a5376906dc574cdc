package com.cs.thirdparty.task;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.cs.android.task.Task;
import com.cs.user.ui.auth.chooseRole.AuthInfoTask;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;

/**
 * Login of the older screens: the account login (com.cs.user.ui.login.LoginTask), then the
 * certification is fetched and cached so that AccountDao knows the certification status.
 */
public class LoginTask extends com.cs.user.ui.login.LoginTask implements Task {

    public LoginTask(Context context) {
        super(context);
    }

    @Override
    protected Map<String, Object> doRequest(Map<String, Object> params) throws UnsupportedEncodingException, JSONException {
        Map<String, Object> result = super.doRequest(params);
        if (Integer.valueOf(0).equals(result.get("ret"))) {
            try {
                new AuthInfoTask(context).execute();
            } catch (AMapException | IOException e) {
                // The login stands; the certification status stays as last cached.
            }
        }
        return result;
    }
}
