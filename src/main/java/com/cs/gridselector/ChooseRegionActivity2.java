/*
 * Second level of the region chooser. It is launched with the parent grid and its children in the
 * extras and shows them; when a tapped grid's children load, it opens ChooseRegionActivity3. With
 * returnOnSelect on, a successful result from that level is passed back and this one closes.
 */
package com.cs.gridselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cs.gridselector.entity.Grid;

import java.util.ArrayList;

public class ChooseRegionActivity2
  extends BaseChooseRegionActivity
{
  public static void launch(Activity activity, Bundle extras)
  {
    Intent intent = new Intent(activity, ChooseRegionActivity2.class);
    intent.putExtras(extras);
    // Code 999 is the one that onActivityResult and getResultGrid check.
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
    // Reuses this level's extras, so toolbar settings, base URL and original grids carry on to the
    // next level.
    Bundle extras = getIntent().getExtras();
    extras.putParcelableArrayList("EXTRA_GRIDS", grids);
    extras.putParcelable("grid", grid);
    ChooseRegionActivity3.launch(this, extras);
  }
}
