/*
 * Receives the result of the storage permission request for one path: on grant it queues a
 * FileLoadTask on the loader's executor; on denial it reports the path as failed.
 */
package app.download.task;

import com.mylhyl.acp.AcpListener;

import java.util.List;

class PermissionResultHandler implements AcpListener {
    final CacheLoader owner;
    final String path;

    PermissionResultHandler(CacheLoader owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onGranted() {
        owner.executor.execute(new FileLoadTask(this));
    }

    @Override
    public void onDenied(List<String> deniedPermissions) {
        if (owner.listener != null) {
            // Calls the listener directly rather than through the loader's handler.
            owner.listener.onFailure(path);
        }
    }

}
