/*
 * Lets callers set an empty view's main text and get its View.
 */
package com.cs.commonview.weight.empty;

import android.view.View;

public interface EmptyViewContract {

    void setContentText(CharSequence text);

    View getView();
}
