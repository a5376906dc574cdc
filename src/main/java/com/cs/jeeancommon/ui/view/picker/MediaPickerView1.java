/*
 * Builds an ImagePicker and a VideoPicker and keeps them in a sparse array under keys 0 and 1.
 * Shows a PhotoPickerView stretched to full width as its only child.
 */
package com.cs.jeeancommon.ui.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cs.jeeancommon.ui.view.picker.base.PickerBase;
import com.cs.jeeancommon.ui.view.picker.image.ImagePicker;
import com.cs.jeeancommon.ui.view.picker.video.VideoPicker;

public class MediaPickerView1 extends LinearLayout {
    /**
     * Keyed by int: the constructor puts the image picker at key 0 and the video picker at key 1.
     */
    private SparseArray<PickerBase> pageViews = new SparseArray<>();
    private int columnCount = 8;
    private int defaultMode = 1;
    private int limit = 100;
    private PhotoPickerView photoPicker;

    public MediaPickerView1(Context context) {
        this(context, null);
    }

    public MediaPickerView1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaPickerView1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pageViews.put(0, new ImagePicker(getContext()));
        pageViews.put(1, new VideoPicker(getContext()));
        photoPicker = new PhotoPickerView(getContext());
        // Added at full width and content height, so its height follows what the grid holds.
        addView(photoPicker, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

    }
}
