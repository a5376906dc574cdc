/*
 * Sends account registration parameters to the service and reduces its JSON reply to a two-entry
 * map of ret and msg.
 */
package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.common.utils.HttpUtils;
import com.cs.thirdparty.HttpUrl;
import com.cs.thirdparty.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PostRestRegisterTask  extends  ValidSourceTask{
    public PostRestRegisterTask(Context context){
        super(context,null);
    }

    @Override
    protected Map<String, Object> sendData(Map<String, Object> params) throws Exception {
        String content = HttpUtils.postString(HttpUrl.getServiceUrl("/base/account/register"),params);
        JSONObject jo = new JSONObject(content);
        Map<String, Object> result = new HashMap<String, Object>();
        // getInt throws JSONException if ret is absent or not numeric, and sendData passes it up.
        result.put("ret", jo.getInt("ret"));
        // A ret of 0 gets the local success string instead of the server message.
        if (jo.getInt("ret") == 0) {
            result.put("msg", context.getString(R.string.modify_password_success));
        } else {
            result.put("msg", jo.getString("msg"));
        }
        return  result;
    }
}
