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

/**
 * Marks the data view when evaluations newer than the stored time exist for an expert.
 */
@UiThread
@ServiceAnno({NewDataViewUpdater.class})
public class EvaluateServiceImpl
  implements NewDataViewUpdater
{
  @Override
  public void updateNewDataView(Context paramContext, TextView paramTextView, long paramLong)
  {
    // Clears any marker left from an earlier check before the new request runs, so a stale dot is
    // not shown while this one is pending.
    paramTextView.setCompoundDrawables(null, null, null, null);
    HttpRequest localHttpRequest = new HttpRequest(paramContext);
    EvaluateSearchTask localEvaluateSearchTask = new EvaluateSearchTask(paramContext, paramLong);
    BaseLoadingHandler.LoadingOptions localLoadingOptions = new BaseLoadingHandler.LoadingOptions();
    localLoadingOptions.setRetryable(false);
    // Runs silently, with no loading UI and no retry, because this is a background badge check.
    localLoadingOptions.setEnabled(false);
    localHttpRequest.setLoadingOptions(localLoadingOptions);
    HashMap localHashMap1 = new HashMap();
    localHashMap1.put("expert_id", paramLong);
    HashMap localHashMap2 = new HashMap();
    // Asks only for evaluations whose eva_time is greater than the time stored under
    // "NEW_ASSESSMENT_CENTER" plus the expert id, for example "NEW_ASSESSMENT_CENTER42" for expert
    // 42.
    localHashMap2.put("$gt", PrefsHelper.getLong2(paramContext, "NEW_ASSESSMENT_CENTER" + paramLong));
    localHashMap1.put("eva_time", localHashMap2);
    localHttpRequest.setRequest(localHashMap1, localEvaluateSearchTask);
    localHttpRequest.start(new EvaluateViewListener(this, paramTextView, paramContext));
  }
}
