/*
 * Stand-in for the video effect library's frame filter (not served by Maven Central), a small
 * working replacement written from the app's callers. This filter leaves frames as they are.
 */
package com.marvhong.videoeffect.filter.base;

public class GlFilter {
}
