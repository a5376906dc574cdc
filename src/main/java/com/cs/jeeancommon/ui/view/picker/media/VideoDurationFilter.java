/*
 * Matisse filter that makes videos longer than 60 seconds unselectable by returning an
 * IncapableCause; it returns null to allow the item.
 */
package com.cs.jeeancommon.ui.view.picker.media;

import android.content.Context;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

class VideoDurationFilter extends Filter {

    final ImagePickPermissionListener owner;

    VideoDurationFilter(ImagePickPermissionListener owner) {
        this.owner = owner;
    }

    @Override
    public IncapableCause filter(Context context,
                                 Item item) {
        long duration = item.duration;
        // 60 * 1000 is 60000, so a 60000 ms clip passes and a 60001 ms clip is rejected.
        if (duration > 60 * 1000) {
            return new IncapableCause("视频不能超过60s");
        }
        return null;
    }
}
