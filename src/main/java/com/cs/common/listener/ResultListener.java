package com.cs.common.listener;

import java.util.Map;

/**
 * Receives the result map of a request run by app.request.HttpRequest on the main thread:
 * onSuccess when "ret" is 0, onFailure otherwise. Listeners that name the failure branch onError
 * or onFinish get it there, as onFailure calls both unless it is overridden.
 */
public interface ResultListener extends LoadingListener {

    void onSuccess(Map<String, Object> result);

    default void onFailure(Map<String, Object> result) {
        onError(result);
        onFinish(result);
    }

    default void onError(Map<String, Object> result) {
    }

    default void onFinish(Map<String, Object> result) {
    }
}
