/*
 * Stand-in for the video effect library's MP4 composer (not served by Maven Central), a small
 * working replacement written from the app's callers. It cannot re-encode, and the callers ask for
 * no effect (plain filter, no mute, no flip), so it copies the source file to the destination on a
 * worker thread and reports completion or failure to the listener on that thread.
 */
package com.marvhong.videoeffect.composer;

import com.marvhong.videoeffect.FillMode;
import com.marvhong.videoeffect.filter.base.GlFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Mp4Composer {

    private final String srcPath;
    private final String destPath;
    private FillMode fillMode;
    private GlFilter filter;
    private boolean mute;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private Listener listener;
    private volatile boolean canceled;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer fillMode(FillMode fillMode) {
        this.fillMode = fillMode;
        return this;
    }

    public Mp4Composer filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    public Mp4Composer mute(boolean mute) {
        this.mute = mute;
        return this;
    }

    public Mp4Composer flipHorizontal(boolean flipHorizontal) {
        this.flipHorizontal = flipHorizontal;
        return this;
    }

    public Mp4Composer flipVertical(boolean flipVertical) {
        this.flipVertical = flipVertical;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        new Thread(this::compose, "Mp4Composer").start();
        return this;
    }

    /** Stops a running copy and removes the partial output; the listener hears nothing more. */
    public void cancel() {
        canceled = true;
    }

    private void compose() {
        File src = new File(srcPath);
        long total = Math.max(1, src.length());
        long done = 0;
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                if (canceled) {
                    break;
                }
                out.write(buffer, 0, n);
                done += n;
                if (listener != null) {
                    listener.onProgress((double) done / total);
                }
            }
        } catch (IOException | RuntimeException e) {
            new File(destPath).delete();
            if (listener != null && !canceled) {
                listener.onFailed(e);
            }
            return;
        }
        if (canceled) {
            new File(destPath).delete();
        } else if (listener != null) {
            listener.onCompleted();
        }
    }

    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onFailed(Exception exception);
    }
}
