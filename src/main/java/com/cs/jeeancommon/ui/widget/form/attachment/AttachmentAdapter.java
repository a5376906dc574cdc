/*
 * List adapter that shows attachments as file-name rows with an optional delete icon and download
 * progress text. Tapping a name goes through downloadAttachment, which either opens a cached local
 * file or starts a CacheLoader download. That download's DownloadListener updates the row's
 * progress text and opens the file when done. The Attachment's status field is the flag shared
 * between them: it is 1 while a download runs and is reset by the listener.
 */
package com.cs.jeeancommon.ui.widget.form.attachment;

import app.util.FileUtils;
import app.util.ToastUtils;
import app.download.task.CacheLoader;
import app.res3.LayoutRes2;
import app.res3.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.adapter.BaseListAdapter;

import java.io.File;
import java.text.DecimalFormat;

public class AttachmentAdapter extends BaseListAdapter<Attachment> {

    private Context context;
    private Boolean clickable;
    AttachmentGallery.DeleteListener listener;

    private CacheLoader downloader;

    public AttachmentAdapter(Context context) {
        this(context, true);
    }

    public AttachmentAdapter(Context context, Boolean clickable) {
        super(context);
        this.clickable = clickable;
        this.context = context;
        downloader = new CacheLoader(this.context);
    }

    @Override
    protected View getItemView(LayoutInflater inflater, View convertView, ViewGroup parent, final int position) {
        View view = inflater.inflate(LayoutRes2.detail_item_detail_file, parent, false);
        TextView fileName = view.findViewById(ViewIds.file_name);
        ImageView delete = view.findViewById(ViewIds.file_delete);
        TextView downNum = view.findViewById(ViewIds.down_num);
        final Attachment attachment = getItem(position);
        fileName.setText(attachment.getName() != null ? attachment.getName() : "");
        // The delete icon appears only if listener is set when the row is built.
        delete.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        delete.setOnClickListener(new AttachmentClickListener(this, position, attachment));
        // With clickable false the name gets no click handler, so files cannot be opened or
        // downloaded from this list.
        fileName.setOnClickListener(clickable ? new AttachmentNameClickListener(this, downNum, attachment) : null);
        return view;
    }

    void downloadAttachment(TextView progressView, Attachment attachment) {
        if (attachment.getPath() != null && new File(attachment.getPath()).exists()) { //缓存中有文件
            openFile(attachment.getPath());
            return;
        }
        // 正在下载
        if (attachment.getStatus() == 1) {
            return;
        }

        DecimalFormat decimalFormat = new DecimalFormat("#");
        ToastUtils.show(context, "开始下载...");
        // The attachment is marked as downloading before the load starts, so a second tap returns
        // early at the status check above.
        attachment.setStatus(1);
        downloader.startLoad(attachment.getAttachmentPath(), new DownloadListener(this, attachment, progressView, decimalFormat));
    }

    public void openFile(String path) {
        // The authority is the app's package name plus ".fileprovider", which has to match a
        // FileProvider declared for this app.
        FileUtils.openFile(context, context.getPackageName() + ".fileprovider", path);
    }

}
