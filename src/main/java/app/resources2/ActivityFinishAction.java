/*
 * Callback handed to the router's afterEventAction; when run, it finishes the given activity if
 * finishOnRun is true and otherwise does nothing.
 */
package app.resources2;

import android.app.Activity;

import com.xiaojinzi.component.support.Action;

class ActivityFinishAction implements Action {

    final TaskRouter taskRouter;
    final boolean finishOnRun;
    final Activity activity;

    ActivityFinishAction(TaskRouter taskRouter, boolean finishOnRun, Activity activity) {
        this.taskRouter = taskRouter;
        this.finishOnRun = finishOnRun;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (finishOnRun)
            activity.finish();
    }
}
