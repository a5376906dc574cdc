// Small working replacement of the xiaojinzi Component router's CallbackAdapter, written from its
// callers in this tree.
package com.xiaojinzi.component.support;

import com.xiaojinzi.component.impl.Callback;
import com.xiaojinzi.component.impl.RouterErrorResult;
import com.xiaojinzi.component.impl.RouterRequest;
import com.xiaojinzi.component.impl.RouterResult;

/**
 * A Callback that does nothing, for callers that override only some of its methods.
 */
public class CallbackAdapter implements Callback {
    @Override
    public void onSuccess(RouterResult result) {
    }

    @Override
    public void onEvent(RouterResult result, RouterErrorResult errorResult) {
    }

    @Override
    public void onCancel(RouterRequest originalRequest) {
    }

    @Override
    public void onError(RouterErrorResult errorResult) {
    }
}
