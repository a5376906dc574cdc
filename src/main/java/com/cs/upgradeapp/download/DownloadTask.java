/*
 * Runs a Request off the main thread and reports the outcome to a Handler as a Message, with an
 * optional loading dialog around the work. onPreExecute shows a LoadingDialog, doInBackground
 * executes the request and sends the result, and onPostExecute dismisses the dialog.
 */
package com.cs.upgradeapp.download;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.cs.upgradeapp.request.Request;
import com.cs.upgradeapp.ui.LoadingDialog;

import java.util.Map;

class DownloadTask extends AsyncTask<Void, Void, Void> {

    protected boolean messagesEnabled = true;
    protected Context context;
    protected Request request;
    protected Integer dialogMessageRes;
    protected Handler handler;
    protected Integer successWhat;
    protected Integer failureWhat;
    protected Boolean cancelable;
    private Dialog progressDialog;

    public DownloadTask(Context context, Request request, Integer loadingMessageResource, Handler handler, Integer successWhat, Integer failureWhat, Boolean cancelable) {
        this.context = context;
        this.request = request;
        this.dialogMessageRes = loadingMessageResource;
        this.handler = handler;
        this.successWhat = successWhat;
        this.failureWhat = failureWhat;
        this.cancelable = cancelable;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (progressDialog != null) {
            // Dismissal can throw if the Activity's window is gone by the time the work ends, so
            // the error is only logged.
            try {progressDialog.dismiss();} catch (Exception e) {e.printStackTrace();}
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // A dialog needs an Activity window, so a non-Activity context or a null resource gets no
        // dialog.
        if (dialogMessageRes != null && context instanceof Activity) {
            progressDialog = new LoadingDialog(context, context.getString(dialogMessageRes), cancelable, messagesEnabled);
            progressDialog.setOnCancelListener(new CancelListener(this));
            progressDialog.show();
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            Map<String, Object> response = request.execute();
            // On success the response map goes as obj under successWhat; a null handler or code,
            // or disabled messages, sends nothing.
            if (messagesEnabled && handler != null && successWhat != null) {
                Message message = new Message();
                message.obj = response;
                message.what = successWhat;
                handler.sendMessage(message);
            }
        } catch (Exception e) {
            if (messagesEnabled && handler != null && failureWhat != null) {
                Message message = new Message();
                // On failure obj carries the request's params instead of a response, letting the
                // receiver see which request failed.
                message.obj = request.getParams();
                message.what = failureWhat;
                handler.sendMessage(message);
            }
            e.printStackTrace();
        }
        return null;
    }
}
