/*
 * Posts the forgot-password params to the account service and turns the JSON reply into a map
 * holding the numeric ret code and the server's msg text.
 */
package app.account.password;

import android.content.Context;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

import com.cs.jeeancommon.task.RequestTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordTask extends RequestTask {

    public ForgotPasswordTask(Context context){
        super(context, null);
    }

    @Override
    protected Map<String, Object> doRequest(Map<String, Object> params) throws JSONException {
        String url = ApiDomain.serviceUrl("/base/account/password/forgot");
        String response = FileSaver.request(url, params);
        // getInt and getString throw JSONException when ret or msg is missing, and doRequest
        // declares it rather than catching it.
        JSONObject respJSON = new JSONObject(response);

        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("ret", respJSON.getInt("ret"));
        if(respJSON.getInt("ret") == 0){
            resultMap.put("msg", respJSON.getString("msg"));
        }else {
            resultMap.put("msg", respJSON.getString("msg"));
        }
        return resultMap;
    }
}
