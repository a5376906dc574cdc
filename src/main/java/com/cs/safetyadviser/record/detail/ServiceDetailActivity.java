/*
 * Shows one service record in detail. The caller passes the record through the "record" Parcelable
 * extra. onCreate sets the layout, binds the views and reads the extra, then hides the content and
 * sends a request with the record id to ServiceDetailTask. ServiceDetailListener receives the
 * result, passes the fetched record to bindRecord and makes the content visible again. initViews
 * must run before loadDetail, because loadDetail reads record.getId().
 */
package com.cs.safetyadviser.record.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.util.DateUtils;
import app.request.HttpRequest;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.safetyadviser.DrawableResources;
import com.cs.safetyadviser.LayoutResources;
import com.cs.safetyadviser.ResourceIds;
import com.cs.safetyadviser.record.ServiceRecord;

import java.util.HashMap;
import java.util.Map;

public class ServiceDetailActivity extends BaseToolbarActivity {
  /**
   * Record from the launching intent; only its id is used for the request, and the fetched copy is
   * what gets displayed.
   */
  ServiceRecord record;

  private DetailTitleView titleView;
  private DetailLineView consultAtView;
  private DetailLineView consultWayView;
  private DetailLineView consultUserNameView;
  private DetailLineView consultUserPhoneView;
  private DetailLineView consultUserPositionView;
  private DetailLineView consultTypeNameView;
  private TextView consultContentView;
  private TextView feedbackContentView;
  /**
   * Root content view, package-visible so ServiceDetailListener can reveal it after a successful
   * load.
   */
  View layoutView;

  private void initViews() {
    final ToolbarOptions options = new ToolbarOptions();
    options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
    options.setTitle("服务记录");
    setToolbarOptions(options);
    // The extra must be present, or loadDetail's record.getId() fails.
    record = getIntent().getParcelableExtra("record");
    titleView = findViewById(ResourceIds.company_name);
    consultAtView = findViewById(ResourceIds.consult_at);
    consultWayView = findViewById(ResourceIds.consult_way);
    consultUserNameView = findViewById(ResourceIds.consult_user_name);
    consultUserPhoneView = findViewById(ResourceIds.consult_user_phone);
    consultUserPositionView = findViewById(ResourceIds.consult_user_position);
    consultTypeNameView = findViewById(ResourceIds.consult_type_name);
    consultContentView = findViewById(ResourceIds.consult_content);
    feedbackContentView = findViewById(ResourceIds.feedback_content);
    layoutView = findViewById(ResourceIds.layout);
  }

  private void loadDetail() {
    // The content stays hidden until a load succeeds, so a failed load shows only the toast from
    // ServiceDetailListener.
    layoutView.setVisibility(View.GONE);
    final HttpRequest request = new HttpRequest(this);
    final Map<String, Object> params = new HashMap<>();
    params.put("id", record.getId());
    request.setRequest(params, new ServiceDetailTask(this));
    request.setResultListener(new ServiceDetailListener(this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutResources.aqgw_service_detail);
    initViews();
    loadDetail();
  }

  /**
   * Puts the record in as a Parcelable extra under the same "record" key that initViews reads
   * back.
   */
  public static void start(Activity activity, ServiceRecord record) {
    final Intent intent = new Intent(activity, ServiceDetailActivity.class);
    intent.putExtra("record", record);
    activity.startActivity(intent);
  }

  void bindRecord(ServiceRecord record) {
    titleView.setValue(record.getCompanyName());
    // Same rule as the list row: 0 gives an empty string; any other value is multiplied by 1000
    // and then formatted.
    consultAtView.setValue(record.getConsultAt() == 0 ? "" : DateUtils.formatDateTime(record.getConsultAt() * 1000));
    consultWayView.setValue(record.getConsultWayName());
    consultUserNameView.setValue(record.getConsultUserName());
    consultUserPhoneView.setValue(record.getConsultUserPhone());
    consultUserPositionView.setValue(record.getConsultUserPositionName());
    consultTypeNameView.setValue(record.getConsultTypeName());
    // Null contents are shown as empty text.
    consultContentView.setText(record.getConsultContent() == null ? "" : record.getConsultContent());
    feedbackContentView.setText(record.getFeedbackContent() == null ? "" : record.getFeedbackContent());
  }
}
