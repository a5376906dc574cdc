/*
 * Background job that downloads and saves the dialog's QR image, then posts a success or failure
 * toast through the fragment's handler.
 */
package com.cs.anzefuwu.task_ruchangpeixun.detail;

class SaveQrCodeRunnable implements Runnable {
    final SaveQrCodeClickListener listener;
    SaveQrCodeRunnable(SaveQrCodeClickListener listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        try {
            // Any exception from the download, the save or the dismiss lands in the catch. The
            // success toast is therefore posted only after all three finish.
            this.listener.fragment.saveQrCode(this.listener.fragment.qrUrl);
            this.listener.fragment.handler.post(new SaveSuccessToastRunnable(this));
        } catch (Exception e) {
            this.listener.fragment.handler.post(new SaveFailureToastRunnable(this));
            e.printStackTrace();
        }
    }
}
