/*
 * Entry point for each request. execute checks the network, merges fixed and common parameters
 * with the caller's, and passes them to the subclass's doRequest. The map that doRequest returns
 * becomes the result.
 */
package com.cs.jeeancommon.task;

import app.net.request.ApiRequest;
import app.resources.LoadingLayouts;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.cs.common.baseapp.BaseApp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public abstract class RequestTask implements ApiRequest
{
    public Context context;
    /**
     * Caller parameters, set by the constructor or by setParams. This may be null.
     */
    protected Map<String, Object> params;

    public RequestTask(Context context, Map<String, Object> params)
    {
        this.context = context;
        this.params = params;
    }

    @Override
    public Object getResult()
    {
        // Returns the parameters, not the response. The response comes from execute.
        return params;
    }

    @Override
    public Map<String, Object> execute() throws AMapException, IOException, JSONException
    {
        // without a network connection answer with an error result instead of requesting
        if (!BaseApp.getInstance().getNetworkState().isAvailable())
        {
            // The offline map looks like a failed envelope, with ret -1 and a network error
            // message, so callers can handle it like any other failure.
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("ret", -1);
            resultMap.put("msg", context.getString(LoadingLayouts.netWorkError));
            return resultMap;
        } else
        {
            Map<String, Object> realParams = new HashMap<>();
            realParams.put("source", "YOUR_SOURCE_KEY");
            realParams.put("from", "android");
            addCommonParams(realParams);
            // Caller parameters are added last, so they replace source, from and any common
            // parameter that has the same key.
            if (params != null)
                realParams.putAll(params);
            return doRequest(realParams);
        }
    }

    protected abstract Map<String, Object> doRequest(Map<String, Object> params) throws AMapException, IOException, JSONException;

    protected void addCommonParams(Map<String, Object> params)
    {
    }

    @Override
    public void setParams(Map<String, Object> params)
    {
        this.params = params;
    }
}
