/*
 * Handles the child request started by a row tap at any level. Loaded children go to onGridsChosen
 * together with the tapped grid. A failure with ret 20000 ends the level with that grid as the
 * result, and other failures only show the message as a toast.
 */
package com.cs.gridselector;

import android.app.Activity;
import android.content.Intent;

import com.cs.common.listener.ResultListener;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Map;

class GridResultListener
  implements ResultListener
{
  final BaseChooseRegionActivity activity;
  
  GridResultListener(BaseChooseRegionActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onSuccess(Map<String, Object> result)
  {
    ArrayList grids = (ArrayList)result.get("result");
    activity.onGridsChosen(grids, activity.selectedGrid);
  }
  
  @Override
  public void onFailure(Map<String, Object> result)
  {
    // ret 20000: return the selected grid as the result
    if ((result.containsKey("ret")) && (Integer.parseInt(result.get("ret").toString()) == 20000))
    {
      Intent intent = new Intent();
      intent.putExtra("grid", activity.selectedGrid);
      // RESULT_OK with the grid lets each parent level, which has returnOnSelect set, forward it
      // up to the original caller.
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
    }
    else if (result.containsKey("msg"))
    {
      ToastUtils.show(result.get("msg").toString());
    }
  }
}
