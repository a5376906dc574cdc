/*
 * Sub-interface of TaskNavigator, annotated for UI-thread use, that adds no methods.
 */
package com.cs.basemodule.contract;

import androidx.annotation.UiThread;

@UiThread
public interface TaskShareNavigator extends TaskNavigator {
}
