/*
 * Subscribed to action_grid by ChooseRegionActivity, it records each posted grid in the static
 * selectedGrids list, dropping any earlier entry with the same id so the newest one sits at the
 * end.
 */
package com.cs.gridselector;

import com.cs.gridselector.entity.Grid;

import rx.functions.Action1;

class GridSelectAction
  implements Action1<Grid>
{
  final ChooseRegionActivity activity;
  
  GridSelectAction(ChooseRegionActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void call(Grid grid)
  {
    activity.removeGrid(grid);
    ChooseRegionActivity.selectedGrids.add(grid);
  }
}
