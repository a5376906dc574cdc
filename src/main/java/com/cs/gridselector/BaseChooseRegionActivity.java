/*
 * Base screen for stepping down a tree of grid regions one level at a time. On create it sets up
 * the list and a toolbar from intent extras, and after 300 ms reads the parent grid and any child
 * list passed in and shows that list. Tapping a row records the grid, posts it on action_grid and
 * requests its children; GridResultListener then hands them to onGridsChosen, which subclasses use
 * to open the next level, or returns the grid when the server answers 20000. Each level is started
 * for result with code 999, and a level with returnOnSelect set passes its child's result back up,
 * so the chain unwinds to the caller.
 */
package com.cs.gridselector;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.baseapp.BaseApp;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.gridselector.entity.Grid;
import com.cs.gridselector.region.GridRegionItem;
import com.cs.gridselector.task.GridSubRequestTask;

import app.request.BaseLoadingHandler;
import app.request.HttpRequest;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BaseChooseRegionActivity
  extends BaseToolbarActivity
  implements FlexibleAdapter.OnItemClickListener, View.OnClickListener
{
  private BaseListFlexAdapter<GridRegionItem> adapter;
  protected String baseUrl;
  private int backIcon;
  private ArrayList<Grid> grids;
  private TextView gridNameView;
  private LinearLayout nameLayout;
  /**
   * Grids passed in as already chosen; rows whose grid equals one of these are shown checked.
   */
  private ArrayList<Grid> originalGrids;
  private RecyclerView recyclerView;
  /**
   * Grid whose children are shown or being loaded. It is package-private so GridResultListener can
   * pass it on or return it, and it stays null on the first level until a row is tapped.
   */
  Grid selectedGrid;
  /**
   * When true, a successful result from a child level started with 999 is forwarded, and this
   * level finishes.
   */
  private boolean returnOnSelect = false;
  private String title;
  private int titleColor;
  private boolean unlimited;
  
  /**
   * Compares with equals, one grid at a time, and returns false when no original list was passed.
   */
  private boolean isInOriginal(Grid grid)
  {
    if (originalGrids != null)
    {
      int count = originalGrids.size();
      for (int i = 0; i < count; i++)
      {
        if (originalGrids.get(i).equals(grid)) {
          return true;
        }
      }
    }
    return false;
  }
  
  /**
   * Requests one level of children of selectedGrid from baseUrl; when no grid is selected, no
   * gridID is sent.
   */
  private void loadGrids()
  {
    HashMap params = new HashMap();
    if (selectedGrid != null) {
      params.put("gridID", selectedGrid.getGridId());
    }
    params.put("oneLevel", true);
    GridSubRequestTask task = new GridSubRequestTask(this, baseUrl);
    HttpRequest request = new HttpRequest(this);
    request.setRequest(params, task);
    BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
    // Retry is offered only when the app config's isEnabled() returns false.
    loadingOptions.setRetryable(!BaseApp.getInstance().getConfig().isEnabled());
    request.setLoadingOptions(loadingOptions);
    request.start(new GridResultListener(this));
  }
  
  private void publishGrid(Grid grid)
  {
    rxManager.post("action_grid", grid);
  }
  
  /**
   * The tapped grid is posted before its children are requested, so subscribers such as
   * ChooseRegionActivity record it even if the request then fails.
   */
  @Override
  public boolean onItemClick(View view, int position)
  {
    selectedGrid = adapter.getItem(position).getGrid();
    publishGrid(selectedGrid);
    loadGrids();
    return false;
  }
  
  /**
   * Receives the children loaded for grid together with grid itself, so an implementation can open
   * the next level with both.
   */
  public abstract void onGridsChosen(ArrayList<Grid> grids, Grid grid);
  
  protected void initViews()
  {
    recyclerView = ((RecyclerView)findViewById(GridSelectorIds.recyclerview));
    nameLayout = ((LinearLayout)findViewById(GridSelectorIds.name_layout));
    gridNameView = ((TextView)findViewById(GridSelectorIds.grid_name));
    adapter = new BaseListFlexAdapter(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
    nameLayout.setOnClickListener(this);
    // Precondition: the launching intent must carry extras, or this line throws.
    Bundle extras = getIntent().getExtras();
    title = extras.getString("EXTRA_TOOLBAR_TITLE");
    // Missing extras fall back to a black title, a white back arrow and, below, a fixed default
    // title.
    titleColor = extras.getInt("EXTRA_TOOLBAR_TITLE_COLOR", android.R.color.black);
    backIcon = extras.getInt("EXTRA_TOOLBAR_BACK_ICON", DrawableResources.ic_arrow_back_white_24dp);
    baseUrl = extras.getString("EXTRA_BASE_URL");
    originalGrids = extras.getParcelableArrayList("ORIGINAL_GRID");
    unlimited = extras.getBoolean("EXTRA_UNLIMITED", false);
    BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
    toolbarOptions.setBackIcon(backIcon);
    toolbarOptions.setTitle(title == null ? "\u9009\u62e9\u6240\u5728\u5730\u533a" : title);
    toolbarOptions.setTitleColor(titleColor);
    initToolbar(toolbarOptions);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Only a successful result from a child started with code 999 is forwarded; the child's
    // extras, such as the chosen grid, are passed on when present.
    if ((isResultOk(resultCode)) && (returnOnSelect) && (requestCode == 999))
    {
      if ((data != null) && (data.getExtras() != null)) {
        setResult(RESULT_OK, data);
      } else {
        setResult(RESULT_OK);
      }
      finish();
    }
    // Runs in every case, even after finish() above.
    super.onActivityResult(requestCode, resultCode, data);
  }
  
  @Override
  public void onClick(View v)
  {
    // Tapping the name row ends this level with selectedGrid as the result; on the first level
    // that grid may still be null.
    if (v.getId() == GridSelectorIds.name_layout)
    {
      Intent intent = new Intent();
      intent.putExtra("grid", selectedGrid);
      setResult(RESULT_OK, intent);
      finish();
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(GridSelectorLayouts.gridselector_base_choose_region_activity);
    initViews();
    // Grid extras are read after a 300 ms delay via LoadGridsRunnable rather than inside onCreate.
    new Handler().postDelayed(new LoadGridsRunnable(this), 300L);
  }
  
  /**
   * Restores the parent grid and child list that the previous level's onGridsChosen put into the
   * intent, then shows the list.
   */
  protected void readGridExtras()
  {
    Bundle extras = getIntent().getExtras();
    // The first level has no parent grid; a grid tapped there before this runs is kept.
    if (extras.containsKey("grid")) {
      selectedGrid = extras.getParcelable("grid");
    }
    if (extras.containsKey("EXTRA_GRIDS"))
    {
      grids = extras.getParcelableArrayList("EXTRA_GRIDS");
      showGrids(grids);
    }
  }
  
  public void setReturnOnSelect(boolean returnOnSelect)
  {
    this.returnOnSelect = returnOnSelect;
  }
  
  /**
   * Sets the checked flag on the Grid objects passed in, then wraps each one as a row.
   */
  protected void showGrids(ArrayList<Grid> grids)
  {
    ArrayList items = new ArrayList();
    int count = grids.size();
    for (int i = 0; i < count; i++)
    {
      Grid grid = grids.get(i);
      grid.setChecked(isInOriginal(grid));
      items.add(new GridRegionItem(grid));
    }
    // The name row is visible only in unlimited mode.
    nameLayout.setVisibility(unlimited ? View.VISIBLE : View.GONE);
    // Rows are inserted at position 0, ahead of any already in the adapter; nothing is cleared
    // first.
    adapter.addItems(0, items);
    adapter.notifyDataSetChanged();
  }
}
