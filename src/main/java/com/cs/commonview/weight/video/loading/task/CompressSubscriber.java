/*
 * Receives the compressed path on the main thread. On success the path goes to the picker's
 * callback with an empty image path, and on failure a toast is shown; both cases dismiss the
 * loading dialog.
 */
package com.cs.commonview.weight.video.loading.task;

import app.util.Logger;

import rx.Observer;

class CompressSubscriber implements Observer<String> {
  final VideoPicker manager;

  CompressSubscriber(VideoPicker manager) {
    this.manager = manager;
  }

  @Override
  public void onNext(String path) {
    Logger.log("视频压缩完成....");
    // When no callback is set, delivery is skipped, but the dialog is still dismissed.
    if(manager.callback != null) {
      manager.callback.onResult(path, "");
    }
      manager.progressDialog.dismiss();
  }

  @Override
  public void onError(Throwable e) {
    e.printStackTrace();
    if(manager.activity != null) {
      manager.activity.runOnUiThread(new ErrorToastRunnable(this));
    }
      manager.progressDialog.dismiss();
  }

  @Override
  public void onCompleted() {

  }
}
