/*
 * start packs the address list and opening position into the intent; onCreate reads them back,
 * gives the list to an ImagePagerAdapter and registers an IndicatorPageListener that calls
 * showIndicator on each page change, which shows the list's size as the total.
 */
package com.cs.commonview.module.previewImage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.cs.thirdparty.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Full-screen viewer of images (web addresses or local paths): one zoomable page per image, swiped
 * sideways, with "current/total" at the bottom.
 */
public class ImagePagerActivity extends AppCompatActivity {

    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_POSITION = "position";

    private TextView indicator;
    private ArrayList<String> urls;

    /** Opens the viewer on the image at position. */
    public static void start(Context context, List<String> urls, int position) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // Copied into an ArrayList because the extra needs one; this also covers the singleton
        // list that the one-image start passes.
        intent.putStringArrayListExtra(EXTRA_URLS, new ArrayList<>(urls));
        intent.putExtra(EXTRA_POSITION, position);
        // Android requires a new task when an activity is started from a context that is not an
        // Activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the viewer on one image. */
    public static void start(Context context, String url) {
        start(context, Collections.singletonList(url), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commonview_image_pager_activity);
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // Absent when the activity is launched without start; an empty list gives the pager no
        // pages.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        indicator = findViewById(R.id.commonview_image_pager_indicator);
        ViewPager pager = findViewById(R.id.commonview_image_pager);
        pager.setAdapter(new ImagePagerAdapter(urls));
        pager.addOnPageChangeListener(new IndicatorPageListener(this));
        pager.setCurrentItem(position);
        // Reads the pager's item back rather than using position, so the text matches the page the
        // pager settled on; e.g. item 0 of 3 images shows 1/3.
        showIndicator(pager.getCurrentItem());
    }

    void showIndicator(int position) {
        indicator.setText((position + 1) + "/" + urls.size());
    }
}
