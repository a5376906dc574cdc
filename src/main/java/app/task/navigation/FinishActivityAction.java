/*
 * Deferred step handed to the router's navigator. When run, it finishes the captured activity only
 * if finishOnExit was set, and otherwise does nothing.
 */
package app.task.navigation;

import android.app.Activity;

import com.xiaojinzi.component.support.Action;

class FinishActivityAction implements Action {
  final TaskRouter owner;
  final boolean finishOnExit;
  final Activity activity;

  FinishActivityAction(TaskRouter owner, boolean finishOnExit, Activity activity) {
    this.owner = owner;
    this.finishOnExit = finishOnExit;
    this.activity = activity;
  }

  @Override
  public void run() {
    if (finishOnExit) {
      activity.finish();
    }
  }
}
