package com.cs.common.listener;

import java.util.Map;

/**
 * Result of a request of the older screens: OnPostSuccess when "ret" is 0, OnPostFail otherwise.
 */
public interface OnPostListenter {

    void OnPostSuccess(Map<String, Object> result);

    void OnPostFail(Map<String, Object> result);
}
