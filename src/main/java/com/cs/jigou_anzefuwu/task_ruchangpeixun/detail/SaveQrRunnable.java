/*
 * Background job that downloads and saves the dialog's QR image, then posts a success or failure
 * toast through the fragment's handler. Any exception, including interruption, counts as a
 * failure.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.detail;

class SaveQrRunnable implements Runnable {
    final SaveQrClickListener owner;

    SaveQrRunnable(SaveQrClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.fragment.saveQrImage(owner.fragment.qrUrl);
            owner.fragment.handler.post(new SaveSuccessRunnable(this));
        } catch (Exception e) {
            owner.fragment.handler.post(new SaveFailRunnable(this));
            e.printStackTrace();
        }
    }
}
