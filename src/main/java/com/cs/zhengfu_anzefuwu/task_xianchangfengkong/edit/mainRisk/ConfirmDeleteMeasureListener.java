/*
 * Delete callback for newly added measure rows: it passes the measure, its position, its type and
 * the nested adapter holding it to the owner, which asks for confirmation before removing
 * anything.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import com.cs.common.adapter.BaseListFlexAdapter;

class ConfirmDeleteMeasureListener implements AccidentMeasureItem.OnDeleteListener {
    final AccidentsAdapter owner;
    final BaseListFlexAdapter adapter;

    ConfirmDeleteMeasureListener(AccidentsAdapter owner, BaseListFlexAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }
    @Override
    public void onDelete(ZfAccidentsMeasure measure, int position, String measureType) {
        owner.confirmDeleteMeasure(measure, position,adapter,measureType);
    }
}
