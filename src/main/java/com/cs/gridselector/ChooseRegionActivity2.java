package com.cs.gridselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cs.gridselector.entity.Grid;

import java.util.ArrayList;

/**
 * Second level; it forwards the child grids to level 3 under request 999.
 */
public class ChooseRegionActivity2
  extends BaseChooseRegionActivity
{
  /**
   * Request code 999 lets the parent's onActivityResult pass the result up the chain.
   */
  public static void launch(Activity paramActivity, Bundle paramBundle)
  {
    Intent localIntent = new Intent(paramActivity, ChooseRegionActivity2.class);
    localIntent.putExtras(paramBundle);
    paramActivity.startActivityForResult(localIntent, 999);
  }
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setReturnOnSelect(true);
  }
  
  @Override
  public void onGridsChosen(ArrayList<Grid> paramArrayList, Grid paramGrid)
  {
    Object localObject = getIntent().getExtras();
    ((Bundle)localObject).putParcelableArrayList("EXTRA_GRIDS", paramArrayList);
    ((Bundle)localObject).putParcelable("grid", paramGrid);
    ChooseRegionActivity3.launch(this, (Bundle)localObject);
  }
}
