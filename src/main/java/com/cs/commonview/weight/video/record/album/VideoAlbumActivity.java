/*
 * Shows the device's videos in a four-column grid and returns the chosen video's path to the
 * caller as an activity result. onCreate builds the toolbar, grid and picker, then starts an
 * asynchronous query; its subscriber swaps the loaded list into the adapter. A tapped video over
 * 60 s is refused with a toast. Files over 10 MB are handed to the picker for processing, while
 * smaller ones return at once. Both paths end in returnResult, which finishes the activity.
 */
package com.cs.commonview.weight.video.record.album;

import app.res.ids.DrawableIds;
import app.res.ids.Id;
import app.base.res.LayoutIds;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.itemdecoration.DividerGridItemDecoration;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.commonview.weight.video.loading.task.VideoPicker;
import com.cs.commonview.weight.video.model.VideoItem;
import com.cs.commonview.weight.video.util.VideoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class VideoAlbumActivity extends BaseToolbarActivity implements VideoGridAdapter.OnItemClickListener {
    private String TAG = VideoAlbumActivity.class.getSimpleName();
    List<VideoItem> videos = new ArrayList<VideoItem>();
    VideoGridAdapter adapter;
    RecyclerView recyclerView;
    private VideoPicker selector;

    private void loadVideos() {
        Observable<ArrayList<VideoItem>> videosObservable = VideoUtils.queryVideos(this);
        videosObservable.subscribe(new VideoListSubscriber(this));
    }


    private void setupViews() {
        BaseToolbarActivity.ToolbarOptions options=new BaseToolbarActivity.ToolbarOptions();
        options.setTitle("相册");
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setupToolbar(options);

        recyclerView = findViewById(Id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this));

        adapter = new VideoGridAdapter(this, videos);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        selector= new VideoPicker(this);
        selector.setCallback(new VideoSelectorCallback(this));
    }

    /**
     * Puts the path under the "videoPath" extra and finishes with RESULT_OK. It is reached
     * directly for small files and through VideoSelectorCallback for processed ones.
     */
    void returnResult(String videoPath, String thumbnailPath){
        Intent data = new Intent();
        data.putExtra("videoPath", videoPath);
        setResult(RESULT_OK, data);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_video_album);

        // setupViews must run first, because VideoListSubscriber writes into the adapter that it
        // creates.
        setupViews();
        loadVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videos = null;
        // Lets the picker release its resources when the screen is destroyed.
        if(selector!=null) selector.cleanUp();
    }

    @Override
    public void onItemClick(int position, VideoItem videoItem) {
        //拍摄视频<=60s
        if((videoItem.getDuration()) > maxDurationMs){
            Toast.makeText(this, "视频不能超过60s", Toast.LENGTH_SHORT).show();
            return;
        }

        File videoFile =new File(videoItem.getPath());
        // If the file no longer exists, the tap does nothing.
        if(videoFile.exists()){
            long size =videoFile.length();
            //视频<=10M?
            if(size>maxSizeBytes){
               selector.processVideo(videoItem.getPath());
            }else{
                returnResult(videoItem.getPath(), videoItem.getTitle());
            }
        }
    }

    private final long maxDurationMs=60000;
    private final long maxSizeBytes=10*1024*1024;
}
