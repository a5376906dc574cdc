/*
 * Public entry point to the region chooser. A Builder collects toolbar, base URL, original-grid
 * and unlimited settings as extras and starts ChooseRegionActivity from a fragment with request
 * code 999. The static getters read the outcome in the caller's onActivityResult by delegating to
 * ChooseRegionActivity.
 */
package com.cs.gridselector;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cs.gridselector.entity.Grid;

import java.util.ArrayList;

public class GridSelector
{
  public static ArrayList<Grid> getResultGrids(int requestCode, int resultCode, Intent data)
  {
    return ChooseRegionActivity.getResultGrids(requestCode, resultCode, data);
  }
  
  public static Grid getResultGrid(int requestCode, int resultCode, Intent data)
  {
    return ChooseRegionActivity.getResultGrid(requestCode, resultCode, data);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  public static class Builder
  {
    /**
     * Extras build up over setter calls, and both this bundle and the intent are reused, so a
     * Builder started twice keeps its earlier values.
     */
    private Bundle extras = new Bundle();
    private Intent intent = new Intent();
    
    private Intent buildIntent(@NonNull Context context)
    {
      // The context only names the package and class; the result goes to the fragment because the
      // fragment starts the activity.
      intent.setClass(context, ChooseRegionActivity.class);
      intent.putExtras(extras);
      return intent;
    }
    
    public Builder setBackIcon(int backIcon)
    {
      extras.putInt("EXTRA_TOOLBAR_BACK_ICON", backIcon);
      return this;
    }
    
    public Builder setBaseUrl(String baseUrl)
    {
      extras.putString("EXTRA_BASE_URL", baseUrl);
      return this;
    }
    
    public Builder setOriginalGrids(ArrayList<Grid> originalGrids)
    {
      // Grids equal to these are shown checked at every level, since each level passes these
      // extras on.
      extras.putParcelableArrayList("ORIGINAL_GRID", originalGrids);
      return this;
    }
    
    public Builder setTitle(String title)
    {
      extras.putString("EXTRA_TOOLBAR_TITLE", title);
      return this;
    }
    
    public Builder setTitleColor(int titleColor)
    {
      extras.putInt("EXTRA_TOOLBAR_TITLE_COLOR", titleColor);
      return this;
    }
    
    /**
     * Unlimited mode shows the name row, whose tap ends the chooser without descending to a
     * further level.
     */
    public Builder setUnlimited(boolean unlimited)
    {
      extras.putBoolean("EXTRA_UNLIMITED", unlimited);
      return this;
    }
    
    public void start(@NonNull Context context, @NonNull Fragment fragment)
    {
      // Pass this same 999 to getResultGrid and getResultGrids; with any other code they return
      // null or an empty list.
      fragment.startActivityForResult(buildIntent(context), 999);
    }
  }
}
