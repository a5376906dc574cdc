/*
 * Screen for a service task waiting to be executed. It loads the task's service details and shows
 * them with a relevance view and a bottom button whose label and visibility follow the task
 * status. Data flows from loadData through FkTaskDetailCallback into serviceDetails and then
 * refreshViews. Sign-in results come back through onActivityResult, which updates both the button
 * and the cached status. An event-bus action closes the screen when index 2 is posted, and click
 * handling reads serviceDetails set by the load.
 */
package com.cs.anzefuwu.task_xianchangfengkong.detail;

import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.request.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cs.anzefuwu.common.ui.sign.AZSignInActivity;
import com.cs.anzefuwu.common.ui.view.relevance.RelevanceView;
import com.cs.anzefuwu.task_details.ServiceDetailsTask;
import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.anzefuwu.task_details.entity.ServiceObject;
import com.cs.anzefuwu.task_details.view.ServiceObjectView;
import com.cs.anzefuwu.task_xianchangfengkong.execute.FkExecuteActivity;
import com.cs.basemodule.support.TokenProvider;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.connect.entity.Customer;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.entity.Tasks;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.Map;

@RouterAnno(host = "Anzefuwu", path = "XianChangFengKong_TaskWaitingExe", desc = "安责险现场风控待执行")
public class FkTaskDetailActivity extends BaseToolbarActivity implements View.OnClickListener {

  /**
   * Set only when the intent carries a tasks parcel, and used to seed taskId.
   */
  private Tasks tasks;

  private RelevanceView     relevanceView;
  private TextView          riskExample;
  private Button            bottomButton;
  private RelativeLayout parentLayout;
  private ServiceObjectView serviceObjectView;
  private long              taskId;
  /**
   * Written by FkTaskDetailCallback; onActivityResult later updates its status, which the button
   * and the click branches read.
   */
  ServiceDetails serviceDetails;

  /**
   * TASKSTATUS_NON shows the sign-in label and background, and TASKSTATUS_SIGN shows the start
   * label. TASKSTATUS_OFF and TASKSTATUS_AUDIT_NON set a results label but hide the button. Any
   * other status leaves the button as it was.
   */
  private void updateBottomButton(int status) {
    switch (status) {
      case Tasks.TASKSTATUS_NON:
        bottomButton.setText("现场签到");
        bottomButton.setBackgroundResource(DrawableIds.signin_btn);
        bottomButton.setVisibility(View.VISIBLE);
        break;
      case Tasks.TASKSTATUS_SIGN:
        bottomButton.setText("开始任务");
        bottomButton.setBackgroundResource(DrawableIds.task_btn);
        bottomButton.setVisibility(View.VISIBLE);
        break;
      case Tasks.TASKSTATUS_OFF:
        bottomButton.setText("查看任务结果");
        bottomButton.setBackgroundResource(DrawableIds.task_btn);
        bottomButton.setVisibility(View.GONE);
        break;
      case Tasks.TASKSTATUS_AUDIT_NON:
        bottomButton.setText("查看任务结果");
        bottomButton.setBackgroundResource(DrawableIds.task_btn);
        bottomButton.setVisibility(View.GONE);
        break;
    }
  }


  /**
   * Builds RelevanceView's data from the loaded details, keyed by the insurance id. It is a
   * Customer carrying the insurance organ's name, id and type, the company id as customer id, and
   * the current token from the TokenProvider service.
   */
  private RelevanceView.RelevanceInfo createRelevanceInfo() {
    Customer customer = new Customer();
    customer.setOrganName(serviceDetails.getInsuranceName());
    customer.setOrganID(serviceDetails.getInsuranceId());
    customer.setOrganType(serviceDetails.getOrganType());
    customer.setCustomerID(serviceDetails.getCompanyId());
    customer.setToken(ServiceManager.get(TokenProvider.class).getToken());
    return new RelevanceView.RelevanceInfo(serviceDetails.getInsuranceId(), customer);
  }

