/*
 * Shows an HTML record in a detail section in two passes. setValue first sets the text at once
 * with no image getter, then starts a background thread that parses the same HTML again with
 * RemoteImageGetter, which downloads each image. When that parse finishes, SetTextRunnable
 * replaces the text through this view's handler. contentView is assigned only in getContentView,
 * so that must run before setValue.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailLiveRecord;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.res.Layouts;
import app.res3.ViewIds;

import com.cs.jeeancommon.ui.jeeanTask.details.base.AbsDetailView;

public class DetailLiveRecordView extends AbsDetailView<String> {

    private View contentLayout;
    TextView contentView;
    /**
     * Built with the constructing thread's looper, so the background thread's finished text is
     * posted back and set on that thread.
     */
    Handler handler = new Handler();

    public DetailLiveRecordView(Context context) {
        this(context, null);
    }

    public DetailLiveRecordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailLiveRecordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getContentView() {
        contentLayout = LayoutInflater.from(getContext()).inflate(Layouts.detail_liverecord_view, null);
        contentView = contentLayout.findViewById(ViewIds.live_record_content);
        return contentLayout;
    }

    @Override
    public void setValue(String value) {
        // Null or empty HTML hides the whole section through the base class's rootView.
        if (TextUtils.isEmpty(value)) {
            rootView.setVisibility(GONE);
        } else {
            rootView.setVisibility(VISIBLE);
            // First pass with no ImageGetter, so nothing is downloaded and the text appears
            // without waiting.
            contentView.setText(Html.fromHtml(value));
            createTextView(value);
        }
    }

    /**
     * 在后台线程加载 HTML 中的图片，完成后重新设置文本
     *
     * @param html HTML 内容
     */
    public void createTextView(String html) {
        Html.ImageGetter imgGetter = new RemoteImageGetter(this);
        // Each setValue with content starts its own thread; images are fetched inside
        // Html.fromHtml on that thread.
        new Thread(new HtmlLoaderRunnable(this, html, imgGetter)).start();
    }

}
