/*
 * Receives the resolved path on the main thread and starts composition through processVideo, or
 * dismisses the loading dialog if resolving the path failed.
 */
package com.cs.commonview.weight.video.loading.task;

import app.util.Logger;

import rx.Observer;

class PathSubscriber implements Observer<String> {
  final VideoPicker owner;

  PathSubscriber(VideoPicker owner) {
    this.owner = owner;
  }

  @Override
  public void onNext(String localPath) {
    Logger.log("已经获取视频路径....", localPath);
    owner.processVideo(localPath);
  }
 
  @Override
  public void onError(Throwable e) {
    owner.progressDialog.dismiss();
  }
  
  @Override
  public void onCompleted() {
  
  }
  
  
 
}
