package com.cs.gridselector;

import android.content.Intent;

import com.cs.common.listener.ResultListener;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * Handles the child-grid request sent after a tap.
 */
class GridResultListener
  implements ResultListener
{
  final BaseChooseRegionActivity activity;
  
  GridResultListener(BaseChooseRegionActivity paramBaseChooseRegionActivity)
  {
    activity = paramBaseChooseRegionActivity;
  }
  
  @Override
  public void onSuccess(Map<String, Object> paramMap)
  {
    ArrayList localArrayList = (ArrayList)paramMap.get("result");
    // The activity's onGridsChosen decides where the children go; most levels open the next
    // activity.
    activity.onGridsChosen(localArrayList, activity.selectedGrid);
  }
  
  @Override
  public void onFailure(Map<String, Object> paramMap)
  {
    // ret 20000: return the selected grid as the result
    if ((paramMap.containsKey("ret")) && (Integer.parseInt(paramMap.get("ret").toString()) == 20000))
    {
      Intent localIntent = new Intent();
      localIntent.putExtra("grid", activity.selectedGrid);
      activity.setResult(-1, localIntent);
      activity.finish();
    }
    else if (paramMap.containsKey("msg"))
    {
      ToastUtils.show(paramMap.get("msg").toString());
    }
  }
}
