package app.task.carrier;

import android.app.Activity;

import com.xiaojinzi.component.support.Action;

/**
 * Callback given to the navigation's after-event hook. When run, it finishes the captured activity
 * only if finishAfter was set; otherwise it does nothing.
 */
class ActivityFinisher implements Action {

    final CarrierTaskRouter router;
    final boolean finishAfter;
    final Activity activity;

    ActivityFinisher(CarrierTaskRouter router, boolean finishAfter, Activity activity) {
        this.router = router;
        this.finishAfter = finishAfter;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (finishAfter) {
            activity.finish();
        }
    }
}
