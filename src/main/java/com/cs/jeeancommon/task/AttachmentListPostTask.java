/*
 * Posts to a URL supplied by the caller, without a token, and parses the response's data field
 * into a list of Attachment objects with AttachmentListTypeToken.
 */
package com.cs.jeeancommon.task;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class AttachmentListPostTask extends BaseSourceRequestTask
{
    /**
     * getUrl returns this value as it is, so a null URL makes doRequest throw a
     * NullPointerException.
     */
    private String url = null;

    public AttachmentListPostTask(Context context, String url)
    {
        super(context);
        this.url = url;
    }

    @Override
    public Object parseResponse(String json)
    {
        Type listType = new AttachmentListTypeToken(this).getType();
        return new Gson().fromJson(json, listType);
    }

    @Override
    protected RequestType getRequestType()
    {
        return RequestType.POST;
    }

    @Override
    public String getUrl()
    {
        return url;
    }
}
