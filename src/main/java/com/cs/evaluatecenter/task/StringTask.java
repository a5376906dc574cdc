/*
 * Token-authenticated request task that targets the URL given at construction and returns the
 * response body unparsed, as the raw String.
 */
package com.cs.evaluatecenter.task;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;

public class StringTask
  extends TokenRequestTask
{
  private String url;
  
  public StringTask(Context context, String url)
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
  public Object parseResponse(String textResult)
  {
    return textResult;
  }
}
