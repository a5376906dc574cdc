/*
 * Stand-in for Matisse's GlideEngine (com.zhihu.matisse.engine.impl), written from the app's
 * callers: the Glide-backed ImageEngine. The system picker draws its own thumbnails, so it has
 * nothing to load here.
 */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
