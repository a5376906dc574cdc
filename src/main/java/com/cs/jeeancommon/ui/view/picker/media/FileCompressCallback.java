/*
 * Links image compression to upload: when ImageCompressTask reports its compressed files, they go
 * straight to the owning MediaPickerImpl's uploadFiles.
 */
package com.cs.jeeancommon.ui.view.picker.media;

import com.cs.jeeancommon.ui.view.picker.image.ImageCompressTask;

import java.io.File;
import java.util.ArrayList;

class FileCompressCallback implements ImageCompressTask.CompressCallback {

    final MediaPickerImpl owner;

    FileCompressCallback(MediaPickerImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onCompressed(ArrayList<File> files) {
        owner.uploadFiles(files);
    }
}
