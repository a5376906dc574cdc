/*
 * Returns the parent's findViewById result cast to the caller's variable type, or null when
 * absent; a mismatched type fails at the caller's assignment.
 */
package app.util;

import android.view.View;

/**
 * findViewById typed by the caller's variable.
 */
public class ViewFinder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    public static <T extends View> T findView(View parent, int id) {
        return find(parent, id);
    }
}
