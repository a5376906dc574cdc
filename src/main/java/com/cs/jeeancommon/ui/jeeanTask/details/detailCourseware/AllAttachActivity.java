/*
 * Shows every courseware attachment handed over in the launching Intent as a full-screen list with
 * a back-arrow toolbar. onCreate sets the layout, builds the toolbar and RecyclerView in
 * initViews, then fills the adapter in loadAttachments, so that order must hold. Tapping a row's
 * name sends the tap through AttachClickListener to downloadAttachment. That method opens a cached
 * file at once, or starts a CacheLoader download whose DownloadCallback refreshes the shared
 * adapter and opens the file when it is done.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailCourseware;

import app.util.FileUtils;
import app.util.ToastUtils;
import app.util.StringUtils;
import app.download.task.CacheLoader;
import app.res3.ColorRes;
import app.res3.DrawableRes;
import app.res3.LayoutRes2;
import app.res3.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AllAttachActivity extends BaseToolbarActivity {

    private RecyclerView recyclerView;

    /**
     * Left package-private because DownloadCallback reaches in and calls notifyDataSetChanged on
     * it after a download succeeds or fails.
     */
    BaseListFlexAdapter<AttachmentItem> adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_recyclerview);
        initViews();
        loadAttachments();
    }

    private void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle2("全部课件");
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        setToolbarConfig(options);

        recyclerView = findViewById(ViewIds.recyclerview);
        recyclerView.setBackgroundResource(ColorRes.activity_bg_default);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setAdapter(adapter);


    }

    private void loadAttachments() {
        // The "list" key must match the one written by start; nothing is added when
        // StringUtils.isNotEmpty rejects the list.
        List<Attachment> list = getIntent().getParcelableArrayListExtra("list");
        CacheLoader loader = new CacheLoader(this);
        if (StringUtils.isNotEmpty(list)){
            for (Attachment attachment : list){
                // Each attachment's path is set to its local cache location before it is bound, so
                // downloadAttachment can later test whether the file is already on disk.
                attachment.setPath(loader.getCachePath(attachment.getAttachmentPath()));
                AttachmentItem item = new AttachmentItem(attachment);
                item.setClickListener(new AttachClickListener(this, attachment));
                adapter.addItem(item);
            }
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * Attachments travel as a Parcelable extra, so the new screen gets its own copies, not the
     * caller's objects.
     */
    public static void start(Context context, ArrayList<Attachment> list){
        Intent intent = new Intent(context, AllAttachActivity.class);
        intent.putExtra("list", list);
        context.startActivity(intent);
    }

    void downloadAttachment(TextView view, Attachment attachment) {
        // A non-null path that exists on disk is opened directly. Any other case downloads again,
        // including a path cleared to null by a failed download.
        if (attachment.getPath() != null && new File(attachment.getPath()).exists()) {
            openFile(attachment.getPath());
        } else {
            // The "#" pattern prints whole percentages only, for example 1 of 3 bytes gives "33%".
            DecimalFormat decimalFormat = new DecimalFormat("#");
            ToastUtils.show(getApplicationContext(), "开始下载...");
            new CacheLoader(view.getContext()).startLoad(attachment.getAttachmentPath(), new DownloadCallback(this, attachment, decimalFormat, view));
        }
    }

    public void openFile(String path) {
        FileUtils.openFile(this, getPackageName() + ".fileprovider", path);
    }
}
