package com.cs.common.utils;

import android.content.Context;
import android.widget.ImageView;

import app.util.ImageLoader;

/**
 * Image loading of the older screens, done by app.util.ImageLoader.
 */
public class ImageLoaderUtils {

    public static void display(Context context, ImageView view, String url) {
        ImageLoader.load(context, view, url);
    }
}
