package com.cs.upgradeapp.request;

import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;

/**
 * 网络请求接口
 */
public interface Request {

    /**
     * 设置请求参数
     * @param params
     */
	void setParams(Map<String,Object> params);

    /**
     * 获取请求参数
     * @return
     */
	Object getParams();

    /**
     * 发送网络请求
     * @return
     * @throws PackageManager.NameNotFoundException
     * @throws JSONException
     */
	Map<String, Object> execute() throws PackageManager.NameNotFoundException, JSONException, IOException;

}
