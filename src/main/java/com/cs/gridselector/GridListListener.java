/*
 * Handles the first-level request started by ChooseRegionActivity.loadRegions: on success it casts
 * the result entry to a list and shows it, and on failure it shows the server message as a toast
 * when there is one.
 */
package com.cs.gridselector;

import com.cs.common.listener.ResultListener;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Map;

class GridListListener
  implements ResultListener
{
  final ChooseRegionActivity activity;
  
  GridListListener(ChooseRegionActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onSuccess(Map<String, Object> result)
  {
    ArrayList grids = (ArrayList)result.get("result");
    activity.showGrids(grids);
  }
  
  @Override
  public void onFailure(Map<String, Object> result)
  {
    if (result.containsKey("msg")) {
      ToastUtils.show(result.get("msg").toString());
    }
  }
}
