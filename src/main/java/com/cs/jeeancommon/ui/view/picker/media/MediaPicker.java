/*
 * Common interface of the image and video pickers. Callers configure the upload URL, extra form
 * params, callback, cap and request code, start a pick, then forward activity results so the
 * picker can upload the selection.
 */
package com.cs.jeeancommon.ui.view.picker.media;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.Map;

public interface MediaPicker {
    void setMaxCount(int maxCount);

    void setUrl(String url);

    void setExtraParams(Map<String, Object> extraParams);

    void setCallback(MediaPickerImpl.MediaPickerCallback mediaPickerCallback);

    void pick(Fragment fragment, int maxCount);

    int getRequestCode();

    void setRequestCode(int requestCode);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
