package com.cs.linkageselector;

import java.util.List;

/**
 * Told the chosen path (one entry a level) and its leaf once a leaf is tapped.
 */
public interface OnCompleteListener {
    void onComplete(List<Selector> selectors, Selector selector);
}
