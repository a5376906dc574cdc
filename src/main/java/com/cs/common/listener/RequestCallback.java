package com.cs.common.listener;

/**
 * Another name of ResultListener.
 */
public interface RequestCallback extends ResultListener {
}
