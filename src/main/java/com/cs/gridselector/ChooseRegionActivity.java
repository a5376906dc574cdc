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

/**
 * The first picker level. It also gathers every grid tapped at any level into the static
 * selectedGrids list.
 */
public class ChooseRegionActivity
  extends BaseChooseRegionActivity
{
  /**
   * This list is static so results survive after the activities finish. It is cleared when a new
   * picker starts and when the name row is tapped.
   */
  static ArrayList<Grid> selectedGrids = new ArrayList<>();
  
  public static Grid getResultGrid(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // Returns null unless the result is not cancelled (code 0), came from request 999, and carries
    // "grid".
    if ((paramInt2 != 0) && (paramInt1 == 999) && (paramIntent != null) && (paramIntent.hasExtra("grid"))) {
      return (Grid)paramIntent.getParcelableExtra("grid");
    }
    return null;
  }
  
  public static ArrayList<Grid> getResultGrids(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // The result code and request code are checked, but the list is returned without checking the
    // intent.
    if ((paramInt2 == 0) || (paramInt1 != 999)) {
      return new ArrayList();
    }
    // The shared static list is returned directly, not a copy.
    return selectedGrids;
  }
  
  private void observeGridAction()
  {
    rxManager.subscribe("action_grid", new GridSelectAction(this));
  }
  
  public void loadRegions()
  {
    Intent localIntent = getIntent();
    // When the grids were passed in, readGridExtras shows them, so no request is made.
    if (localIntent.hasExtra("EXTRA_GRIDS")) {
      return;
    }
    // The first level asks for the top grids, so no gridID is sent.
    HashMap localHashMap = new HashMap();
    localHashMap.put("oneLevel", true);
    GridSubRequestTask localGridSubRequestTask = new GridSubRequestTask(this, baseUrl);
    HttpRequest localHttpRequest = new HttpRequest(this);
    BaseLoadingHandler.LoadingOptions localLoadingOptions = new BaseLoadingHandler.LoadingOptions();
    localLoadingOptions.setRetryable(true);
    localHttpRequest.setLoadingOptions(localLoadingOptions);
    localHttpRequest.setRequest(localHashMap, localGridSubRequestTask);
    localHttpRequest.start(new GridListListener(this));
  }
  
  @Override
  public void onClick(View paramView)
  {
    if (paramView.getId() == GridSelectorIds.name_layout)
    {
      // Returns no grid and empties the collected list.
      setResult(-1);
      selectedGrids.clear();
      finish();
    }
  }
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setReturnOnSelect(true);
    // Starts every session with an empty list.
    if (paramBundle == null) {
      selectedGrids.clear();
    }
  }
  
  @Override
  public void onGridsChosen(ArrayList<Grid> paramArrayList, Grid paramGrid)
  {
    // Writes into this intent's own extras bundle and forwards it, so each level inherits all of
    // the toolbar, URL and option extras.
    Object localObject = getIntent().getExtras();
    ((Bundle)localObject).putParcelableArrayList("EXTRA_GRIDS", paramArrayList);
    ((Bundle)localObject).putParcelable("grid", paramGrid);
    ChooseRegionActivity2.launch(this, (Bundle)localObject);
  }
  
  /**
   * Removes every entry with the same id, so adding the grid afterwards leaves exactly one copy.
   */
  void removeGrid(Grid paramGrid)
  {
    // walk backwards so removals do not shift the indexes still to be visited
    for (int i = selectedGrids.size() - 1; i >= 0; i--)
    {
      Grid localGrid = selectedGrids.get(i);
      if (paramGrid.getId() == localGrid.getId()) {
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
