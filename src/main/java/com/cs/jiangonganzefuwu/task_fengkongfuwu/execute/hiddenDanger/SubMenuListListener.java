/*
 * Handles the form record list reply: FormRecordTask has already parsed the result entry into a
 * list of SubMenu; this puts one row per sub-form into the screen's root layout, replacing the rows of a former load.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class SubMenuListListener implements ResultListener {
    final SubMenuActivity activity;

    SubMenuListListener(SubMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Map<String, Object> map) {
        List<SubMenu> list = (List<SubMenu>) map.get("result");
        activity.rootLayout.removeAllViews();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            activity.rootLayout.addView(activity.createItemView(list.get(i), i));
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
