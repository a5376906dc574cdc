/*
 * Lets the user pick an installed map app and navigate to a coordinate, or explains by toast why
 * that can't happen.
 */
package app.dialog;

import android.content.Context;

import app.util.NavigationUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.List;

public class MapNavigator
{
    /**
     * 显示地图导航对话框
     *
     * @param context   上下文
     * @param longitude 经度
     * @param latitude  纬度
     * @param address   目的地地址
     */
    public static void showMapNavigation(Context context,
                                           double longitude,
                                           double latitude, 
                                           String address)
    {
        // A zero longitude or latitude counts as missing coordinates and shows the "没有坐标信息" toast
        // instead.
        if (longitude != 0 && latitude != 0) {
            List apps = NavigationUtils.getInstalledMapApps(context);
            // With no installed map app, a toast asks the user to install one and no dialog opens.
            if (StringUtils.isNotEmpty(apps)) {
                CommonDialogs.showListDialog(
                        context, "请选择地图导航", apps,
                        new MapAppClickListener(context, apps, address, latitude, longitude));
            } else {
                ToastUtils.show(context, "请安装百度、高德或者腾讯地图");
            }
        } else {
            ToastUtils.show(context, "没有坐标信息");
        }
    }
}
