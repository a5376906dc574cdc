/*
 * Two-tab screen whose left tab shows the service tab fragment and whose right tab shows the
 * customer list. Titles come from getLeftTabTitle and getRightTabTitle. onCreate gives the toolbar
 * an empty title and a back-arrow navigation icon.
 */
package com.cs.safetyadviser.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.safetyadviser.DrawableResources;
import com.cs.safetyadviser.customer.CustomerListFragment;

public class TabListActivity extends BaseToolbarTabActivity {
  public static void start(Activity activity) {
    final Intent intent = new Intent(activity, TabListActivity.class);
    // Started for a result with request code 10000, so the calling activity receives this code
    // back in onActivityResult.
    activity.startActivityForResult(intent, 10000);
  }

  @Override
  protected Fragment createLeftTabFragment() {
    return ServiceTabFragment.newInstance();
  }

  @Override
  protected Fragment createRightTabFragment() {
    return CustomerListFragment.newInstance();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
    // The toolbar title stays empty; the two tab titles label the screen instead.
    options.setTitle("");
    options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
    setToolbarOptions(options);
  }

  @Override
  protected String getLeftTabTitle() {
    return "我的服务";
  }

  @Override
  protected String getRightTabTitle() {
    return "我的客户";
  }
}
