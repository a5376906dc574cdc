package com.cs.evaluatecenter.service;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.cs.common.listener.ResultListener;
import com.cs.evaluatecenter.DrawableIds;

import java.util.Map;

/**
 * Shows the point drawable at the end of the TextView when the search reports new data.
 */
class EvaluateViewListener
  implements ResultListener
{
  final Context context;
  final EvaluateServiceImpl service;
  final TextView view;
  
  EvaluateViewListener(EvaluateServiceImpl paramEvaluateServiceImpl, TextView paramTextView, Context paramContext)
  {
    service = paramEvaluateServiceImpl;
    view = paramTextView;
    context = paramContext;
  }
  
  @Override
  public void onSuccess(Map<String, Object> paramMap)
  {
    // Only the presence of the "isNewData" key counts here, not its value.
    if ((paramMap.containsKey("isNewData")) && (view != null))
    {
      Drawable localDrawable = context.getResources().getDrawable(DrawableIds.point);
      // Bounds are required because setCompoundDrawables draws nothing for a drawable without
      // bounds.
      localDrawable.setBounds(0, 0, localDrawable.getMinimumWidth(), localDrawable.getMinimumHeight());
      view.setCompoundDrawables(null, null, localDrawable, null);
    }
  }
  
  @Override
  public void onFailure(Map<String, Object> paramMap) {}
}
