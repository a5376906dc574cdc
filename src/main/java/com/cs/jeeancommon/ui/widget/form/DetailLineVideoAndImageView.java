/*
 * Shows a titled set of attachment thumbnails in a GridLayout, with a value text that takes the
 * grid's place when there is nothing to show. loadAttributes inflates the layout and reads the
 * column count, image size and title settings. It also builds the AttachmentImageGrid that fills
 * the grid, so setImages and setOnItemClickListener depend on it having run. setImages hands the
 * list to that grid and then calls refreshVisibility, which switches between the grid and the
 * value text.
 */
package com.cs.jeeancommon.ui.widget.form;

import app.res3.LayoutRes2;
import app.core.res.Styleable;
import app.res3.ViewIds;
import app.util.DensityUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.widget.form.attachment.AttachmentImageGrid;

import java.util.List;

public class DetailLineVideoAndImageView extends AbsFormView {

    TextView titleView;
    TextView valueView;
    GridLayout gridLayout;
    /**
     * Created in loadAttributes with the grid and the image size; it holds the attachment list
     * that refreshVisibility checks.
     */
    AttachmentImageGrid imageAdapter;
    private int imageWidth;
    private int imageHeight;

    public DetailLineVideoAndImageView(Context context) {
        this(context, null, 0);
    }

    public DetailLineVideoAndImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailLineVideoAndImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes a View visibility constant: VISIBLE, INVISIBLE or GONE.
     */
    public void setTitleVisible(int visible) {
        titleView.setVisibility(visible);
    }

    @Override
    public String getValue() {
        return "";
    }

    public void setOnItemClickListener(AttachmentImageGrid.ItemClickListener itemClickListener) {
        imageAdapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    protected void loadAttributes(Context context, AttributeSet attrs) {
        View view = inflate(context, LayoutRes2.detail_line_image_video_view, this);
        titleView = view.findViewById(ViewIds.line_title);
        valueView = view.findViewById(ViewIds.line_value);
        gridLayout = view.findViewById(ViewIds.grid_layout);
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.DetailLineImageView);
        // Defaults when the attributes are absent are 4 columns and a visible title.
        // fm_title_visible is read as an integer and passed straight to setVisibility, so it is
        // meant to hold 0, 4 or 8.
        int numColumns = ta.getInteger(Styleable.DetailLineImageView_fm_numColumns, 4);
        int titleVisible = ta.getInteger(Styleable.DetailLineImageView_fm_title_visible, View.VISIBLE);

        // Each thumbnail defaults to 50dp by 50dp, converted to pixels. The title width defaults
        // to 0 and is applied only when positive.
        imageWidth = ta.getDimensionPixelSize(Styleable.DetailLineImageView_fm_image_width, DensityUtils.dpToPx(getContext(), 50));
        imageHeight = ta.getDimensionPixelSize(Styleable.DetailLineImageView_fm_image_height, DensityUtils.dpToPx(getContext(), 50));
        int titleWidth = ta.getDimensionPixelSize(Styleable.DetailLineImageView_fm_image_title_width, DensityUtils.dpToPx(getContext(), 0));
        ta.recycle();
        // The grid receives the image size as int values at construction, so later changes to
        // imageWidth or imageHeight do not reach it.
        imageAdapter = new AttachmentImageGrid(context,gridLayout,imageWidth,imageHeight);


        super.loadAttributes(context, attrs);
        // Column count and title visibility are applied after super.loadAttributes, so these
        // attribute values are the last ones set on those views.
        setNumColumns(numColumns);
        setTitleVisible(titleVisible);
        if (titleWidth > 0) {
            setTitleWidth(titleWidth);
        }
    }


    public void setTitleWidth(int width) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(params);
    }


    @Override
    public void setHint(String hint) {
        valueView.setHint(hint);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }


    public void setNumColumns(int numColumns) {
        gridLayout.setColumnCount(numColumns);
    }

    /**
     * A null or empty list leads refreshVisibility to show the value text, with its hint, in place
     * of the grid.
     */
    public void setImages(List<Attachment> imageList) {
        imageAdapter.setAttachments(imageList);
        refreshVisibility();
    }

    /**
     * The grid is shown only when the adapter holds at least one attachment, and the value text
     * otherwise, so exactly one of the two is visible after each call.
     */
    public void refreshVisibility() {
        if (imageAdapter.getAttachments() != null && imageAdapter.getAttachments().size() > 0) {
            gridLayout.setVisibility(View.VISIBLE);
            valueView.setVisibility(View.GONE);
        } else {
            gridLayout.setVisibility(View.GONE);
            valueView.setVisibility(View.VISIBLE);
        }
    }
}
