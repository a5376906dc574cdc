package com.cs.gridselector;

import com.cs.common.listener.ResultListener;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * Handles the first level's initial list load.
 */
class GridListListener
  implements ResultListener
{
  final ChooseRegionActivity activity;
  
  GridListListener(ChooseRegionActivity paramChooseRegionActivity)
  {
    activity = paramChooseRegionActivity;
  }
  
  @Override
  public void onSuccess(Map<String, Object> paramMap)
  {
    ArrayList localArrayList = (ArrayList)paramMap.get("result");
    activity.showGrids(localArrayList);
  }
  
  @Override
  public void onFailure(Map<String, Object> paramMap)
  {
    if (paramMap.containsKey("msg")) {
      ToastUtils.show(paramMap.get("msg").toString());
    }
  }
}
