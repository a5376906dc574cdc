package com.cs.common.listener;

import java.util.Map;

/**
 * A ResultListener whose success branch is named onResult.
 */
public interface TaskResultListener extends ResultListener {

    void onResult(Map<String, Object> result);

    @Override
    default void onSuccess(Map<String, Object> result) {
        onResult(result);
    }
}
