/*
 * Sends the reset-password params to the account service and maps the JSON reply to a ret code
 * plus a msg string.
 */
package app.account.password;

import android.content.Context;

import app.api.domain.ApiDomain;
import app.res6.StringResources;
import app.util.FileSaver;

import com.cs.jeeancommon.task.RequestTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordTask extends RequestTask {

    public ResetPasswordTask(Context context){
        super(context, null);
    }

    @Override
    protected Map<String, Object> doRequest(Map<String, Object> params) throws JSONException {

        String url = ApiDomain.serviceUrl("/base/account/password/reset");
        String response = FileSaver.request(url, params);
        JSONObject respJSON = new JSONObject(response);

        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("ret", respJSON.getInt("ret"));
        // A ret of 0 counts as success, and the msg shown is the app's own localized
        // modify-password success text rather than the server's; any other ret passes the server
        // msg through, and a missing msg throws JSONException.
        if(respJSON.getInt("ret") == 0){
            resultMap.put("msg", context.getString(StringResources.modify_password_success));
        }else {
            resultMap.put("msg", respJSON.getString("msg"));
        }
        return resultMap;
    }
}
