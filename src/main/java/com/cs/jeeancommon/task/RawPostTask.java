/*
 * Sends the user's token and parameters by POST to the given URL and returns the data field
 * unparsed, as text, under "result".
 */
package com.cs.jeeancommon.task;

import android.content.Context;

public class RawPostTask extends TokenRequestTask
{
    private String url = null;

    public RawPostTask(Context context, String url)
    {
        super(context);
        this.url = url;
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

    @Override
    public Object parseResponse(String json)
    {
        return json;
    }
}
