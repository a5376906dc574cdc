/*
 * Supplies the viewer's pages: each position gets a new GestureImageView filling the container,
 * with the image at that list index loaded into it by Glide, and the view itself serves as the
 * page key.
 */
package com.cs.commonview.module.previewImage;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.cs.commonview.weight.imageview.GestureImageView;

import java.util.List;

/**
 * One GestureImageView page per image, loaded with Glide.
 */
class ImagePagerAdapter extends PagerAdapter {

    private final List<String> urls;

    ImagePagerAdapter(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        GestureImageView imageView = new GestureImageView(container.getContext());
        // PagerAdapter expects instantiateItem to add the page to the container itself.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(container.getContext()).load(urls.get(position)).into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the view it added as the
        // key.
        return view == object;
    }
}
