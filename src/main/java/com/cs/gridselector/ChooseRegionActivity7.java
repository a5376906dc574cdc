package com.cs.gridselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cs.gridselector.entity.Grid;

import java.util.ArrayList;

/**
 * The deepest level. When children load here, nothing further is opened.
 */
public class ChooseRegionActivity7
  extends BaseChooseRegionActivity
{
  public static void launch(Activity paramActivity, Bundle paramBundle)
  {
    Intent localIntent = new Intent(paramActivity, ChooseRegionActivity7.class);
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
  public void onGridsChosen(ArrayList<Grid> paramArrayList, Grid paramGrid) {}
}
