/*
 * Shows the name of the first attachment of a service report and opens that file when tapped. A
 * tap goes through ServiceReportClickListener to downloadAttachment. If the file is already on
 * disk it is opened. Otherwise a CacheLoader download starts, and its
 * ServiceReportDownloadListener writes progress into the tapped text view and opens the file on
 * success. getContentView binds the views, so it must have run before setValue or setTitleName.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailServiceReport;

import app.download.task.CacheLoader;
import app.core.res.LayoutRes;
import app.res3.ViewIds;
import app.util.FileUtils;
import app.util.ToastUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.jeeanTask.details.base.AbsDetailView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DetailServiceReportView extends AbsDetailView<List<Attachment>> {
    private TextView reportTitleView;
    private TextView reportView;
    private View contentView;

    public DetailServiceReportView(Context context) {
        this(context, null);
    }

    public DetailServiceReportView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailServiceReportView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getContentView() {
        contentView = LayoutInflater.from(getContext()).inflate(LayoutRes.detail_service_report_view, null);
        reportTitleView = contentView.findViewById(ViewIds.title);
        reportView = contentView.findViewById(ViewIds.report);
        // Hides the base class title; this layout's own title (reportTitleView) is set through
        // setTitleName instead.
        titleView.setVisibility(View.GONE);
        return contentView;
    }

    /**
     * Copy of the last non-null list passed to setValue; the click listener is handed the caller's
     * list, not this copy.
     */
    private List<Attachment> attachments = new ArrayList<>();

    @Override
    public void setValue(List<Attachment> value) {
        // A null value leaves the previous name and click handler in place. The list must hold at
        // least one item, because only the first is read.
        if (value != null) {
            attachments.clear();
            attachments.addAll(value);
        } else {
            return;
        }
        final Attachment attachment = value.get(0);
        reportView.setText(attachment.getName());
        reportView.setOnClickListener(new ServiceReportClickListener(this, value));

    }

    final void downloadAttachment(final TextView tv, final Attachment attachment) {
        // A stored path is reused only while the file still exists there; otherwise the file is
        // downloaded again.
        if (attachment.getPath() != null && new File(attachment.getPath()).exists()) {
            createTextView(attachment.getPath());
        } else {
            // The "#" pattern rounds the percentage to a whole number for the progress text; the
            // same format object is shared with the listener.
            final DecimalFormat format = new DecimalFormat("#");
            ToastUtils.show(getContext(), "开始下载...");
            new CacheLoader(tv.getContext()).startLoad(attachment.getAttachmentPath(), new ServiceReportDownloadListener(this, attachment, format, tv));
        }
    }

    /**
     * Opens the file at path, passing an authority made of the app's package name followed by
     * ".fileprovider".
     */
    public void createTextView(final String path) {
        FileUtils.openFile(getContext(), getContext().getPackageName() + ".fileprovider", path);
    }

    public void setTitleName(String titleName) {
        reportTitleView.setText(titleName);
    }

}
