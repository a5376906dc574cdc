/*
 * Keeps a safe-storage multi-choice selection in SaveRemarkActivity.safeStorageItems, so the
 * dialog can start from it when it reopens, and shows the selection in the clicked view. The names
 * become the comma-joined value and the numeric data the comma-joined param, so the first and
 * third options give "1,3".
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import app.util.StringUtils;
import app.timepicker.adapter.MultiChoiceAdapter;
import app.timepicker.adapter.MultiChoiceAdapter.MultiItem;

import android.view.View;

import com.cs.jeeancommon.ui.widget.form.ChooseVerticalView;

import java.util.ArrayList;
import java.util.List;

class SafeStorageChooseCallback implements MultiChoiceAdapter.OnSelectionChangedListener {
    final SaveRemarkActivity activity;
    final View view ;
     SafeStorageChooseCallback(SaveRemarkActivity activity, View view) {
        this.activity = activity;
        this.view  = view ;
    }
    @Override
    public void onSelectionChanged(List<MultiItem> items) {
        activity.safeStorageItems = items;
        List<String> result = new ArrayList<>();
        List key = new ArrayList<>();
        for (MultiItem item : items) {
            result.add(item.getName());
            key.add(item.getData().toString());
        }
        // The view passed in must be a ChooseVerticalView, or this cast throws ClassCastException.
        ChooseVerticalView chooseView = (ChooseVerticalView) view ;
        chooseView.setValue(StringUtils.join(result, ","));
        chooseView.setParam(StringUtils.join(key, ","));
    }
}
