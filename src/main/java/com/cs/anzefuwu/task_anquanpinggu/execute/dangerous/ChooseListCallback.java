/*
 * Copies a multi-choice selection into a ChooseView of AddDangerousActivity and keeps it in
 * countermeasureItems so the selection is available later. The item names, joined with commas,
 * become the shown value, and each item's data, joined the same way, becomes the param.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import app.util.StringUtils;
import app.timepicker.adapter.MultiChoiceAdapter;
import app.timepicker.adapter.MultiChoiceAdapter.MultiItem;

import android.view.View;

import com.cs.jeeancommon.ui.widget.form.ChooseView;

import java.util.ArrayList;
import java.util.List;

class ChooseListCallback implements MultiChoiceAdapter.OnSelectionChangedListener {
    final AddDangerousActivity activity;
    final View view;
     ChooseListCallback(AddDangerousActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }
    @Override
    public void onSelectionChanged (List<MultiItem> items) {
        activity.countermeasureItems = items;
        List<String> result = new ArrayList<>();
        List key = new ArrayList<>();
        for (MultiItem item : items) {
            result.add(item.getName());
            key.add(item.getData().toString());
        }
        // The view given to the constructor must be a ChooseView, or this cast throws
        // ClassCastException.
        ChooseView chooseView = (ChooseView) view;
        chooseView.setValue(StringUtils.join(result, ","));
        chooseView.setParam(StringUtils.join(key, ","));
    }
}
