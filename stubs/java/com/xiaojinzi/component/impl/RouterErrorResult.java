// Small working replacement of the xiaojinzi Component router's error result, written from its
// callers in this tree.
package com.xiaojinzi.component.impl;

/**
 * A navigation that failed, with the reason.
 */
public class RouterErrorResult {
    final Throwable error;

    RouterErrorResult(Throwable error) {
        this.error = error;
    }
}
