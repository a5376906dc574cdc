/*
 * Generic interface with no members, so any class may implement it.
 */
package com.cs.jeeancommon.ui.view.picker.model;

public interface PickerItemProvider<T> {
}
