/*
 * A form field that groups certificate images into one ChoosePhotoTitleView per certificate type
 * inside a container. Existing data arrives through setCertifications, which builds one row per
 * distinct type. For editing, buildPhotoViews caches a row per type in photoViews, and
 * showCertificateTypes puts the rows for the chosen types into the container; rows already shown
 * are kept, so their images survive. getParam turns every shown image URL into a JSON entry, and
 * picker results go through onActivityResult to the row last tapped, as recorded by
 * PhotoItemClickListener.
 */
package com.cs.user.ui.auth.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.res.LayoutIds;
import app.res5.ViewIds;

import com.cs.basemodule.bean.Attachment;
import com.cs.basemodule.bean.expert.AuthInfo;
import com.cs.jeeancommon.ui.widget.form.AbsFormView;
import com.cs.user.ui.auth.edit.CertificateType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploadView extends AbsFormView {

    private TextView hintText;
    private LinearLayout photoContainer;
    private TextView titleText;
    /**
     * Set by PhotoItemClickListener; it stays null until an image item in some row is tapped.
     */
    ChoosePhotoTitleView currentPhotoView;
    /**
     * Rows keyed by certificate type value, filled by buildPhotoViews and updated by
     * detachPhotoViews.
     */
    SparseArray<ChoosePhotoTitleView> photoViews = new SparseArray<>();
    /**
     * Used only in setCertifications, to tell a type's first entry from later ones.
     */
    Map<Integer, AuthInfo.Safety.Certifications> certificationsByType = new HashMap<>();


    public ImageUploadView(Context context) {
        this(context, null);
    }


    public ImageUploadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A shown row whose type is still in the new list replaces the cached row under that value, so
     * images picked earlier survive a change of types; every row then leaves the container.
     */
    private void detachPhotoViews(List<CertificateType> types) {
        int c = photoContainer.getChildCount();
        for (int i = 0; i < c; i++) {
            ChoosePhotoTitleView photoView = (ChoosePhotoTitleView) photoContainer.getChildAt(i);
            CertificateType certificateType = (CertificateType) photoView.getTag();
            int typeCount = types.size();
            for (int j = 0; j < typeCount; j++) {
                CertificateType type = types.get(j);
                if (type.getValue() == certificateType.getValue()) {
                    photoViews.append(type.getValue(), photoView);
                }
            }
        }
        photoContainer.removeAllViews();
    }

    public void setCertifications(List<AuthInfo.Safety.Certifications> certifications) {
        certificationsByType.clear();
        int c = certifications.size();
        ChoosePhotoTitleView photoView = null;
        SparseArray<ChoosePhotoTitleView> rowsByType = new SparseArray<>();
        for (int i = 0; i < c; i++) {
            AuthInfo.Safety.Certifications certification = certifications.get(i);
            // The first entry of a type creates its row. Later entries go to the row created for
            // their type, wherever they appear in the list.
            if (!certificationsByType.containsKey(certification.getCertificationType())) {
                photoView = createPhotoView(new CertificateType(certification.getCertificationName(), certification.getCertificationType()));
                Attachment attachment = buildAttachment(certification.getCertifications());
                photoView.addAttachment(attachment);
                certificationsByType.put(certification.getCertificationType(), certification);
                rowsByType.put(certification.getCertificationType(), photoView);
                photoContainer.addView(photoView);
            } else {
                rowsByType.get(certification.getCertificationType()).addAttachment(buildAttachment(certification.getCertifications()));
            }
        }
        if (photoView != null) {
            photoView.getPhotoPicker().refresh();
        }
        // The hint shows only when the container holds no row.
        hintText.setVisibility(photoContainer.getChildCount() > 0 ? GONE : VISIBLE);
    }

    public void buildPhotoViews(List<CertificateType> types) {
        photoViews.clear();
        // A null list only empties the cache.
        int c = types == null ? 0 : types.size();
        for (int i = 0; i < c; i++) {
            CertificateType type = types.get(i);
            photoViews.append(type.getValue(), createPhotoView(type));
        }
    }

    @Override
    public String getParam() {
        // Each image becomes one object, so a type with two URLs gives two entries, each with
        // "type" 1, the type value and the URL; a JSONException skips only that entry.
        int c = photoContainer.getChildCount();
        JSONArray array = new JSONArray();
        for (int i = 0; i < c; i++) {
            ChoosePhotoTitleView photoView = (ChoosePhotoTitleView) photoContainer.getChildAt(i);
            CertificateType type = (CertificateType) photoView.getTag();
            List<String> imageUrls = photoView.getImageUrls();
            int urlCount = imageUrls.size();
            for (int j = 0; j < urlCount; j++) {
                String imageUrl = imageUrls.get(j);
                JSONObject object = new JSONObject();
                try {
                    object.put("type", "1");
                    object.put("certificationType", type.getValue());
                    object.put("certifications", imageUrl);
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        return array.toString();
    }

    @Override
    public String getValue() {
        // Returns "" as soon as any shown row has no images, so every shown type needs at least
        // one image; otherwise it returns the same JSON as getParam.
        int c = photoContainer.getChildCount();
        for (int i = 0; i < c; i++) {
            ChoosePhotoTitleView photoView = (ChoosePhotoTitleView) photoContainer.getChildAt(i);
            List<String> urls = photoView.getImageUrls();
            if (urls.size() == 0) {
                return "";
            }
        }
        return getParam();
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }
    public ImageUploadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEdit(boolean edit) {

    }

    @Override
    public void setHint(String hint) {

    }

    @Override
    protected void loadAttributes(Context context, AttributeSet attrs) {
        View view = View.inflate(context, LayoutIds.form_image_upload_view, this);
        titleText = view.findViewById(ViewIds.form_title);
        photoContainer = view.findViewById(ViewIds.image_upload_layout);
        hintText = view.findViewById(ViewIds.hint);
        super.loadAttributes(context, attrs);
    }

    @Override
    public void setStarShow(int starShow) {

    }

    @Override
    public void setValue(String value) {

    }

    public void showCertificateTypes(List<CertificateType> types) {
        // Rows are added in the order of types, each taken from photoViews, so buildPhotoViews
        // must have cached every type first.
        int c = types.size();
        detachPhotoViews(types);
        for (int i = 0; i < c; i++) {
            CertificateType type = types.get(i);
            ChoosePhotoTitleView photoView = photoViews.get(type.getValue());
            photoContainer.addView(photoView);
        }
        hintText.setVisibility(photoContainer.getChildCount() > 0 ? GONE : VISIBLE);
    }

    private ChoosePhotoTitleView createPhotoView(CertificateType type) {
        ChoosePhotoTitleView photoView = new ChoosePhotoTitleView(getContext());
        photoView.setTag(type);
        photoView.setTitle(type.getName());
        // The listener records this row as currentPhotoView, which is how picker results find
        // their row.
        photoView.setOnItemClickListener(new PhotoItemClickListener(this, photoView));
        return photoView;
    }

    private Attachment buildAttachment(String url) {
        Attachment attachment = new Attachment();
        // The id is the current time in milliseconds, and the same URL serves as attachment,
        // thumbnail and display path.
        attachment.setAttachmentId("" + System.currentTimeMillis());
        attachment.setAttachmentPath(url);
        attachment.setThumbnailPath(url);
        attachment.setPath(url);
        return attachment;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Needs a prior tap to set currentPhotoView; the result goes only to that row, and is
        // dropped when no row has been tapped.
        if (currentPhotoView != null) {
            currentPhotoView.onActivityResult(requestCode, resultCode, data);
        }
    }
}
