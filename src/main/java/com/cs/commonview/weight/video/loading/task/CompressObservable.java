/*
 * Rx source that compresses one file with VideoCompressor and emits the resulting path.
 * VideoPicker subscribes to it on the computation scheduler and observes it on the main thread.
 */
package com.cs.commonview.weight.video.loading.task;

import app.media.compress.VideoCompressor;

import rx.Observable;
import rx.Subscriber;

class CompressObservable implements Observable.OnSubscribe<String> {
  final VideoPicker manager;
  final String inputPath;
  final String outputPath;

  CompressObservable(VideoPicker manager, String inputPath, String outputPath) {
    this.manager = manager;
    this.inputPath = inputPath;
    this.outputPath = outputPath;
  }

  @Override
  public void call(Subscriber<? super String> subscriber) {
    try {
      // 480x720 output at 900000 bps
      subscriber.onNext(VideoCompressor.getInstance(this.manager.activity).compressVideo(this.inputPath, this.outputPath, 480, 720, 900000));
    } catch (Exception e) {
      e.printStackTrace();
      // Hands the failure to CompressSubscriber.onError, which shows a toast and dismisses the
      // loading dialog.
      subscriber.onError(e);
    }
    subscriber.onCompleted();
  }
}
