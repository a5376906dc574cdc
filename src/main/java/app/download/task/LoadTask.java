package app.download.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import app.net.request.ApiRequest;

import java.util.Map;

/**
 * Runs an ApiRequest off the main thread. With an Activity context a loading dialog shows while it
 * runs (after delay ms when given, placed by gravity when given). When a handler and code are
 * given, the handler gets message code with arg1 0 and the result map, or arg1 -1 and the
 * request's own result when the request threw.
 */
class LoadTask extends AsyncTask<Void, Void, Map<String, Object>> {

    boolean dismissOnCancel = true;

    private final Context context;
    private final ApiRequest apiRequest;
    private final Integer code;
    private final Handler handler;
    private final Integer gravity;
    private final Integer delay;
    private final Boolean cancelable;
    private ProgressDialog dialog;
    private boolean failed;

    LoadTask(Context context, ApiRequest apiRequest, Integer code, Handler handler, Integer gravity,
             Integer delay, Boolean cancelable) {
        this.context = context;
        this.apiRequest = apiRequest;
        this.code = code;
        this.handler = handler;
        this.gravity = gravity;
        this.delay = delay;
        this.cancelable = cancelable;
    }

    @Override
    protected void onPreExecute() {
        if (!(context instanceof Activity)) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setCancelable(cancelable == null || cancelable);
        dialog.setOnCancelListener(new CancelDialogListener(this));
        if (gravity != null) {
            dialog.getWindow().setGravity(gravity);
        }
        if (delay != null && delay > 0) {
            new Handler().postDelayed(this::showDialog, delay);
        } else {
            showDialog();
        }
    }

    private void showDialog() {
        if (getStatus() != Status.FINISHED && !((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    @Override
    protected Map<String, Object> doInBackground(Void... voids) {
        try {
            return apiRequest.execute();
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
            return null;
        }
    }

    @Override
    protected void onPostExecute(Map<String, Object> result) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (handler != null && code != null) {
            Message message = handler.obtainMessage(code, failed ? -1 : 0, 0,
                    failed ? apiRequest.getResult() : result);
            handler.sendMessage(message);
        }
    }
}
