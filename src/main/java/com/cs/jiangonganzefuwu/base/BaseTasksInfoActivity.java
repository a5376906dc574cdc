/*
 * Base screen for a task sheet. Setting the content layout hides the layout. Unless a subclass
 * opts out, the activity may then ask for location permission, and it fetches the task sheet named
 * by the "taskId" intent extra. The response is parsed into a TasksDetail, and the layout is shown
 * again whether the request succeeds or fails; subclasses react through onTasksLoaded or
 * onTasksLoadFailed. After permission is granted, each location fix that has non-zero coordinates
 * and an address is passed to onLocationObtained as an lng/lat/address map, and onDestroy stops
 * the location updates.
 */
package com.cs.jiangonganzefuwu.base;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.amap.api.location.AMapLocation;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jiangonganzefuwu.common.entity.TasksDetail;
import com.google.gson.Gson;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import app.core.location.LocationHelper;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseTasksInfoActivity extends BaseToolbarActivity {

    private LocationHelper locationHelper;//地图帮助类
    protected TasksDetail tasksDetail;//任务单详情
    /**
     * Root of the inflated layout, kept so that the load callbacks can reveal it. It stays null
     * until setContentView runs.
     */
    View contentView;

    /**
     * 初始化定位工具
     */

    private void initLocation() {
        locationHelper = new LocationHelper(this);//初始化地图帮助类
        // The listener is set before startLocation, so the first fix is not lost.
        locationHelper.setLocationListener(new LocationHelper.LocationListener() {
            @Override
            public void onLocationFailed() {
            }

            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Fixes that fail the check are dropped silently, so subclasses see only usable
                // positions.
                if (!isLocationInvalid(aMapLocation)) {//判断是否定位位置无效
                    Map<String, Object> map = new HashMap<>();
                    map.put("lng", aMapLocation.getLongitude());//经度
                    map.put("lat", aMapLocation.getLatitude());//纬度
                    map.put("address", aMapLocation.getAddress());//地址
                    onLocationObtained(map);
                }
            }
        });
        locationHelper.startLocation();//添加地图定位监听
    }

    protected void loadTaskDetail() {
        // A missing extra yields 0, and that value is still sent as task_id.
        long taskId = getIntent().getLongExtra("taskId", 0);
        RawGetTask task = new RawGetTask(this, ApiDomain.resolveDomain("/service_task/show"));//获取任务单接口
        Map<String, Object> map = new HashMap<>();
        map.put("task_id", taskId);//任务单Id
        HttpRequest httpRequest = new HttpRequest(this);//网络请求
        httpRequest.request(map, task);
        httpRequest.setResultListener(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> map) {
                // The success map must hold a "result" entry, or toString throws. That text is
                // parsed as JSON and is also handed to subclasses unchanged.
                String result = map.get("result").toString();
                tasksDetail = new Gson().fromJson(result, TasksDetail.class);//解析json数据
                if (contentView != null) {
                    // The content stays hidden until this line or until the request fails.
                    contentView.setVisibility(View.VISIBLE);
                }
                onTasksLoaded(result, tasksDetail);//调用子类实现的抽象方法
            }

            @Override
            public void onFailure(Map<String, Object> map) {
                if (contentView != null) {
                    contentView.setVisibility(View.VISIBLE);
                }
                onTasksLoadFailed(map);
            }
        });
    }

    public void requestLocationPermission() {//地图定位权限申请
        Acp.getInstance(this).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .build(), new AcpListener() {
            @Override
            public void onGranted() {//地图定位初始化
                // Location starts only after permission is granted. If permission is denied,
                // locationHelper stays null.
                initLocation();
            }

            @Override
            public void onDenied(List<String> list) {//地图定位权限申请失败 未处理
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where permission was never granted and location was never
        // started.
        if (locationHelper != null) {
            locationHelper.stopLocation();//移除地图定位监听
        }
        super.onDestroy();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflating with no parent view means the layout's root attributes are not turned into
        // layout params.
        contentView = LayoutInflater.from(this).inflate(layoutResID, null);//加载布局
        super.setContentView(contentView);
        if (contentView != null) {
            // The content stays hidden until the task request reports success or failure.
            contentView.setVisibility(View.GONE);
        }
        // When loading is skipped, nothing here reveals the content again, so a subclass that
        // skips loading must show it itself.
        if (shouldSkipLoad()) {//跳过下载
            return;
        }
        // The permission request and the task request both run asynchronously, so location fixes
        // and the task result can arrive in either order.
        if (shouldRequestLocation()) {//请求地图定位，默认返回false
            requestLocationPermission();
        }
        loadTaskDetail();//获取任务单详细信息
    }

    private boolean isLocationInvalid(AMapLocation aMapLocation) {//判断地图定位的位置是否无效
        if (aMapLocation == null) {
            return true;
        }
        double latitude = aMapLocation.getLatitude();//纬度
        double longitude = aMapLocation.getLongitude();//经度
        String address = aMapLocation.getAddress();//地址
        // A fix with a latitude or longitude of exactly 0, or with no address, counts as invalid.
        // For example, lat 0.0 with lng 116.4 is dropped.
        return latitude == 0 || longitude == 0 || address == null;
    }

    /**
     * Receives both the raw JSON text and the object parsed from it. It is called after the
     * content has been made visible.
     */
    protected abstract void onTasksLoaded(String result, TasksDetail tasksDetail);

    /**
     * 任务单详情加载失败，默认不做处理
     *
     * @param map 失败信息
     */
    protected void onTasksLoadFailed(Map<String, Object> map) {
    }

    /**
     * 定位成功，默认不做处理
     *
     * @param location 位置信息
     */
    protected void onLocationObtained(Map<String, Object> location) {
    }

    /**
     * 是否略过加载任务单详情
     *
     * @return true:略过加载
     */
    protected boolean shouldSkipLoad() {
        return false;
    }

    /**
     * 是否需要加载定位,默认不加载定位
     *
     * @return true:加载
     */
    protected boolean shouldRequestLocation() {
        return false;
    }
}
