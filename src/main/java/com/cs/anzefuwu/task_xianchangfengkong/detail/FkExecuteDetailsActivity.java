/*
 * Read-only screen that shows a service task's details. On create it reads the task id from the
 * intent and requests the details through HttpRequest with ServiceDetailsTask.
 * ExecuteDetailsCallback stores the result in serviceDetails and calls updateViews. updateViews
 * copies the details into a ServiceObject for ServiceObjectView and hands the expert's sign-in and
 * sign-out records to SignInfoView. serviceDetails and executeDetailsLayout are package-visible so
 * the callback can set and show them.
 */
package com.cs.anzefuwu.task_xianchangfengkong.detail;

import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.request.HttpRequest;
import app.util.SignStatusHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.anzefuwu.task_details.ServiceDetailsTask;
import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.anzefuwu.task_details.entity.ServiceObject;
import com.cs.anzefuwu.task_details.view.ServiceObjectView;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.ui.sign.SignInfoView;

import java.util.HashMap;
import java.util.Map;

public class FkExecuteDetailsActivity extends BaseToolbarActivity {
  TextView         taskExample;
  LinearLayout     executeDetailsLayout;
  private ServiceObjectView  serviceObjectView;
  private SignInfoView       signView;
  private long               taskId;
  /**
   * Set by ExecuteDetailsCallback and null until the request returns a result; every fill method
   * dereferences it, so they may run only after that.
   */
  ServiceDetails serviceDetails;

  private void initViews() {
    ToolbarOptions options = new ToolbarOptions();
    options.setNavIcon(DrawableIds.ic_arrow_back_white_24dp);
    options.setTitle("服务详情");
    setToolbarOptions(options);
    taskExample = findViewById(ViewIds.task_example);
    executeDetailsLayout = findViewById(ViewIds.activity_execute_details);
    serviceObjectView = findViewById(ViewIds.service_object_view);
    signView = findViewById(ViewIds.sign_view);
    SignStatusHelper.apply(taskExample);

    // The key must match the one start() writes; without it taskId stays 0 and the request goes
    // out with task_id 0.
    if (getIntent().hasExtra("tasksId")) {
      taskId = getIntent().getLongExtra("tasksId", 0);
    }

  }

  private void loadData() {
    HttpRequest                                     request  = new HttpRequest(this);
    Map<String, Object>                             map      = new HashMap<>();
    map.put("task_id", taskId);
    request.setParams(map, new ServiceDetailsTask(this));
    request.execute(new ExecuteDetailsCallback(this));
  }

  /**
   * Called by the callback only after a non-null result, and fills the service object before the
   * sign records.
   */
  final void updateViews() {
    fillServiceObject();
    fillSignInfo();
  }

  private void fillServiceObject() {
    ServiceObject object = new ServiceObject();
    object.setTitle(serviceDetails.getSubject());
    // Joins contact name and phone with two spaces; string concatenation turns a null part into
    // the text null.
    object.setClientName(serviceDetails.getSafetyPerson() + "  " + serviceDetails.getSafetyPhone());
    object.setServiceAddress(serviceDetails.getAddress());
    // Industry type is set only when a company object exists; otherwise the ServiceObject keeps
    // its own default.
    if (serviceDetails.getCompanyObj() != null) {
      object.setIndustryType(serviceDetails.getCompanyObj().getTypeName());
    }

    object.setServiceClassification(serviceDetails.getServiceClassifyName());
    object.setServiceType(serviceDetails.getServiceTypeName());
    object.setInsuranceName(serviceDetails.getInsuranceName());
    object.setServiceOrganization(serviceDetails.getExecutedOrganName());
    object.setInsureNum(serviceDetails.getInsuranceNumber());
    // Appending an empty string turns the population number into text.
    object.setInsureQuantity(serviceDetails.getInsurancePopulation() + "");
    object.setInsureBusinessPeople(serviceDetails.getInsureBusinessPeople() + "  " + serviceDetails.getInsureBusinessPhone());
    object.setExecutedAt(serviceDetails.getExecutedAt());
    object.setUserName(serviceDetails.getUserName() + "    " + serviceDetails.getPhone());
    if (serviceDetails.getAssignExperts() != null) {
      object.setAssignExperts(serviceDetails.getAssignExperts());
    }
    object.setTaskContext(serviceDetails.getTaskContext());
    serviceObjectView.showServiceObject(object);
  }

  private void fillSignInfo() {
    SignInfo signInfo = serviceDetails.getExpertSign();
    // Sign-in and sign-out are checked separately, so a task signed in but not yet signed out
    // shows only the sign-in.
    if (signInfo != null) {
      signView.setSignIn(signInfo.getSign_at(), signInfo.getAddress(), signInfo.getAttachment());
    }

    SignInfo signOut = serviceDetails.getExpertSignOut();
    if (signOut != null) {
      signView.setSignOut(signOut.getSigned_out_at(), signOut.getAddress());
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutRes2.xianchengfengkong_execute_dateil_activity);
    initViews();
    loadData();
  }

  public void onTaskExample(View view) {
    PreviewImageActivity.start(this);
  }

  /**
   * Stores the id under tasksId, the key initViews reads, and starts the screen for a result with
   * request code 10000.
   */
  public static void start(Activity activity, long taskId) {
    Intent intent = new Intent(activity, FkExecuteDetailsActivity.class);
    intent.putExtra("tasksId", taskId);
    activity.startActivityForResult(intent, 10000);
  }
}
