/*
 * Contract for starting a pick, from a fragment that may be null, capped at maxCount items.
 */
package com.cs.jeeancommon.ui.view.picker.base;

import androidx.fragment.app.Fragment;

public interface FragmentPicker {
    void pick(Fragment fragment, int maxCount);
}
