package com.cs.common.listener;

/**
 * Another name of ResultListener.
 */
public interface RequestListener extends ResultListener {
}
