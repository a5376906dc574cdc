package com.cs.common.listener;

/**
 * Outcome of a file download: the saved path, the failed url, and progress as bytes read of the
 * total (-1 when unknown). Called on the main thread.
 */
public interface FileLoadListener {

    void onSuccess(String path);

    void onFailure(String path);

    void onProgress(int read, int total);
}
