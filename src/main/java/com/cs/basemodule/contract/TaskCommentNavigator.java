/*
 * UI-thread sub-interface of TaskNavigator that declares no methods of its own.
 */
package com.cs.basemodule.contract;

import androidx.annotation.UiThread;

@UiThread
public interface TaskCommentNavigator extends TaskNavigator {
}
