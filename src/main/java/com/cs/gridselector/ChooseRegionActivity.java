/*
 * First level of the region chooser, opened by GridSelector. It loads the top-level grids itself
 * unless a list was passed in, and keeps the grids posted on action_grid in the static
 * selectedGrids list through GridSelectAction. getResultGrids later hands that list to the caller,
 * and getResultGrid reads a single grid from the result intent.
 */
package com.cs.gridselector;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cs.gridselector.entity.Grid;
import com.cs.gridselector.task.GridSubRequestTask;

import app.request.BaseLoadingHandler;
import app.request.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;

public class ChooseRegionActivity
  extends BaseChooseRegionActivity
{
  /**
   * Static, so it outlives this activity and is shared with GridSelectAction; it is emptied on a
   * fresh create and when the name row is tapped.
   */
  static ArrayList<Grid> selectedGrids = new ArrayList<>();
  
  /**
   * Returns null unless the result is not cancelled, the code is 999 and a grid extra is present;
   * a name-row tap here sets RESULT_OK with no data, so it yields null.
   */
  public static Grid getResultGrid(int requestCode, int resultCode, Intent data)
  {
    if ((resultCode != RESULT_CANCELED) && (requestCode == 999) && (data != null) && (data.hasExtra("grid"))) {
      return data.getParcelableExtra("grid");
    }
    return null;
  }
  
  /**
   * When the result is not cancelled and the code is 999, returns the live static list itself;
   * otherwise it returns a new empty list.
   */
  public static ArrayList<Grid> getResultGrids(int requestCode, int resultCode, Intent data)
  {
    if ((resultCode == RESULT_CANCELED) || (requestCode != 999)) {
      return new ArrayList();
    }
    return selectedGrids;
  }
  
  private void observeGridAction()
  {
    rxManager.subscribe("action_grid", new GridSelectAction(this));
  }
  
  public void loadRegions()
  {
    Intent intent = getIntent();
    // A passed-in list is shown by readGridExtras instead.
    if (intent.hasExtra("EXTRA_GRIDS")) {
      return;
    }
    // The first level asks for the top grids, so no gridID is sent.
    HashMap params = new HashMap();
    params.put("oneLevel", true);
    GridSubRequestTask task = new GridSubRequestTask(this, baseUrl);
    HttpRequest request = new HttpRequest(this);
    BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
    loadingOptions.setRetryable(true);
    request.setLoadingOptions(loadingOptions);
    request.setRequest(params, task);
    request.start(new GridListListener(this));
  }
  
  /**
   * Unlike the base version, this returns no grid and empties selectedGrids, so getResultGrid
   * gives null and getResultGrids an empty list.
   */
  @Override
  public void onClick(View v)
  {
    if (v.getId() == GridSelectorIds.name_layout)
    {
      setResult(RESULT_OK);
      selectedGrids.clear();
      finish();
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setReturnOnSelect(true);
    // The list is kept when the activity is recreated from saved state.
    if (savedInstanceState == null) {
      selectedGrids.clear();
    }
  }
  
  @Override
  public void onGridsChosen(ArrayList<Grid> grids, Grid grid)
  {
    Bundle extras = getIntent().getExtras();
    extras.putParcelableArrayList("EXTRA_GRIDS", grids);
    extras.putParcelable("grid", grid);
    ChooseRegionActivity2.launch(this, extras);
  }
  
  /**
   * Removes every entry with the same id as grid, so the add that follows in GridSelectAction
   * leaves one entry per id.
   */
  void removeGrid(Grid grid)
  {
    // walk backwards so removals do not shift the indexes still to be visited
    for (int i = selectedGrids.size() - 1; i >= 0; i--)
    {
      Grid selected = selectedGrids.get(i);
      if (grid.getId() == selected.getId()) {
        selectedGrids.remove(i);
      }
    }
  }
  
  @Override
  protected void initViews()
  {
    super.initViews();
    loadRegions();
    observeGridAction();
  }
}
