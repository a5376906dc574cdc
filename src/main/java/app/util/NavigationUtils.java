/*
 * Finds which of three map apps are installed and opens driving directions in one of them through
 * a VIEW intent with that app's URI scheme. getMapAppNames maps display names to package names,
 * getInstalledMapApps keeps the names whose package is present, and navigateTo picks a launcher by
 * package name. navigateBaiduMap runs the point through convertCoordinates first, while the other
 * two launchers use the coordinates as given.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavigationUtils {
    /**
     * Scales degrees before sin and cos in convertCoordinates; it is public and not final, so any
     * assignment changes every later conversion.
     */
    public static double OFFSET_FACTOR = 52.35987755982988;

    public static Map<String, String> getMapAppNames() {
        // A HashMap, so getInstalledMapApps returns names in no fixed order.
        Map<String, String> map = new HashMap<String, String>();
        map.put("高德地图", "com.autonavi.minimap");
        map.put("百度地图", "com.baidu.BaiduMap");
        map.put("腾讯地图", "com.tencent.map");
        return map;
    }

    public static List<String> getInstalledMapApps(Context context) {
        List<String> installedMapApps = new ArrayList<String>();
        Map<String, String> mapAppNames = getMapAppNames();
        PackageManager pm = context.getPackageManager();
        // Flag 0 asks for no extra package details; only packageName is read.
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();
        if (packages != null) {
            for (int j = 0; j < packages.size(); j++) {
                packageNames.add(packages.get(j).packageName);
            }
        }

        for (Map.Entry<String, String> mapAppName : mapAppNames.entrySet()) {
            String appName = mapAppName.getKey();
            String packageName = mapAppName.getValue();
            // Apps whose package is absent are left out, so an empty list means none of the three
            // is installed.
            if (packageNames.contains(packageName)) {
                installedMapApps.add(appName);
            }
        }
        return installedMapApps;
    }

    public static boolean isLocationEnabled(Context context) {
        // Returns true if either the gps or the network provider is on.
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        boolean gpsProvider = locationManager.isProviderEnabled("gps");
        boolean networkProvider = locationManager.isProviderEnabled("network");
        return gpsProvider || networkProvider;
    }

    public static void navigateTo(Context context, String packageName, String targetName, double lat, double lng) {
        // A package name outside the three does nothing and shows no message.
        if ("com.autonavi.minimap".equals(packageName)) {
            String appName = getAppLabel(context);
            String sourceApplication = appName;
            // backScheme reaches navigateAmap as routeType and style as devType, by position.
            String style = "2";
            String backScheme = "1";
            navigateAmap(context, sourceApplication, targetName, lat, lng, backScheme, style);
        } else if ("com.baidu.BaiduMap".equals(packageName)) {
            navigateBaiduMap(context, targetName, lat, lng);
        } else if ("com.tencent.map".equals(packageName)) {
            navigateQQMap(context, targetName, lat, lng);
        }
    }

    public static String getAppLabel(Context context) {
        PackageInfo info = null;
        try {
            // Any exception, such as a label resource that cannot be found, returns an empty
            // string, which then becomes sourceApplication.
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int labelRes = info.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();

            return "";
        }
    }

    public static void navigateAmap(Context context, String sourceApplication, String targetName, double lat, double lng, String routeType, String devType) {
        // routeType and devType are not read here. The URL uses fixed dev=1 and t=0. targetName is
        // URL encoded before it is inserted.
        StringBuffer stringBuffer = (new StringBuffer("androidamap://route/plan/?")).append("sourceApplication=").append(sourceApplication).append("&dlat=").append(lat).append("&dlon=").append(lng).append("&dname=").append(Uri.encode(targetName)).append("&dev=").append(1).append("&t=").append(0);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        // setPackage limits the intent to that one app; if it is absent the exception is swallowed
        // with no toast, unlike the other two launchers.
        intent.setPackage("com.autonavi.minimap");

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
        }
    }

    public static void navigateQQMap(Context context, String targetName, double lat, double lng) {
        StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?");
        // The destination goes into tocoord as "lat,lng". targetName is URL encoded.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=" + Uri.encode(targetName) + "&tocoord=" + lat + "," + lng + "&policy=0&referer=appName"));

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            // Shown when no installed app handles the qqmap scheme.
            Toast.makeText(context, "no activity", Toast.LENGTH_SHORT).show();
        }
    }

    public static void navigateBaiduMap(Context context, String targetName, double lat, double lng) {
        // Converts the point before using it as the Baidu destination. Element 0 is the latitude.
        // With no origin Baidu starts from the current position.
        double[] baidu = convertCoordinates(lat, lng);
        StringBuffer stringBuffer = new StringBuffer("baidumap://map/direction?");
        stringBuffer.append("destination=latlng:");
        stringBuffer.append(baidu[0] + ",");
        stringBuffer.append(baidu[1]);
        stringBuffer.append("|name:").append(Uri.encode(targetName));
        stringBuffer.append("&mode=driving");
        // Logs the full URI at error level under the tag navToBaidu.
        Log.e("navToBaidu", stringBuffer.toString());
        // No package is set, so any app that handles the scheme may open it.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(context, "no activity", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Treats (lng, lat) as a plane point, takes its radius and angle, and nudges each by a small
     * sine or cosine term of the scaled other coordinate. It then converts back, adds fixed
     * offsets, and returns {lat, lng}. Example: (0, 0) gives z = 0 and theta = 3e-6, so the result
     * is {0.006, 0.0065}.
     */
    public static double[] convertCoordinates(double latitude, double longitude) {
        double x = longitude;
        double y = latitude;
        double z = Math.sqrt(x * x + y * y) + 2.0E-5D * Math.sin(y * OFFSET_FACTOR);
        double theta = Math.atan2(y, x) + 3.0E-6D * Math.cos(x * OFFSET_FACTOR);
        double bd_lng = z * Math.cos(theta) + 0.0065D;
        double bd_lat = z * Math.sin(theta) + 0.006D;
        return new double[]{bd_lat, bd_lng};
    }
}
