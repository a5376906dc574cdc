/*
 * Runs off the main thread: it parses the HTML with the image getter and posts the resulting
 * Spanned to the view's handler, wrapped in SetTextRunnable.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailLiveRecord;

import android.text.Html;
import android.text.Spanned;

/**
 * 在后台线程解析带图片的 HTML，再回到主线程设置文本
 */
class HtmlLoaderRunnable implements Runnable {
    final DetailLiveRecordView view;
    final String html;
    final Html.ImageGetter imageGetter;

    HtmlLoaderRunnable(DetailLiveRecordView view, String html, Html.ImageGetter imageGetter) {
        this.view = view;
        this.html = html;
        this.imageGetter = imageGetter;
    }

    @Override
    public void run() {
        // The getter's getDrawable runs here once per img tag, so every download blocks this
        // thread, not the UI.
        final Spanned spanned = Html.fromHtml(html, imageGetter, null);
        view.handler.post(new SetTextRunnable(this, spanned));
    }
}
