/*
 * Base for requests that send parameters to a URL and unwrap a JSON envelope of ret, msg and data
 * fields into a result map. doRequest picks the URL and lets subclasses add parameters through
 * prepareParams. It sends them by GET, POST or JSON body, then passes the data field to
 * parseResponse when ret is 0. Subclasses supply getUrl and parseResponse and may override
 * getRequestType and onError.
 */
package com.cs.jeeancommon.task;

import app.util.FileSaver;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseSourceRequestTask extends RequestTask
{
    public BaseSourceRequestTask(Context context, Map<String, Object> params)
    {
        super(context, params);
    }

    public BaseSourceRequestTask(Context context)
    {
        this(context, null);
    }

    protected RequestType getRequestType()
    {
        return RequestType.GET;
    }

    public enum RequestType
    {
        GET,
        POST,
        JSON
    }

    public abstract String getUrl();

    public void prepareParams(Map<String, Object> params)
    {
    }

    public abstract Object parseResponse(String json) throws JSONException;

    public void onError(int status)
    {
    }

    /**
     * doRequest fills this map and returns it. Subclasses may add their own entries during
     * parseResponse, as CompanyListTask does with "items".
     */
    protected Map<String, Object> resultMap = new HashMap<>();

    private String overrideUrl;

    /**
     * Returns the string stored under key in json. If the text is not a JSON object or the key is
     * missing, it returns an empty string.
     */
    protected String getJsonString(String json, String key)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.getString(key);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected Map<String, Object> doRequest(Map<String, Object> params) throws IOException, JSONException
    {
        String url = getUrl();
        if (!TextUtils.isEmpty(overrideUrl))
            url = overrideUrl;

        // Only null is rejected here. An empty but non-null URL gets past this check.
        if (url == null)
        {
            throw new NullPointerException(" 'url' can not be empty!");
        }

        prepareParams(params);

        String json = "";

        if (RequestType.GET == getRequestType())
            json = FileSaver.get(url, params);

        if (RequestType.JSON == getRequestType())
            json = FileSaver.postJson(url, params);

        if (RequestType.POST == getRequestType())
            json = FileSaver.post(url, params);
        // A body that is not a JSON object throws JSONException to the caller. A body without ret
        // returns the map with no ret, msg or result entries.
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.has("ret"))
        {
            int status = jsonObject.getInt("ret");
            resultMap.put("ret", status);
            if (jsonObject.has("msg"))
            {
                resultMap.put("msg", jsonObject.get("msg"));
            }
            //0成功 其他失败
            if (status == 0)
            {
                // When data is null or absent, "result" stays unset even though ret is 0.
                if (!jsonObject.isNull("data"))
                {
                    Object result;
                    result = parseResponse(jsonObject.getString("data"));
                    resultMap.put("result", result);
                }
            } else
            {
                // A failure may carry data too (e.g. the adviser qualification tip); it is kept
                // unparsed under "data".
                if (!jsonObject.isNull("data"))
                {
                    resultMap.put("data", jsonObject.get("data"));
                }
                onError(status);
            }
        }

        return resultMap;
    }
}
