/*
 * Base screen for task detail pages. Setting the layout inflates it hidden, optionally asks for
 * location permission, and fetches the task named by the taskId intent extra from
 * /gov_service_task/show. TasksLoadListener parses the reply, shows the layout and calls the
 * subclass's onTasksLoaded. If permission is granted, PermissionCallback starts a LocationHelper,
 * whose valid fixes reach onLocationReceived through LocationCallback. Subclasses choose this
 * behaviour through shouldSkipLoad and shouldRequestLocation, which are both false by default.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.base;

import app.core.location.LocationHelper;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.amap.api.location.AMapLocation;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;

import java.util.HashMap;
import java.util.Map;

public abstract class ZfBaseTasksInfoActivity extends BaseToolbarActivity {
    /**
     * Parsed detail of the loaded task; it stays null until the request succeeds.
     */
    public ZfTasksDisplay tasksDisplay;
    private LocationHelper locationHelper;
    View contentView;

    protected boolean shouldRequestLocation() {
        return false;
    }

    protected abstract void onTasksLoaded(String jsonStr, ZfTasksDisplay display);

    protected boolean shouldSkipLoad() {
        return false;
    }

    protected void onLocationReceived(Map<String, Object> map) {
    }

    private void loadTaskDetail() {
        // A missing taskId extra sends task_id 0.
        long taskId = getIntent().getLongExtra("taskId", 0);
        RawGetTask getTask = new RawGetTask(this, ApiDomain.resolveDomain("/gov_service_task/show"));
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        HttpRequest request = new HttpRequest(this);
        request.execute(params, getTask);
        request.setListener(new TasksLoadListener(this));
    }

    void startLocating() {
        // Each call replaces the helper field, and only the last helper created is stopped in
        // onDestroy.
        locationHelper = new LocationHelper(this);
        locationHelper.start();
        locationHelper.setListener(new LocationCallback(this));
    }

    public void requestLocationPermission() {
        Acp permissionRequester = Acp.getInstance(this);
        AcpOptions options = new AcpOptions.Builder()
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .build();

        permissionRequester.request(options, new PermissionCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The helper exists only if location permission was granted, so it may be null here.
        if (locationHelper != null) {
            locationHelper.stop();
        }
        super.onDestroy();
    }


    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // Inflates the layout here instead of passing the id to the superclass, so the root can be
        // kept and hidden until TasksLoadListener makes it visible after the data arrives.
        contentView = LayoutInflater.from(this).inflate(layoutResId, null);
        super.setContentView(contentView);

        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        // The hooks are called from here, so a subclass must have what they depend on ready before
        // it calls setContentView. Skipping the load also skips the permission request.
        if (shouldSkipLoad()) {
            return;
        }
        if (shouldRequestLocation()) {
            requestLocationPermission();
        }
        loadTaskDetail();
    }

    /**
     * Treats a fix as invalid when it is null, when latitude or longitude is exactly 0, or when
     * the address is null; for example, lat 0.0 with lng 116.4 is rejected.
     */
    boolean isLocationInvalid(AMapLocation location) {
        if (location != null) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            String address = location.getAddress();

            if (lat == 0 || lng == 0 || address == null) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }
}
