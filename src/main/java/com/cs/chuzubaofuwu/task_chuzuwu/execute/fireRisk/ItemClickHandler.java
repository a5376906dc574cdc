/*
 * Passes a tap on a row's delete button to the row's ItemSelectionListener, along with the
 * position captured at bind time and the row's question; when no listener is set, the tap does
 * nothing.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk;

import android.view.View;

class ItemClickHandler implements View.OnClickListener {
    final FormExecuteItem owner; final int position;
    ItemClickHandler(FormExecuteItem owner, int position) {
        this.owner = owner; this.position = position;
    }
    @Override
    public void onClick(View view) {
        if (owner.listener != null) {
            owner.listener.onItemSelected(position, owner.item);
        }
    }
}
