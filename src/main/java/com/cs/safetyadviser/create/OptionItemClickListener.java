/*
 * Applies a list-dialog pick to a form field, taking the tapped row's text as the value and the
 * key list's entry at the same position as the key.
 */
package com.cs.safetyadviser.create;

import android.view.View;
import android.widget.AdapterView;

import com.cs.jeeancommon.ui.widget.form.AbsFormView;

import java.util.List;

class OptionItemClickListener implements AdapterView.OnItemClickListener {

    final List items;
    final AbsFormView formView;
    final List keys;

    OptionItemClickListener(List items, AbsFormView formView, List keys) {
        this.items = items;
        this.formView = formView;
        this.keys = keys;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int
            position, long id) {
        // Both lists are read at the same index, so keys must be at least as long as items and
        // both must hold strings, or get or the cast fails.
        Object item = items.get(position);
        formView.setValue((String) item);
        formView.setKey((String) keys.get(position));
    }

}
