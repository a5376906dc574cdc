package com.cs.common.listener;

/**
 * Marker for the listeners that a BaseLoadingHandler carries.
 */
public interface LoadingListener {
}
