/*
 * Base screen for a task detail view. Calling setContentView inflates and hides the layout and
 * runs the subclass's initViews. Unless location is optional, it also requests location permission
 * when needed and sends the detail request. TasksLoadListener reveals the content and passes the
 * response to showResult. A granted permission leads through PermissionListener to initLocation,
 * and valid fixes reach onLocationReceived via LocationListener. onDestroy releases the location
 * helper.
 */
package com.cs.anzefuwu.base;

import app.request.HttpRequest;
import app.core.location.LocationHelper;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.amap.api.location.AMapLocation;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseTasksInfoActivity extends BaseToolbarActivity {

    /**
     * Package-visible so that TasksLoadListener can make it visible once data arrives.
     */
    View contentView;

    private LocationHelper locationHelper;

    void initLocation() {
        locationHelper = new LocationHelper(this);
        locationHelper.startLocation();
        locationHelper.setLocationListener(new LocationListener(this));
    }

    protected abstract void initViews();
    protected abstract String getDetailUrl();
    protected abstract Map<String, Object> buildParams(Map<String, Object> params);
    protected abstract void showResult(String result);

    protected boolean needsLocationPermission() {
        return false;
    }

    protected boolean isLocationOptional() {
        return false;
    }

    protected void onLocationReceived(Map<String, Object> result) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The helper exists only after initLocation has run, which happens when permission is
        // granted.
        if(null != locationHelper) {
            locationHelper.destroy();
        }
        super.onDestroy();
    }

    public void requestLocationPermission() {
        Acp acp = Acp.getInstance(this);
        AcpOptions.Builder builder = new AcpOptions.Builder();
        builder.setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        acp.request(builder.build(), new PermissionListener(this));
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        contentView = LayoutInflater.from(this)
                .inflate(layoutResID, null);
        super.setContentView(contentView);

        initViews();
        if(contentView != null) {
            // Kept hidden until a successful response, so a failed request leaves the screen
            // blank.
            contentView.setVisibility(View.GONE);
        }
        // When location is optional, neither the permission request nor the detail request is sent
        // from here.
        if(isLocationOptional()) return;

        if(needsLocationPermission()) {
            requestLocationPermission();
        }

        loadTaskData();
    }

    protected void loadTaskData() {
        RawGetTask taskInfoTask = new RawGetTask(this, getDetailUrl());
        // Starts empty, so buildParams must add every parameter the detail URL needs.
        HashMap<String, Object> params = new HashMap<>();
        HttpRequest httpRequest = new HttpRequest(this);
        httpRequest.prepare(buildParams(params), taskInfoTask);
        httpRequest.execute(new TasksLoadListener(this));
    }

    /**
     * A null fix counts as invalid. So does a fix where either coordinate is exactly 0, or one
     * with no address; for example, latitude 0 with longitude 120 is rejected.
     */
    boolean isLocationInvalid(AMapLocation amapLocation) {
        return (null == amapLocation) || (
                (amapLocation.getLatitude() == 0)
                        || (amapLocation.getLongitude() == 0)
                        || (amapLocation.getAddress() == null)
        );
    }
}
