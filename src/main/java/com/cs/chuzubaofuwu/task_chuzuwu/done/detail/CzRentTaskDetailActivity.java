/*
 * Shows one rental task's details together with its sign-in and sign-out records. onCreate
 * inflates the layout, and initViews reads the task from the intent and looks up every row view.
 * Three HTTP requests are then started, each keyed by the task's object id. Each request has its
 * own ResultListener in this package that writes into this activity's package-private fields.
 * RentDetailCallback fills the main info block through bindDetail, while SignInCallback and
 * SignOutCallback fill the check-in and check-out rows through setOptionalValue. The responses
 * touch separate views, so they may arrive in any order.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.detail;

import app.resource.DrawableIds;
import app.resource.LayoutRes2;
import app.resource.StringRes;
import app.resource.ViewIds;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.util.DateUtils;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.chuzubaofuwu.task_chuzuwu.detail.RentTaskDetail;
import com.cs.chuzubaofuwu.task_chuzuwu.detail.RentTaskDetailRequest;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;

import java.util.HashMap;
import java.util.Map;

public class CzRentTaskDetailActivity extends BaseToolbarActivity {

    /**
     * Set from the "task" intent extra. Its object id keys all three requests, so initViews must
     * run before the load methods.
     */
    private CzbTasks task;

    private DetailTitleView titleView;
    private DetailLineView principalNameView;
    private DetailLineView mechanismNameView;
    private DetailLineView rentTypeView;
    private DetailLineView serverTypeView;
    private DetailLineView endAtView;
    private DetailLineView addressView;
    private DetailLineView taskContextView;
    private DetailLineView rentalOwnerView;
    private DetailLineView rentalPhoneView;
    private DetailLineView expertNameView;
    private DetailLineView expertPhoneView;
    /**
     * Package-private so SignInCallback and SignOutCallback can fill or hide these rows directly.
     */
    DetailLineView checkinTimeView;
    DetailLineView checkinAddressView;
    DetailLineImageView imageCodeView;
    DetailLineView outTimeView;
    DetailLineView outAddressView;

    /**
     * Written by RentDetailCallback: the container is made visible only after a non-null detail
     * arrives, and detail keeps that result.
     */
    FrameLayout infoContainer;
    RentTaskDetail detail;

    private void initViews() {
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setTitle(getString(StringRes.task_detail));
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setupToolbar(options);

        Intent intent = getIntent();
        // The extra is read only when present; start always puts it there.
        if (intent.hasExtra("task")) {
            task = intent.getParcelableExtra("task");
        }

        titleView = findViewById(ViewIds.title);
        principalNameView = findViewById(ViewIds.principal_name);
        mechanismNameView = findViewById(ViewIds.mechanism_name);
        rentTypeView = findViewById(ViewIds.rent_type);
        serverTypeView = findViewById(ViewIds.server_type);
        endAtView = findViewById(ViewIds.end_at);
        addressView = findViewById(ViewIds.address);
        taskContextView = findViewById(ViewIds.task_context);
        rentalOwnerView = findViewById(ViewIds.rental_owner);
        rentalPhoneView = findViewById(ViewIds.rental_phone);
        expertNameView = findViewById(ViewIds.expert_name);
        expertPhoneView = findViewById(ViewIds.expert_phone);
        checkinTimeView = findViewById(ViewIds.checkin_time);
        checkinAddressView = findViewById(ViewIds.checkin_address);
        imageCodeView = findViewById(ViewIds.image_code);
        outTimeView = findViewById(ViewIds.out_time);
        outAddressView = findViewById(ViewIds.out_address);
        infoContainer = findViewById(ViewIds.activity_rent_task_info);
    }

    private void loadTaskDetail() {
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> param = new HashMap<>();
        // All three requests send the same task_id parameter.
        param.put("task_id", task.getObject_id());
        request.execute(param, new RentTaskDetailRequest(this));
        request.setListener(new RentDetailCallback(this));
    }

    private void loadSignIn() {
        HttpRequest request = new HttpRequest(this);
        // The sign-in and sign-out requests switch their loading indicator off, so only the detail
        // request keeps the default loading options.
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        loadingOptions.setEnabled(false);
        request.setLoadingOptions(loadingOptions);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", task.getObject_id());
        // Sign-in and sign-out share SignInfoTask and differ only in path, so both responses parse
        // into RentSignInfo.
        request.execute(params, new SignInfoTask(this, "/task/scene_sign_show"));
        request.setListener(new SignInCallback(this));
    }

    private void loadSignOut() {
        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        loadingOptions.setEnabled(false);
        request.setLoadingOptions(loadingOptions);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", task.getObject_id());
        request.execute(params, new SignInfoTask(this, "/task/scene_sign_out_show"));
        request.setListener(new SignOutCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initViews, because findViewById searches it.
        setContentView(LayoutRes2.chuzuwu_task_detail_activity);
        initViews();
        loadTaskDetail();
        loadSignIn();
        loadSignOut();
    }

    /**
     * Launches this screen with the task as a Parcelable extra; the caller's onActivityResult
     * receives request code 10000.
     */
    public static void start(Activity activity, CzbTasks task) {
        Intent intent = new Intent(activity, CzRentTaskDetailActivity.class);
        intent.putExtra("task", task);
        activity.startActivityForResult(intent, 10000);
    }

    void bindDetail(RentTaskDetail detail) {
        titleView.setValue(detail.getTaskName());
        principalNameView.setValue(detail.getInspectorName());
        mechanismNameView.setValue(detail.getThirdPartyOrganName());
        rentTypeView.setValue(detail.getCustomerTypeName());
        serverTypeView.setValue(detail.getServiceTypeName());
        // The end time arrives in seconds and is scaled to milliseconds before formatting, so 60
        // becomes 60000.
        endAtView.setValue(DateUtils.formatDateTime(detail.getEndAt() * 1000L));
        addressView.setValue(detail.getAddress());
        taskContextView.setValue(detail.getTaskContext());
        rentalOwnerView.setValue(detail.getSafetyPerson());
        rentalPhoneView.setValue(detail.getSafetyPhone());
        expertNameView.setValue(detail.getUserName());
        expertPhoneView.setValue(detail.getExpertPhone());

        // The map icon shows only when the address is non-null and both coordinates are non-zero.
        // For example, a latitude of 0 hides the icon even when an address is present. The click
        // listener is attached in either case.
        boolean isMapLocation = detail.getAddress() != null && detail.getLat() != 0 && detail.getLng() != 0;
        addressView.setIconVisible(isMapLocation ? View.VISIBLE : View.GONE);
        addressView.setOnIconClickListener(new MapNavClickListener(this, detail));
    }

    /**
     * Shows the row with the value when StringUtils.isNotEmpty accepts it. Otherwise the whole row
     * is hidden rather than left blank.
     */
    public static void setOptionalValue(DetailLineView detailLineView, String value) {
        if (StringUtils.isNotEmpty(value)) {
            detailLineView.setVisibility(View.VISIBLE);
            detailLineView.setValue(value);
        } else {
            detailLineView.setVisibility(View.GONE);
        }
    }

}
