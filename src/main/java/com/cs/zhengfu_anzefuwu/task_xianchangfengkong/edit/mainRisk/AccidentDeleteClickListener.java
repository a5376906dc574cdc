/*
 * Click handler for an accident row's delete icon: it passes the row position captured at creation
 * to the owning item's risk-delete listener, and does nothing when no listener is set.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

class AccidentDeleteClickListener implements View.OnClickListener {
    final int position;
    final AccidentsAdapter owner;

    AccidentDeleteClickListener(AccidentsAdapter owner, int position) {
        this.owner =owner;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        if(owner.deleteListener!=null){
            owner.deleteListener.onRiskDelete(position);
        }
    }
}
