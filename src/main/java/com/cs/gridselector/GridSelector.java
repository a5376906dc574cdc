package com.cs.gridselector;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cs.gridselector.entity.Grid;

import java.util.ArrayList;

/**
 * Entry point for the region picker; the results are read with the static getters.
 */
public class GridSelector
{
  /**
   * Returns the static list collected during the last picker session.
   */
  public static ArrayList<Grid> getResultGrids(int paramInt1, int paramInt2, Intent paramIntent)
  {
    return ChooseRegionActivity.getResultGrids(paramInt1, paramInt2, paramIntent);
  }
  
  public static Grid getResultGrid(int paramInt1, int paramInt2, Intent paramIntent)
  {
    return ChooseRegionActivity.getResultGrid(paramInt1, paramInt2, paramIntent);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  public static class Builder
  {
    private Bundle extras = new Bundle();
    private Intent intent = new Intent();
    
    private Intent buildIntent(@NonNull Context paramContext)
    {
      // The builder keeps a single intent, so each call adds the current extras to it again.
      intent.setClass(paramContext, ChooseRegionActivity.class);
      intent.putExtras(extras);
      return intent;
    }
    
    public Builder setBackIcon(int paramInt)
    {
      extras.putInt("EXTRA_TOOLBAR_BACK_ICON", paramInt);
      return this;
    }
    
    public Builder setBaseUrl(String paramString)
    {
      extras.putString("EXTRA_BASE_URL", paramString);
      return this;
    }
    
    public Builder setOriginalGrids(ArrayList<Grid> paramArrayList)
    {
      extras.putParcelableArrayList("ORIGINAL_GRID", paramArrayList);
      return this;
    }
    
    public Builder setTitle(String paramString)
    {
      extras.putString("EXTRA_TOOLBAR_TITLE", paramString);
      return this;
    }
    
    public Builder setTitleColor(int paramInt)
    {
      extras.putInt("EXTRA_TOOLBAR_TITLE_COLOR", paramInt);
      return this;
    }
    
    public Builder setUnlimited(boolean paramBoolean)
    {
      extras.putBoolean("EXTRA_UNLIMITED", paramBoolean);
      return this;
    }
    
    /**
     * Starts the picker with request code 999, which the caller must pass back to getResultGrid or
     * getResultGrids.
     */
    public void start(@NonNull Context paramContext, @NonNull Fragment paramFragment)
    {
      paramFragment.startActivityForResult(buildIntent(paramContext), 999);
    }
  }
}
