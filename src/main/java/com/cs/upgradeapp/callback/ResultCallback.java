/*
 * Listener that receives a request's result map on success or failure.
 */
package com.cs.upgradeapp.callback;

import java.util.Map;

public interface ResultCallback extends BaseCallback {

    void onSuccess(Map<String, Object> result);

    void onFailure(Map<String, Object> result);

}
