package com.cs.commonview.weight.dialog.dialogplus;

/**
 * Taps on the two options and the cancel button of a choose dialog.
 */
public interface OnChooseListener {
    void onFirstOptionClick(DialogPlus dialog);

    void onSecondOptionClick(DialogPlus dialog);

    void onCancelClick(DialogPlus dialog);
}
