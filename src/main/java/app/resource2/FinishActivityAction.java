/*
 * Defines the Action that TaskRouter.navigateWithFinish hands to the navigator. When run, it
 * finishes the stored activity, but only if the finish flag was true when the action was built.
 */
package app.resource2;

import android.app.Activity;

import com.xiaojinzi.component.support.Action;

class FinishActivityAction implements Action {
    final TaskRouter router;
    final boolean finish;
    final Activity activity;

    FinishActivityAction(TaskRouter taskRouter, boolean isFinish, Activity activity) {
        router = taskRouter;
        finish = isFinish;
        this.activity = activity;
    }

    @Override
    public void run() {
        // With finish false, run returns without touching the activity, which is how navigate
        // leaves the caller open.
        if (finish) {
            activity.finish();
        }
    }
}
