/*
 * Opens the probability picker for one accident row. It reads the option strings from resources at
 * click time and passes the row's probability text and level icon, so a choice updates them along
 * with the bean's frequency.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

import app.resource2.ArrayRes;

import java.util.Arrays;

class ProbabilityPickerClickListener implements View.OnClickListener {
    final AccidentsAdapter owner;
    final AccidentsAdapter.AccidentViewHolder holder;

    ProbabilityPickerClickListener(AccidentsAdapter owner, AccidentsAdapter.AccidentViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        owner.showPicker(Arrays.asList(holder.severityLayout.getContext().getResources().getStringArray(ArrayRes.probabilitys)), holder.probabilityText, holder.levelIcon, AccidentsAdapter.PROBABILITY_TYPE);
    }
}
