/*
 * Base screen that hides its inflated layout, loads one service task from /service_task/show by
 * the taskId intent extra and, when a subclass asks for it, tracks the device location.
 * setContentView starts everything: the permission request comes first, and only a grant leads
 * through PermissionGrantListener to initLocation, whose LocationHelper feeds
 * LocationResultListener. The detail response goes to DetailResponseListener, which fills detail,
 * shows the layout and then calls onDetailLoaded. Subclasses tune the flow by overriding
 * needsLocation, isDetailLoadSkipped and onLocationReady.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.amap.api.location.AMapLocation;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jiangonganzefuwu.task_jizhongpeixun.done.ServiceDetail;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;

import java.util.HashMap;
import java.util.Map;

import app.core.location.LocationHelper;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import com.cs.jeeancommon.task.RawGetTask;

/**
 * 任务信息父类，待执行
 * 抽象类
 */
public abstract class BaseTasksInfoActivity extends BaseToolbarActivity {
    /**
     * Null until DetailResponseListener has parsed a detail response.
     */
    public ServiceDetail detail;
    View contentView;

    // 定位服务
    private LocationHelper locationHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        if (locationHelper != null) {
            // Only set once initLocation has run, so it stays null if location was not needed or
            // permission was never granted.
            locationHelper.stop();
        }

        super.onDestroy();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {

        contentView = LayoutInflater.from(this).inflate(layoutResID, null);
        super.setContentView(contentView);
        // Stays hidden until the detail response arrives; if loading is skipped, nothing here
        // makes it visible again.
        if (contentView !=null)
        contentView.setVisibility(View.GONE);
        if (isDetailLoadSkipped()) return;

        if (needsLocation()) {
            requestLocationPermission();
        }

        loadTaskDetail();
    }


    protected boolean needsLocation() {
        return false;
    }

    protected boolean isDetailLoadSkipped() {
        return false;
    }


    protected void onLocationReady(Map<String, Object> location) {

    }

    /**
     * The listener is set before start(), so the first location reaches it.
     */
    void initLocation() {
        locationHelper = new LocationHelper(this);
        locationHelper.setLocationListener(new LocationResultListener(this));
        locationHelper.start();
    }

    public void requestLocationPermission() {
        Acp acp = Acp.getInstance(this);

        AcpOptions.Builder builder = new AcpOptions.Builder();
        builder.setPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        AcpOptions acpOptions = builder.build();
        acp.request(acpOptions, new PermissionGrantListener(this));
    }

    /**
     * Null, a zero latitude or longitude, or a null address all count as invalid; for example
     * latitude 0 with longitude 113.2 is rejected.
     */
    boolean isLocationInvalid(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return true;
        }

        double lat = aMapLocation.getLatitude();
        double lng = aMapLocation.getLongitude();
        String address = aMapLocation.getAddress();
        return lat == 0 || lng == 0 || address == null;

    }

    protected void loadTaskDetail() {
        // A missing extra becomes 0 and the request is still sent with that id.
        long taskId = getIntent().getLongExtra("taskId", 0);

        // 接口类实现类
        RawGetTask task = new RawGetTask(this, ApiDomain.resolveDomain("/service_task/show"));
        // 封装网络请求的参数
        Map<String, Object> dict = new HashMap<>();
        dict.put("service_task_id", taskId);

        HttpRequest req = new HttpRequest(this);
        // 发送网络请求：参数与接口类
        req.request(dict, task);

        // 监听结果
        req.setResultListener(new DetailResponseListener(this));
    }

    protected abstract void onDetailLoaded(String result, ServiceDetail detail);
}
