/*
 * A form row that pairs a title with a MediaPickerView, which picks and holds up to two images by
 * default. The other methods pass through to the picker or its images adapter. The host must
 * forward onActivityResult for picked images to arrive, and addAttachment lets existing images be
 * shown.
 */
package com.cs.user.ui.auth.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.api.domain.ApiDomain;
import app.base.res.LayoutIds;
import app.res5.ViewIds;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.view.picker.MediaPickerView;
import com.cs.jeeancommon.ui.widget.form.AbsFormView;

import java.util.ArrayList;
import java.util.List;

public class ChoosePhotoTitleView extends AbsFormView {

    private TextView titleText;
    private MediaPickerView photoPicker;


    public ChoosePhotoTitleView(Context context) {
        this(context, null);
    }


    public ChoosePhotoTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChoosePhotoTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void loadAttributes(Context context, AttributeSet attrs) {
        View view = View.inflate(context, LayoutIds.form_choose_media_view, this);
        titleText = view.findViewById(ViewIds.type_name);
        photoPicker = view.findViewById(ViewIds.photo_picker);
        // Sets a limit of two images and the upload target on the insurance domain; setMaxCount
        // can change the limit afterwards.
        photoPicker.setImageMaxCount(2).setPickerTag(ApiDomain.insuranceUrl("/upload")).initPresenter();
        super.loadAttributes(context, attrs);
    }

    /**
     * These readers come from the picker's images adapter; ImageUploadView's getParam and getValue
     * use getImageUrls.
     */
    public List<String> getBigImageUrls() {
        return photoPicker.getImagesAdapter().getUrls();
    }

    public ArrayList<String> getImageIds() {
        return photoPicker.getImagesAdapter().getIds();
    }

    public List<String> getImageUrls() {
        return photoPicker.getImagesAdapter().getImageUrls();
    }

    public MediaPickerView getPhotoPicker() {
        return photoPicker;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        photoPicker.onActivityResult(requestCode, resultCode, data);
    }

    public void setMaxCount(int maxCount) {
        photoPicker.setImageMaxCount(maxCount);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        photoPicker.setOnItemClickListener(onItemClickListener);
    }

    public void setRequestCode(int requestCode) {
        photoPicker.setRequestCode(requestCode);
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public String getValue() {
        // Always null; the images are read through the URL and id getters instead.
        return null;
    }

    @Override
    public void setValue(String value) {

    }

    public void addAttachment(Attachment attachment) {
        // Inserting at index 0 puts each new attachment first, so adding A then B shows B before
        // A; refresh redraws the picker.
        photoPicker.getImagesAdapter().getDataList().add(0, attachment);
        photoPicker.refresh();
    }
}
