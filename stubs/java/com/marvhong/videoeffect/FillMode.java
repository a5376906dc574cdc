/*
 * Stand-in for the video effect library's fill modes (not served by Maven Central), a small
 * working replacement written from the app's callers.
 */
package com.marvhong.videoeffect;

public enum FillMode {
    PRESERVE_ASPECT_FIT
}
