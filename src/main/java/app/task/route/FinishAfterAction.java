/*
 * Runs as TaskRouter's after-navigation action and finishes the calling activity only when
 * finishAfter is true.
 */
package app.task.route;

import android.app.Activity;

import com.xiaojinzi.component.support.Action;

class FinishAfterAction implements Action {

    final boolean finishAfter;
    final Activity activity;

    FinishAfterAction(TaskRouter router, boolean finishAfter, Activity activity) {
        this.router = router;
        this.finishAfter = finishAfter;
        this.activity = activity;
    }

    final TaskRouter router;

    @Override
    public void run() {
        if (finishAfter) {
            this.activity.finish();
        }
    }
}
