/*
 * Delivers CacheLoader's result messages as listener calls on the handler's thread: code 100
 * passes obj's text to onSuccess, 101 to onFailure, and 102 passes arg1 and arg2 to onProgress.
 * Any other code is ignored.
 */
package app.download.task;

import android.os.Handler;
import android.os.Message;

class ResultHandler extends Handler {
    final CacheLoader owner;

    ResultHandler(CacheLoader owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The listener is read when each message is delivered, so every case checks it for null.
        switch (msg.what) {
            // 文件加载成功
            case 100:
                if (owner.listener != null) {
                    // For 100, obj is a File, so the text is its path; for 101 it is the requested
                    // path string.
                    owner.listener.onSuccess(msg.obj.toString());
                }
                break;
            // 文件加载失败
            case 101:
                if (owner.listener != null) {
                    owner.listener.onFailure(msg.obj.toString());
                }
                break;
            // 文件加载中
            case 102:
                if (owner.listener != null) {
                    // Both arguments are taken as set by whoever posted the 102 message.
                    owner.listener.onProgress(msg.arg1, msg.arg2);
                }
                break;
        }
    }
}
