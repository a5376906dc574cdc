/*
 * Receives the result of the new-evaluation request and draws the point drawable at the right edge
 * of the TextView when the result says there is new data; a failure leaves the view as it is.
 */
package com.cs.evaluatecenter.service;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.cs.common.listener.ResultListener;
import com.cs.evaluatecenter.DrawableIds;

import java.util.Map;

class EvaluateViewListener
  implements ResultListener
{
  final Context context;
  final EvaluateServiceImpl service;
  final TextView view;
  
  EvaluateViewListener(EvaluateServiceImpl service, TextView view, Context context)
  {
    this.service = service;
    this.view = view;
    this.context = context;
  }
  
  @Override
  public void onSuccess(Map<String, Object> map)
  {
    // Only the presence of the isNewData key is tested; its value is not read.
    if ((map.containsKey("isNewData")) && (view != null))
    {
      Drawable point = context.getResources().getDrawable(DrawableIds.point);
      // setCompoundDrawables draws a drawable using the bounds it already has, so they are set to
      // its minimum size first.
      point.setBounds(0, 0, point.getMinimumWidth(), point.getMinimumHeight());
      view.setCompoundDrawables(null, null, point, null);
    }
  }
  
  @Override
  public void onFailure(Map<String, Object> map) {}
}
