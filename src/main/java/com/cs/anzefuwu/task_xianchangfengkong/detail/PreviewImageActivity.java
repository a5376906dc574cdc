/*
 * Static screen showing a risk report example image. It sets a back-arrow toolbar titled from a
 * string resource over a fixed layout, and takes no input from its caller.
 */
package com.cs.anzefuwu.task_xianchangfengkong.detail;

import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.StringRes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cs.commonview.base.BaseToolbarActivity;

public class PreviewImageActivity extends BaseToolbarActivity {
  /**
   * Uses request code 10000, the same code the detail screens use; this screen never sets a
   * result, so callers receive RESULT_CANCELED.
   */
  public static void start(Activity activity) {
    activity.startActivityForResult(new Intent(activity, PreviewImageActivity.class), 10000);
  }

  private void initViews() {
    ToolbarOptions options = new ToolbarOptions();
    options.setNavIcon(DrawableIds.ic_arrow_back_white_24dp);
    options.setTitle(getString(StringRes.title_risk_report_example));
    setToolbarOptions(options);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutRes2.xianchangfengkong_preview_image_activity);
    initViews();
  }
}
