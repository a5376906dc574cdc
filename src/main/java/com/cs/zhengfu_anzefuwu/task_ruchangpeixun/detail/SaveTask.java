/*
 * Saves the fragment's QR picture from its qrUrl on the worker thread that runs it. It then posts
 * a success or a failure toast runnable through the fragment's handler, and any Exception, checked
 * or not, leads to the failure one.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail;

class SaveTask implements Runnable{

    final SaveClickListener clickListener;

    SaveTask(SaveClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        try {
            clickListener.fragment.saveQrPicture(clickListener.fragment.qrUrl);
            clickListener.fragment.handler.post(new SaveSuccessRunnable(this));
        }catch(Exception e){
            clickListener.fragment.handler.post(new SaveFailureRunnable(this));
            e.printStackTrace();
        }
    }
}
