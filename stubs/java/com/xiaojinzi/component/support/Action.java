// Small working replacement of the xiaojinzi Component router's Action, written from its callers
// in this tree.
package com.xiaojinzi.component.support;

/**
 * Work that a navigation runs when it is over (see Navigator.afterAction / afterEventAction).
 */
public interface Action {
    void run();
}
