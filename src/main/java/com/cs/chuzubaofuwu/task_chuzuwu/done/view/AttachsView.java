/*
 * Shows a list of attachments that are opened or downloaded on tap. Every constructor chains to
 * the three-argument one, which inflates the recycler layout into this view. setValue builds a new
 * adapter, gives each attachment its local cache path and wraps it in an AttachmentItem with an
 * AttachClickListener. A click calls downloadAttachment. It opens a cached file that already
 * exists, and otherwise starts a CacheLoader download whose DownloadCallback writes the progress
 * into the row and opens the file once it arrives.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FileUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.download.task.CacheLoader;
import app.resource.LayoutRes2;
import app.resource.ViewIds;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.listener.FileLoadListener;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Title: AttachsView</<br>
 * Description: 附件列表（附件名称，下载按钮）</<br>
 */
public class AttachsView extends LinearLayout {

    private RecyclerView recyclerView;

    /**
     * This list holds a copy of the last non-null list given to setValue.
     */
    private List<Attachment> attachments = new ArrayList<>();

    public AttachsView(Context context) {
        this(context, null);

    }

    public void setValue(List<Attachment> dataSource) {
        if (dataSource != null) {
            attachments.clear();
            attachments.addAll(dataSource);
        }
        // Each call installs a new adapter, so the rows from an earlier call are dropped.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseListFlexAdapter<AttachmentItem> flexAdapter = new BaseListFlexAdapter<>(getContext());
        recyclerView.setAdapter(flexAdapter);
        CacheLoader loader = new CacheLoader(getContext());
        // The row count comes from dataSource, not from the copy, and a list that fails isNotEmpty
        // produces no rows.
        int size = (StringUtils.isNotEmpty(dataSource) ? dataSource.size() : 0);
        for (int i = 0; i < size; i++) {
            Attachment attachment = dataSource.get(i);
            // The expected cache location is stored in each attachment. This lets
            // downloadAttachment open a file that was downloaded earlier without fetching it
            // again.
            attachment.setPath(loader.getCachePath(attachment.getAttachmentPath()));
            AttachmentItem item = new AttachmentItem(attachment);
            // Every listener captures this view, its attachment and the new adapter, which are
            // what downloadAttachment needs.
            item.setClickListener(new AttachClickListener(this, attachment, flexAdapter));
            flexAdapter.addItem(item);
        }

        flexAdapter.notifyDataSetChanged();

    }

    public AttachsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected void initViews() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this view as the root attaches the layout as a child, and the recycler is
        // then looked up inside it.
        View view = inflater.inflate(LayoutRes2.czb_recyclerview_view, this);
        recyclerView = view.findViewById(ViewIds.attach_recyclerview);
    }

    /**
     * Every constructor ends here, so initViews runs exactly once and recyclerView is ready before
     * setValue runs.
     */
    public AttachsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }


    /**
     * AttachClickListener calls this method. The progressView is the row's name text, which
     * DownloadCallback overwrites with a percentage.
     */
    final void downloadAttachment(TextView progressView, Attachment attachment, BaseListFlexAdapter<AttachmentItem> adapter) {
        //文件存在，不需要下载就可以打开
        if (attachment.getPath() != null && new File(attachment.getPath()).exists()) {
            openFile(attachment.getPath());
            return;
        }

        // The "#" pattern drops the fractional digits, so a progress of 33.3 is shown as "33".
        DecimalFormat decimalFormat = new DecimalFormat("#");
        ToastUtils.show(getContext(), "开始下载...");
        CacheLoader loader = new CacheLoader(progressView.getContext());
        FileLoadListener listener = new DownloadCallback(this, attachment, adapter, decimalFormat, progressView);

        // The callback later stores the downloaded path in the attachment and refreshes the
        // adapter.
        loader.startLoad(attachment.getAttachmentPath(), listener);
    }

    public void openFile(String localFile) {
        // The FileProvider authority handed to FileUtils.openFile is built from the app's package
        // name plus ".fileprovider".
        String previewHost = getContext().getPackageName() + ".fileprovider";
        FileUtils.openFile(getContext(), previewHost, localFile);
    }

}
