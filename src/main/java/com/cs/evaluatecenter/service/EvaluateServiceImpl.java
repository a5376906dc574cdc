/*
 * Checks the server for evaluations of one expert newer than a time kept in preferences and,
 * through EvaluateViewListener, puts a dot on the given TextView when the reply flags new data.
 * The request runs silently, with loading display and retry both switched off.
 */
package com.cs.evaluatecenter.service;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.cs.basemodule.contract.NewDataViewUpdater;
import com.cs.evaluatecenter.EvaluateSearchTask;
import com.xiaojinzi.component.anno.ServiceAnno;

import java.util.HashMap;

import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.util.PrefsHelper;

@UiThread
@ServiceAnno({NewDataViewUpdater.class})
public class EvaluateServiceImpl
  implements NewDataViewUpdater
{
  @Override
  public void updateNewDataView(Context context, TextView newDataView, long expertId)
  {
    // Clears any earlier dot first, so the view shows none unless this request reports new data.
    newDataView.setCompoundDrawables(null, null, null, null);
    HttpRequest request = new HttpRequest(context);
    EvaluateSearchTask searchTask = new EvaluateSearchTask(context, expertId);
    BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
    loadingOptions.setRetryable(false);
    loadingOptions.setEnabled(false);
    request.setLoadingOptions(loadingOptions);
    HashMap params = new HashMap();
    params.put("expert_id", expertId);
    HashMap evaTimeRange = new HashMap();
    // Asks only for records whose eva_time is greater than the value stored under the prefix plus
    // the expert id, e.g. key NEW_ASSESSMENT_CENTER42 for expert 42.
    evaTimeRange.put("$gt", PrefsHelper.getLong(context, "NEW_ASSESSMENT_CENTER" + expertId));
    params.put("eva_time", evaTimeRange);
    request.setRequest(params, searchTask);
    request.start(new EvaluateViewListener(this, newDataView, context));
  }
}
