/*
 * Runnable that, on a pool thread, loads the path held by a PermissionResultHandler through that
 * handler's CacheLoader.
 */
package app.download.task;

class FileLoadTask implements Runnable {
    final PermissionResultHandler owner;

    FileLoadTask(PermissionResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.loadFile(owner.path);
    }
}
