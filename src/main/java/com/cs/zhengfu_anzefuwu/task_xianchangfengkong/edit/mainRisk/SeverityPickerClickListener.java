/*
 * Opens the severity picker for one accident row. It loads the option strings from resources on
 * each click and passes the row's severity text and level icon, so a choice updates them along
 * with the bean's severity.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

import app.resource2.ArrayRes;

import java.util.Arrays;
import java.util.List;

class SeverityPickerClickListener implements View.OnClickListener {
    final AccidentsAdapter owner;
    final AccidentsAdapter.AccidentViewHolder holder;

    SeverityPickerClickListener(AccidentsAdapter owner, AccidentsAdapter.AccidentViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        List<String> severity = Arrays.asList(holder.severityLayout.getContext().getResources().getStringArray(ArrayRes.severity));
        owner.showPicker(severity, holder.severityText,holder.levelIcon,AccidentsAdapter.SEVERITY_TYPE);
    }
}
