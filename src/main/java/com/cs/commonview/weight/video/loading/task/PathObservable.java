/*
 * Rx source that resolves the picked Uri to a local file path through FileUtils and emits it once.
 * VideoPicker runs it on the io scheduler.
 */
package com.cs.commonview.weight.video.loading.task;

import app.util.FileUtils;
import app.util.Logger;

import android.net.Uri;

import rx.Observable;
import rx.Subscriber;

class PathObservable implements Observable.OnSubscribe<String> {
  final VideoPicker manager;
  final Uri uri;

  PathObservable(VideoPicker manager, Uri uri) {
    this.manager = manager;
    this.uri = uri;
  }

  @Override
  public void call(Subscriber<? super String> subscriber) {
    Logger.log("开始获取视频路径....");
    subscriber.onNext(FileUtils.getPathFromUri(this.manager.activity, this.uri));
  }
  
  
}
