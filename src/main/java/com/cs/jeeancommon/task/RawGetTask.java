/*
 * Sends a GET request with the user's token to the given URL and returns the data field as raw
 * text under "result", leaving any parsing to the caller.
 */
package com.cs.jeeancommon.task;

import android.content.Context;

public class RawGetTask extends TokenRequestTask
{
    private String url;

    public RawGetTask(Context context, String url)
    {
        super(context);
        this.url = url;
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
