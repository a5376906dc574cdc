/*
 * Full-screen list of every video attachment, started with the list in the "list" extra. It shows
 * them in a two-column grid of VideoItem rows. onCreate builds the toolbar, RecyclerView and
 * adapter first, then fills the adapter from the intent.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailLiveVideo;

import app.res3.DrawableRes;
import app.base.res.Layouts;
import app.res3.ViewIds;
import app.util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;

import java.util.ArrayList;

public class AllVideoActivity extends BaseToolbarActivity {

    /**
     * The "list" key must match the one read back in loadAttachments.
     */
    public static void start(Context context, ArrayList<Attachment> videos) {
        Intent starter = new Intent(context, AllVideoActivity.class);
        starter.putExtra("list", videos);
        context.startActivity(starter);
    }

    private RecyclerView recyclerView;
    private BaseListFlexAdapter<VideoItem> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_recyclerview);

        initToolbar();
        // Must follow initToolbar, which creates the adapter this method fills.
        loadAttachments();
    }

    private void initToolbar() {
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle("全部视频");
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        applyToolbar(options);
        recyclerView = findViewById(ViewIds.recyclerview);
        // Two columns, the same as the grid in DetailLiveVideoView.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setAdapter(adapter);
    }

    private void loadAttachments() {
        ArrayList<Attachment> videos = getIntent().getParcelableArrayListExtra("list");
        // Stays 0 for a missing or empty extra, so no items are added and the grid is left empty
        // instead of failing.
        int count = 0;
        if (StringUtils.isListNotEmpty(videos)) {
            count = videos.size();
        }
        for (int i = 0; i < count; i++) {
            VideoItem item = new VideoItem(videos.get(i));
            adapter.addItem(item);
        }
        // One refresh after all items are added, not one per item.
        adapter.notifyDataSetChanged();
    }

}
