/*
 * Matisse filter that refuses videos longer than 60 seconds by returning a cause, and accepts all
 * others by returning null.
 */
package com.cs.jeeancommon.ui.view.picker.video;

import android.content.Context;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

class VideoDurationFilter extends com.zhihu.matisse.filter.Filter {

    final VideoPickAction owner;

    VideoDurationFilter(VideoPickAction owner) {
        this.owner = owner;
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Duration is in milliseconds: 60,000 passes, while 60,001 is refused.
        if (item.duration > 60_000) {
            return new IncapableCause("视频不能超过60s");
        }
        return null;
    }
}
