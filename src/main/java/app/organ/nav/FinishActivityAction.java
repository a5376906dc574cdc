/*
 * Finishes the stored Activity when run, but only if shouldFinish was true at construction.
 * OrganTaskRouter passes one of these to Navigator.afterEventAction.
 */
package app.organ.nav;

import android.app.Activity;

import com.xiaojinzi.component.support.Action;

class FinishActivityAction implements Action {

    final OrganTaskRouter outerRouter;
    final boolean shouldFinish;
    final Activity hostActivity;

    FinishActivityAction(OrganTaskRouter outerRouter, boolean shouldFinish, Activity hostActivity) {
        this.outerRouter = outerRouter;
        this.shouldFinish = shouldFinish;
        this.hostActivity = hostActivity;
    }

    @Override
    public void run() {
        // When shouldFinish is false, run does nothing and the calling Activity stays open.
        if (shouldFinish) {
            hostActivity.finish();
        }
    }

}
