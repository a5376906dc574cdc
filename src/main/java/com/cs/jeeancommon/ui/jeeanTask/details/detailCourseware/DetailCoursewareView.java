/*
 * Detail-page section that lists a task's courseware attachments, shows at most maxDisplayCount of
 * them, and offers an "all" button that opens AllAttachActivity with the full list. getContentView
 * inflates the layout and keeps the list and button. setValue then copies the data into
 * attachments and builds a fresh adapter of AttachmentItem rows. A tap on a row goes through
 * AttachItemClickListener to downloadAttachment. That either opens the cached file or downloads it
 * with DetailDownloadCallback, which opens the result through openAttachment.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailCourseware;

import app.util.FileUtils;
import app.util.ToastUtils;
import app.util.StringUtils;
import app.download.task.CacheLoader;
import app.res3.LayoutRes2;
import app.res3.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.module.previewImage.ImagePagerActivity;
import com.cs.jeeancommon.ui.jeeanTask.details.base.AbsDetailView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DetailCoursewareView extends AbsDetailView<List<Attachment>> {

    private RecyclerView coursewareList;
    private View contentView;

    /**
     * Holds the whole list last passed to setValue, not just the visible part;
     * OpenAllClickListener casts it to ArrayList, which works because it is always this ArrayList
     * instance.
     */
    List<Attachment> attachments = new ArrayList<>();

    public DetailCoursewareView(Context context) {
        this(context,null,0);
    }


    private TextView allButton;

    /**
     * 图片用预览打开，其他文件交给外部应用打开
     */
    public void openAttachment(String path) {
        // The match is case-sensitive, so an extension such as "JPG" is handed to an external app,
        // not the image viewer.
        String type = StringUtils.getExtension(path);
        if (type.equals("jpg")||type.equals("jpeg")||type.equals("png")||type.equals("gif")){
            ImagePagerActivity.start(getContext(),path);
        }else
        FileUtils.openFile(getContext(), getContext().getPackageName() + ".fileprovider", path);
    }

    /**
     * 设置view隐藏或展示类型
     */
    public void setAllButtonVisible(boolean visible){
        // allButton is only assigned in getContentView, so this method and setOnAllClickListener
        // need that to have run first.
        if (visible){
            allButton.setVisibility(android.view.View.VISIBLE);
        }else {
            allButton.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * 对全部的点击事件
     */
    public void setOnAllClickListener(View.OnClickListener onAllClickListener) {
        allButton.setOnClickListener(onAllClickListener);
    }


    public DetailCoursewareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    @Override
    protected View getContentView() {
        contentView = LayoutInflater.from(getContext()).inflate(LayoutRes2.detail_courseware_view, null);
        coursewareList = contentView.findViewById(ViewIds.courseware_recyclerview);
        allButton = contentView.findViewById(ViewIds.all_courseware);
        // This default handler opens the full list; setOnAllClickListener replaces it, since a
        // view keeps only one click listener.
        allButton.setOnClickListener(new OpenAllClickListener(this));

        return contentView;
    }


    public DetailCoursewareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setValue(List<Attachment> list) {
        // A null list keeps the previous attachments for the "all" screen but still shows no rows,
        // because len becomes 0 below.
        if (list!=null) {
            attachments.clear();
            attachments.addAll(list);
        }

        coursewareList.setHasFixedSize(true);
        coursewareList.setNestedScrollingEnabled(false);
        coursewareList.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is made on every call, so repeated setValue calls replace the rows, not
        // append to them.
        BaseListFlexAdapter<AttachmentItem> adapter = new BaseListFlexAdapter<>(getContext());
        coursewareList.setAdapter(adapter);
        CacheLoader loader = new CacheLoader(getContext());

        int len = StringUtils.isNotEmpty(list) ? list.size() : 0;
        rootView.setVisibility(View.VISIBLE);

        if (len == 0) {
            rootView.setVisibility(View.GONE);
        }

        // Example: with maxDisplayCount 3 and 5 attachments, rows 0 to 2 are shown and the button
        // appears, while attachments still holds all 5.
        if (len > maxDisplayCount) {
            allButton.setVisibility(View.VISIBLE);
            list = list.subList(0, maxDisplayCount);

            len = maxDisplayCount;
        } else {
            allButton.setVisibility(View.GONE);
        }

        for (int i = 0; i < len; i++) {
            Attachment attachment = list.get(i);
            attachment.setPath(loader.getCachePath(attachment.getAttachmentPath()));
            AttachmentItem item = new AttachmentItem(attachment);
            item.setClickListener(new AttachItemClickListener(this, attachment, adapter));
            adapter.addItem(item);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Same cache-or-download rule as the full-list screen, but the adapter for this section is
     * passed along so the callback can refresh it.
     */
    final void downloadAttachment(TextView view, Attachment attachment, BaseListFlexAdapter<AttachmentItem> adapter) {
        if (attachment.getPath() != null && new File(attachment.getPath()).exists()) {
            openAttachment(attachment.getPath());
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#");
            ToastUtils.show(getContext(), "开始下载...");
            new CacheLoader(view.getContext()).startLoad(attachment.getAttachmentPath(), new DetailDownloadCallback(this, attachment, adapter, decimalFormat, view));
        }
    }




}
