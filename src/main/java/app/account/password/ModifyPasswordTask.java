/*
 * Token-based task that changes the password by POSTing to the account service's modify endpoint;
 * parseResponse returns the raw reply text unchanged and puts the localized success message under
 * msg in resultMap.
 */
package app.account.password;

import android.content.Context;

import app.api.domain.ApiDomain;
import app.res6.StringResources;

import com.cs.jeeancommon.task.BaseSourceRequestTask;
import com.cs.jeeancommon.task.TokenRequestTask;

public class ModifyPasswordTask extends TokenRequestTask {

    public ModifyPasswordTask(Context context){
        super(context);
    }


    @Override
    public Object parseResponse(String value) {

        resultMap.put("msg", context.getString(StringResources.modify_password_success));
        return value;

    }

    @Override
    protected BaseSourceRequestTask.RequestType getRequestType() {
        return BaseSourceRequestTask.RequestType.POST;
    }

    @Override
    public String getUrl(){

        return ApiDomain.serviceUrl("/base/account/password/modify");

    }

}
