/*
 * Hands each load to Glide, bound to the given context, which fetches the url or path and sets the
 * result on the view; load, loadImage, loadInto and displayImage all make the same plain request.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images from a URL or path into ImageViews with Glide.
 */
public class ImageLoader {

    public static void load(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadImage(Context context, ImageView view, String url) {
        load(context, view, url);
    }

    public static void loadInto(Context context, ImageView view, String url) {
        load(context, view, url);
    }

    public static void displayImage(Context context, ImageView view, String url) {
        load(context, view, url);
    }

    /**
     * Cropped to a circle.
     */
    public static void loadAvatar(Context context, ImageView view, String url) {
        // Unlike load, this applies Glide's circle-crop option to this one request before the
        // image reaches the view.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }
}
