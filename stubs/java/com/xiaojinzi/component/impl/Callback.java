// Small working replacement of the xiaojinzi Component router's navigation Callback, written from
// its callers in this tree.
package com.xiaojinzi.component.impl;

/**
 * Told how a navigation ended: onSuccess or onError or onCancel, and in the first two cases also
 * onEvent.
 */
public interface Callback {
    void onSuccess(RouterResult result);

    void onEvent(RouterResult result, RouterErrorResult errorResult);

    void onCancel(RouterRequest originalRequest);

    void onError(RouterErrorResult errorResult);
}
