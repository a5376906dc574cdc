/*
 * Opens the severity choices for one accident card. A click reads the severity string array from
 * the view's resources. The item then shows those strings in an option dialog tied to this card's
 * views.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import app.ids.ArrayIds;

/**
 * Opens the severity options for one accident card.
 */
class SeverityClickListener implements View.OnClickListener {

    final AccidentItem item;
    final AccidentItem.AccidentViewHolder holder;

    SeverityClickListener(AccidentItem item, AccidentItem.AccidentViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        List<String> options = Arrays.asList(v.getContext().getResources().getStringArray(ArrayIds.severity));
        // The dialog gets the holder's severity text and level image along with the convention
        // flag.
        item.showOptionDialog(options, holder.severityText, holder.levelImage, AccidentItem.conventionFlag);
    }
}