  private void initViews() {
    ToolbarOptions options = new ToolbarOptions();
    options.setNavIcon(DrawableIds.ic_arrow_back_white_24dp);
    options.setTitle("服务详情");
    setToolbarOptions(options);
    relevanceView = findViewById(ViewIds.sync_state);
    riskExample = findViewById(ViewIds.risk_example);
    bottomButton = findViewById(ViewIds.bottom_button);
    parentLayout = findViewById(ViewIds.parent_layout);
    serviceObjectView = findViewById(ViewIds.service_object_view);

    bottomButton.setOnClickListener(this);
    riskExample.setOnClickListener(this);
    Intent intent = getIntent();
    // A tasks parcel supplies taskId from its object id. A taskId extra, the one start() writes,
    // is read afterwards and wins when both are present. With neither, taskId stays 0.
    if (intent.hasExtra("tasks")) {
      tasks = intent.getParcelableExtra("tasks");
      taskId = tasks.getObject_id();
    }
    if (intent.hasExtra("taskId")) {
      taskId = intent.getLongExtra("taskId", 0);
    }
    // Kept hidden until refreshViews receives a non-null result, so no empty form shows while
    // loading.
    parentLayout.setVisibility(View.GONE);
  }

  private void loadData() {
    HttpRequest                                     request  = new HttpRequest(this);
    Map<String, Object>                             map      = new HashMap<>();
    map.put("task_id", taskId);
    request.setParams(map, new ServiceDetailsTask(this));
    request.execute(new FkTaskDetailCallback(this));
  }

  final void refreshViews() {
    if (serviceDetails != null) {
      parentLayout.setVisibility(View.VISIBLE);
      relevanceView.setRelevanceInfo(createRelevanceInfo());
      updateBottomButton(serviceDetails.getStatus());
      fillServiceObject();
    }
  }

  private void fillServiceObject() {
    ServiceObject object = new ServiceObject();
    object.setTitle(serviceDetails.getSubject());
    object.setClientName(serviceDetails.getSafetyPerson() + "  " + serviceDetails.getSafetyPhone());
    object.setServiceAddress(serviceDetails.getAddress());
    if (serviceDetails.getCompanyObj() != null) {
      object.setIndustryType(serviceDetails.getCompanyObj().getTypeName());
    }
    object.setServiceClassification(serviceDetails.getServiceClassifyName());
    object.setServiceType(serviceDetails.getServiceTypeName());
    object.setInsuranceName(serviceDetails.getInsuranceName());
    object.setServiceOrganization(serviceDetails.getExecutedOrganName());
    object.setInsureNum(serviceDetails.getInsuranceNumber());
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

  /**
   * When an action_task_execute event arrives with index 2 (the on-site hub created the report),
   * this screen closes (see SubmitRiskTaskAction); sign-in posts index 0 and leaves it open.
   */
  private void registerSubmitListener() {
    eventBus.register("action_task_execute", new SubmitRiskTaskAction(this));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Returns early unless the inherited checkRequestCode accepts the code and the result is
    // RESULT_OK. PreviewImageActivity, also started with 10000, sets no result, so its return
    // arrives as RESULT_CANCELED and is ignored.
    if (!checkRequestCode(requestCode)) {
      return;
    }
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case 10000:
        //签到结果返回，更新任务状态
        SignInfo signInfo = data.getParcelableExtra("signin");
        if (signInfo != null) {
          // Updates the button and the cached status together, so the next click branches on the
          // new status; for example, a returned TASKSTATUS_SIGN turns the next click into starting
          // the task.
          this.updateBottomButton(signInfo.getStatus());
          serviceDetails.setStatus(signInfo.getStatus());
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == ViewIds.risk_example) {
      PreviewImageActivity.start(this);
    } else if (v.getId() == ViewIds.bottom_button) {
      // TASKSTATUS_NON opens sign-in with the details converted to Tasks. TASKSTATUS_SIGN opens
      // FkExecuteActivity for the task id and closes this screen. Other statuses do nothing here.
      if (serviceDetails.getStatus() == Tasks.TASKSTATUS_NON) {
        AZSignInActivity.start(this, ServiceDetails.toTasks(this.serviceDetails));
      } else if (serviceDetails.getStatus() == Tasks.TASKSTATUS_SIGN) {
        FkExecuteActivity.start(this, serviceDetails.getTaskId());
        finish();
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutRes2.xianchangfengkong_wait_excute_info_activity);
    setTransparentStatusBar(true);
    // initViews must follow setContentView for findViewById to find views, and it sets the taskId
    // that loadData sends; the listener is registered before the request goes out.
    initViews();
    registerSubmitListener();
    loadData();
  }

  /**
   * Passes the id under taskId and uses request code 10000.
   */
  public static void start(Activity activity, long taskId) {
    Intent intent = new Intent(activity, FkTaskDetailActivity.class);
    intent.putExtra("taskId", taskId);
    activity.startActivityForResult(intent, 10000);
  }
}
