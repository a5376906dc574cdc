// Small working replacement of the xiaojinzi Component router's success result, written from its
// callers in this tree.
package com.xiaojinzi.component.impl;

/**
 * A navigation that succeeded, with the request that it carried out.
 */
public class RouterResult {
    final RouterRequest originalRequest;

    RouterResult(RouterRequest originalRequest) {
        this.originalRequest = originalRequest;
    }
}
