/*
 * Stand-in for Matisse's CaptureStrategy (com.zhihu.matisse.internal.entity), written from the
 * app's callers: where a camera capture would be stored (public or not, FileProvider authority,
 * sub-directory).
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
