/*
 * Turns a grid tap into a MeasureDeleteListener call that also carries the owning DialogPlus and
 * the adapter item.
 */
package com.cs.commonview.weight.dialog.dialogplus;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes a tap on a holder's item to the dialog's MeasureDeleteListener, if any.
 */
class HolderItemClickListener implements AdapterView.OnItemClickListener {

    final DialogPlus dialog;
    final MeasureDeleteListener listener;

    HolderItemClickListener(DialogPlus dialog, MeasureDeleteListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            // getItemAtPosition asks the adapter for the item, so the listener receives the data
            // object rather than only its position.
            listener.onItemClick(dialog, parent.getItemAtPosition(position), view, position);
        }
    }
}
