/*
 * Requests update information over HTTP GET and decides whether a newer build exists. doRequest
 * fetches JSON and reads the upgrade fields from the "data" object when present, otherwise from
 * the top level, using the key names supplied by ResponseKeys. The result map carries ret = 0 once
 * the reply parses as JSON. It carries "result" only when the server's version code is above the
 * installed one.
 */
package com.cs.upgradeapp.request;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.cs.upgradeapp.UpgradeManager;
import com.cs.upgradeapp.entity.Upgrade;
import com.cs.upgradeapp.util.HttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeRequest extends BaseRequest {

    private String url;
    private UpgradeManager.UpgradeBuilder.ResponseKeys keys;

    public UpgradeRequest(Context context, Map<String, Object> params, String url, UpgradeManager.UpgradeBuilder.ResponseKeys keys) {
        super(context, params);
        this.url = url;
        this.keys = keys;
    }

    /**
     * isNull is true for both absent and JSON-null keys, so missing fields stay unset. An
     * exception, such as a non-numeric version code, stops parsing and returns the partly filled
     * object.
     */
    private Upgrade parseUpgrade(JSONObject json) {
        Upgrade upgrade = new Upgrade();
        try {
            if (!json.isNull(keys.getNameKey())) {
                upgrade.setName(json.getString(keys.getNameKey()));
            }
            if (!json.isNull(keys.getVersionCodeKey())) {
                upgrade.setVersionCode(json.getInt(keys.getVersionCodeKey()));
            }
            if (!json.isNull(keys.getVersionNameKey())) {
                upgrade.setVersionName(json.getString(keys.getVersionNameKey()));
            }
            if (!json.isNull(keys.getUrlKey())) {
                upgrade.setUrl(json.getString(keys.getUrlKey()));
            }
            if (!json.isNull(keys.getSizeKey())) {
                upgrade.setSize(json.getInt(keys.getSizeKey()));
            }
            if (!json.isNull(keys.getContentKey())) {
                upgrade.setContent(json.getString(keys.getContentKey()));
            }
            if (!json.isNull(keys.getMandatoryKey())) {
                // Only the integer 2 marks a forced update; any other number, e.g. 1, gives "NO".
                upgrade.setIsForceUpdate(json.getInt(keys.getMandatoryKey()) == 2 ? "YES" : "NO");
            }
            upgrade.setId(10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return upgrade;
    }

    @Override
    protected Map<String, Object> doRequest(Map<String, Object> params) throws PackageManager.NameNotFoundException, JSONException, IOException {
        Map<String,Object> result = new HashMap<String, Object>();
        String jsonStr = HttpUtils.httpGet(url, params);
        Log.d("content", jsonStr);
        // A reply that is not JSON throws JSONException to the caller.
        JSONObject json = new JSONObject(jsonStr);
        result.put("ret", 0);
        Upgrade upgrade;
        if (json.has("data") && !json.isNull("data")) {
            upgrade = parseUpgrade(json.getJSONObject("data"));
        } else {
            upgrade = parseUpgrade(json);
        }
        if (upgrade != null) {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Example: installed versionCode 5 and server 6 puts the Upgrade under "result". An
            // equal or lower server version leaves the key out, meaning no update.
            if (packageInfo.versionCode < upgrade.getVersionCode()) {
                result.put("result", upgrade);
            }
        }
        return result;
    }

}
