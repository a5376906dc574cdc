/*
 * Receives the list from the media query and installs it as both the activity's list and the
 * adapter's data. Errors are only printed, and completion needs no action.
 */
package com.cs.commonview.weight.video.record.album;

import java.util.ArrayList;

import com.cs.commonview.weight.video.model.VideoItem;

import rx.Observer;

class VideoListSubscriber implements Observer<ArrayList<VideoItem>> {

    final VideoAlbumActivity activity;

    VideoListSubscriber(VideoAlbumActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onNext(ArrayList<VideoItem> videoItems) {
        // Both references are replaced together, so the activity and the adapter point at the same
        // list.
        activity.videos = videoItems;
        activity.adapter.setVideos(activity.videos);
    }


    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
