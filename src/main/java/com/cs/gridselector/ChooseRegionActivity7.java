/*
 * Last level of the region chooser. It shows the grids passed in but opens no further level, so a
 * grid leaves it only through the name row or a 20000 failure in GridResultListener.
 */
package com.cs.gridselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cs.gridselector.entity.Grid;

import java.util.ArrayList;

public class ChooseRegionActivity7
  extends BaseChooseRegionActivity
{
  public static void launch(Activity activity, Bundle extras)
  {
    Intent intent = new Intent(activity, ChooseRegionActivity7.class);
    intent.putExtras(extras);
    activity.startActivityForResult(intent, 999);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setReturnOnSelect(true);
  }
  
  @Override
  public void onGridsChosen(ArrayList<Grid> grids, Grid grid) {}
}
