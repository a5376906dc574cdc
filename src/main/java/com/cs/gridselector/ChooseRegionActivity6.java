/*
 * Sixth level of the region chooser. It shows the grids passed in and, once a tapped grid's
 * children load, launches ChooseRegionActivity7 with them. With returnOnSelect on, a successful
 * result from the last level is forwarded and this level closes.
 */
package com.cs.gridselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cs.gridselector.entity.Grid;

import java.util.ArrayList;

public class ChooseRegionActivity6
  extends BaseChooseRegionActivity
{
  public static void launch(Activity activity, Bundle extras)
  {
    Intent intent = new Intent(activity, ChooseRegionActivity6.class);
    intent.putExtras(extras);
    // Request code 999 is the one the parent level and getResultGrid check.
    activity.startActivityForResult(intent, 999);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setReturnOnSelect(true);
  }
  
  @Override
  public void onGridsChosen(ArrayList<Grid> grids, Grid grid)
  {
    // Keeps the caller's toolbar, URL and original-grid settings and puts in the new grid list and
    // parent grid.
    Bundle extras = getIntent().getExtras();
    extras.putParcelableArrayList("EXTRA_GRIDS", grids);
    extras.putParcelable("grid", grid);
    ChooseRegionActivity7.launch(this, extras);
  }
}
