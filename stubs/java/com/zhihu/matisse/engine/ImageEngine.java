/*
 * Stand-in for Matisse's ImageEngine (com.zhihu.matisse.engine), written from the app's callers:
 * the image loader the library's gallery screen would use for thumbnails.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
