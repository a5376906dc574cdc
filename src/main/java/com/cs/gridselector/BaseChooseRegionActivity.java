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

/**
 * One level of the region picker. Tapping an item loads that grid's children, and a subclass
 * decides where they go next.
 */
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
  private ArrayList<Grid> originalGrids;
  private RecyclerView recyclerView;
  Grid selectedGrid;
  private boolean returnOnSelect = false;
  private String title;
  private int titleColor;
  private boolean unlimited;
  
  /**
   * Compares with equals against the grids passed in as ORIGINAL_GRID. Returns false when none
   * were given.
   */
  private boolean isInOriginal(Grid paramGrid)
  {
    if (originalGrids != null)
    {
      int j = originalGrids.size();
      for (int i = 0; i < j; i++)
      {
        if (originalGrids.get(i).equals(paramGrid)) {
          return true;
        }
      }
    }
    return false;
  }
  
  private void loadGrids()
  {
    HashMap localHashMap = new HashMap();
    if (selectedGrid != null) {
      // With no selected grid the gridID key is left out, so the request asks for the top level.
      localHashMap.put("gridID", selectedGrid.getGridId());
    }
    localHashMap.put("oneLevel", true);
    GridSubRequestTask localGridSubRequestTask = new GridSubRequestTask(this, baseUrl);
    HttpRequest localHttpRequest = new HttpRequest(this);
    localHttpRequest.setRequest(localHashMap, localGridSubRequestTask);
    BaseLoadingHandler.LoadingOptions localLoadingOptions = new BaseLoadingHandler.LoadingOptions();
    // Retry is offered only when the app config is not enabled.
    localLoadingOptions.setRetryable(BaseApp.getInstance().getConfig().isEnabled() ^ true);
    localHttpRequest.setLoadingOptions(localLoadingOptions);
    localHttpRequest.start(new GridResultListener(this));
  }
  
  private void publishGrid(Grid paramGrid)
  {
    rxManager.post("action_grid", paramGrid);
  }
  
  @Override
  public boolean onItemClick(View paramView, int paramInt)
  {
    // Publishes the grid first so listeners record it, then requests its children.
    selectedGrid = adapter.getItem(paramInt).getGrid();
    publishGrid(selectedGrid);
    loadGrids();
    // Returning false leaves the adapter's own selection handling untouched.
    return false;
  }
  
  public abstract void onGridsChosen(ArrayList<Grid> paramArrayList, Grid paramGrid);
  
  protected void initViews()
  {
    recyclerView = ((RecyclerView)findViewById(GridSelectorIds.recyclerview));
    nameLayout = ((LinearLayout)findViewById(GridSelectorIds.name_layout));
    gridNameView = ((TextView)findViewById(GridSelectorIds.grid_name));
    adapter = new BaseListFlexAdapter(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
    nameLayout.setOnClickListener(this);
    // Assumes the intent carries extras; without them getExtras returns null and the reads below
    // throw.
    Bundle localBundle = getIntent().getExtras();
    title = localBundle.getString("EXTRA_TOOLBAR_TITLE");
    titleColor = localBundle.getInt("EXTRA_TOOLBAR_TITLE_COLOR", android.R.color.black);
    backIcon = localBundle.getInt("EXTRA_TOOLBAR_BACK_ICON", DrawableResources.ic_arrow_back_white_24dp);
    baseUrl = localBundle.getString("EXTRA_BASE_URL");
    originalGrids = localBundle.getParcelableArrayList("ORIGINAL_GRID");
    unlimited = localBundle.getBoolean("EXTRA_UNLIMITED", false);
    BaseToolbarActivity.ToolbarOptions localToolbarOptions = new BaseToolbarActivity.ToolbarOptions();
    localToolbarOptions.setBackIcon(backIcon);
    // With no title supplied, a fixed default title string is used.
    localToolbarOptions.setTitle(title == null ? "\u9009\u62e9\u6240\u5728\u5730\u533a" : title);
    localToolbarOptions.setTitleColor(titleColor);
    initToolbar(localToolbarOptions);
  }
  
  @Override
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // Code 999 is the request code every level is started with. A successful result from the level
    // below is passed straight up and this level finishes too, so the whole chain closes at once.
    if ((isResultOk(paramInt2)) && (returnOnSelect) && (paramInt1 == 999))
    {
      if ((paramIntent != null) && (paramIntent.getExtras() != null)) {
        setResult(-1, paramIntent);
      } else {
        setResult(-1);
      }
      finish();
    }
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
  }
  
  @Override
  public void onClick(View paramView)
  {
    if (paramView.getId() == GridSelectorIds.name_layout)
    {
      Intent localIntent = new Intent();
      localIntent.putExtra("grid", selectedGrid);
      setResult(-1, localIntent);
      finish();
    }
  }
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(GridSelectorLayouts.gridselector_base_choose_region_activity);
    initViews();
    // The 300 ms delay defers reading the grid extras until after creation.
    new Handler().postDelayed(new LoadGridsRunnable(this), 300L);
  }
  
  protected void readGridExtras()
  {
    Bundle localBundle = getIntent().getExtras();
    // The first level has no parent grid; a grid tapped there before this runs is kept.
    if (localBundle.containsKey("grid")) {
      selectedGrid = ((Grid)localBundle.getParcelable("grid"));
    }
    // Only deeper levels carry EXTRA_GRIDS; the first level loads its list in loadRegions instead.
    if (localBundle.containsKey("EXTRA_GRIDS"))
    {
      grids = localBundle.getParcelableArrayList("EXTRA_GRIDS");
      showGrids(grids);
    }
  }
  
  public void setReturnOnSelect(boolean paramBoolean)
  {
    returnOnSelect = paramBoolean;
  }
  
  protected void showGrids(ArrayList<Grid> paramArrayList)
  {
    ArrayList localArrayList = new ArrayList();
    int k = paramArrayList.size();
    for (int i = 0; i < k; i++)
    {
      Grid localGrid = paramArrayList.get(i);
      // Marks items the caller already had selected.
      localGrid.setChecked(isInOriginal(localGrid));
      localArrayList.add(new GridRegionItem(localGrid));
    }
    // The name row is visible only in unlimited mode (0 is VISIBLE, 8 is GONE).
    nameLayout.setVisibility(unlimited ? 0 : 8);
    // Inserts at the top of the adapter without removing existing items.
    adapter.addItems(0, localArrayList);
    adapter.notifyDataSetChanged();
  }
}
