/*
 * Base for network requests. execute checks connectivity, then hands a copy of the stored
 * parameters to the subclass's doRequest. Without an available active network it returns a map
 * holding only ret = -1, and doRequest is not called.
 */
package com.cs.upgradeapp.request;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 基础请求实现类
 */
public abstract class BaseRequest implements Request {

    protected Context context;
	protected Map<String,Object> params;

    public BaseRequest(Context context, Map<String, Object> params) {
        this.context = context;
        this.params = params;
    }

    @Override
	public Object getParams() {
		return params;
	}

	@Override
	public Map<String, Object> execute() throws PackageManager.NameNotFoundException, JSONException, IOException {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            // The copy lets doRequest change its map without touching the stored params; null
            // params give an empty map.
            Map<String,Object> map = new HashMap<String, Object>();
            if (params!=null) {
                map.putAll(params);
            }
            return doRequest(map);
        } else {
            Map<String,Object> map = new HashMap<String, Object>();
            map.put("ret", -1);
            return map;
        }
	}

	@Override
	public void setParams(Map<String, Object> params) {
		this.params = params;
	}

    /**
     * Subclasses perform the actual call here; its exceptions propagate unchanged through execute.
     */
    protected abstract Map<String, Object> doRequest(Map<String, Object> params) throws PackageManager.NameNotFoundException, JSONException, IOException;

}
