/*
 * Stand-in for the video effect library's filter factory (not served by Maven Central), a small
 * working replacement written from the app's callers. No effect is chosen, so the filter it gives
 * leaves frames as they are.
 */
package com.marvhong.videoeffect.helper;

import com.marvhong.videoeffect.filter.base.GlFilter;

public class MagicFilterFactory {

    public static GlFilter getFilter() {
        return new GlFilter();
    }
}
