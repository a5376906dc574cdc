/*
 * Receives Bugly patch lifecycle events and only writes each stage to the log under the Bugly tag.
 */
package com.cs.thirdparty.app;

import android.util.Log;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;

import java.util.Locale;

class BugglyPatchListener implements BetaPatchListener {

    final App app;

    BugglyPatchListener(App app) {
        this.app = app;
    }

    @Override
    public void onPatchReceived(String patchFile) {
        Log.w("Bugly", "补丁下载地址" + patchFile);
    }

    @Override
    public void onDownloadReceived(long savedLength, long totalLength) {
        // The percentage uses long math before the int cast, and a zero total prints 0 rather than
        // dividing by zero; 512 of 2048 bytes gives 25%.
        Log.w("Bugly", String.format(Locale.getDefault(),
                "%s %d%%",
                Beta.strNotificationDownloading,
                (int) (totalLength == 0 ? 0 : savedLength * 100 / totalLength)));
    }

    @Override
    public void onDownloadSuccess(String msg) {
        Log.w("Bugly", "补丁下载成功");
    }

    @Override
    public void onDownloadFailure(String msg) {
        Log.w("Bugly", "补丁下载失败");
    }

    @Override
    public void onApplySuccess(String msg) {
        Log.w("Bugly", "补丁应用成功");
    }

    @Override
    public void onApplyFailure(String msg) {
        // Apply failure and rollback log at verbose level, while the other events log at warning
        // level.
        Log.v("Bugly", "补丁应用失败");
    }

    @Override
    public void onPatchRollback() {
        Log.v("Bugly", "onPatchRollback");
    }
}
