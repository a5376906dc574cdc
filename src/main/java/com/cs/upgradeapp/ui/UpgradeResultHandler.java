/*
 * Runs an upgrade check through three message codes: 103 runs the request, 101 delivers its result
 * map and 102 reports a failure. load stores the request and queues the params. executeRequest
 * hands both to an AsyncDownloader tagged with 101 and 102. handleMessage routes each reply to
 * onResult or onLoadFailed, which notify the callback and show a Toast when Options allow.
 */
package com.cs.upgradeapp.ui;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import com.cs.upgradeapp.StringIds;
import com.cs.upgradeapp.callback.ResultCallback;
import com.cs.upgradeapp.download.AsyncDownloader;
import com.cs.upgradeapp.request.Request;

import java.util.HashMap;
import java.util.Map;

public class UpgradeResultHandler extends BaseHandler<ResultCallback> {

	public UpgradeResultHandler(Context context) {
		this(context, null);
	}

	public UpgradeResultHandler(Context context, ResultCallback callback) {
		super(context, callback);
	}

	// 缓存params
	private Map<String, Map<String, Object>> paramsMap = new HashMap<String, Map<String, Object>>();

	private void onLoadFailed(Map<String, Object> result) {
		if(getCallback() != null) {
			getCallback().onFailure(result);
		}
		
		if(options.showToast) {
			Toast.makeText(context, "加载失败", Toast.LENGTH_LONG).show();
		}
	}

	private Request request;

	/**
	 * load must run before any 103 message is handled, because executeRequest uses the request
	 * stored here.
	 */
	public void load(Map params, Request request) {
		this.request = request;
		putParam(params, "init_key");
		MessageUtils.sendMessage(params, this, 103);
	}

	private void putParam(Map<String, Object> params, String key) {
		this.paramsMap.put(key, params);
	}

	private void executeRequest(Map<String, Object> map) {
		request.setParams(map);
		// The loading text id is passed only when showLoading is set; otherwise null is passed.
		Integer loading = null;
		if (options.showLoading) {
			loading = StringIds.upgrade_loading;
		}
		AsyncDownloader asyncDownloader = new AsyncDownloader(context, request,
				loading, this, 101, 102);
		asyncDownloader.start();
	}

	/**
	 * A map without "ret" is ignored entirely. ret is parsed from its string form, so 0 and "0"
	 * both count as success.
	 */
	private void onResult(Map<String, Object> result) {
		// 返回结果必须有键值ret
		if (result.containsKey("ret")) {
			int ret = Integer.parseInt(result.get("ret").toString());
			if (ret == 0) {
				if (getCallback() != null) {
					getCallback().onSuccess(result);
				}
			} else {
				if (result.containsKey("msg") && options.showToast) {
					// 显示错误信息
					Toast.makeText(context, result.get("msg").toString(), Toast.LENGTH_LONG).show();
				}
				if (getCallback() != null) {
					getCallback().onFailure(result);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Exceptions in each branch, such as a failed cast of msg.obj, are printed and swallowed
		// so the handler keeps running.
		switch (msg.what) {
		case 101:
			try {
				onResult((Map<String, Object>) msg.obj);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 102:// 加载数据失败
			try {
				onLoadFailed((Map<String, Object>) msg.obj);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 103:
			try {
				executeRequest((Map<String, Object>) msg.obj);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

}
