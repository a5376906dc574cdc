/*
 * Dropdown item handler for the add-item screen that shows the chosen option text in the type
 * field and stores its 1-based number as the field's tag.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.view.View;
import android.widget.AdapterView;

class FkItemClickListener implements AdapterView.OnItemClickListener {
    final FKFormAddItemActivity activity;
    final String[] options;

    FkItemClickListener(
            FKFormAddItemActivity activity,
            String[] options
    ) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.typeField.setValue(options[position]);
        // For example, position 0 stores 1.
        activity.typeField.setTag(position + 1);
    }
}
