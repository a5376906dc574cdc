/*
 * Posted with a 300 ms delay from BaseChooseRegionActivity.onCreate, it runs readGridExtras on the
 * main thread to show the grids passed to that level.
 */
package com.cs.gridselector;

class LoadGridsRunnable
  implements Runnable
{
  final BaseChooseRegionActivity activity;
  
  LoadGridsRunnable(BaseChooseRegionActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    activity.readGridExtras();
  }
}
