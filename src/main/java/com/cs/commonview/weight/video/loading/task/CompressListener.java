package com.cs.commonview.weight.video.loading.task;

import com.marvhong.videoeffect.composer.k;

class CompressListener implements k.a_2 {
    final VideoPicker manager;
    /**
     * Holds the composer's output file, which later becomes the compression input.
     */
    final String outputPath;

    CompressListener(VideoPicker manager, String outputPath) {
        this.manager = manager;
        this.outputPath = outputPath;
    }

    @Override
    public void a(double progress) {
    }

    @Override
    public void a(Exception exception) {
        // A failure only dismisses the dialog; the result callback is not called.
        manager.progressDialog.dismiss();
    }

    @Override
    public void c() {
        // Hands outputPath to transcodeVideo on the UI thread.
        this.manager.activity.runOnUiThread(new CallbackRunnable(this));
    }
}
