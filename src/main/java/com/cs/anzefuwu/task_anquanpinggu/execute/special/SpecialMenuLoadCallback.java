/*
 * Rebuilds the menu activity's content layout from a loaded list. It removes the old views, adds
 * one row per Special from the result entry, then appends a spacer and a notice at the bottom.
 * Failures leave the layout unchanged.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import com.cs.common.listener.ResultListener;

import java.util.ArrayList;
import java.util.Map;

/**
 * 加载结果函数回调
 */
class SpecialMenuLoadCallback implements ResultListener {

    final SpecialMenuActivity activity;

    SpecialMenuLoadCallback(SpecialMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // The result entry is cast straight to ArrayList<Special>; when it is absent the count is
        // 0, so only the spacer and notice get added.
        ArrayList<Special> specials = (ArrayList<Special>) result.get("result");
        int count = (specials == null) ? 0 : specials.size();

        // Clearing first makes a repeated load replace the rows instead of appending to them.
        activity.contentLayout.removeAllViews();

        // Each row is built with its index in the list, starting at 0.
        for (int i = 0; i < count; i++) {
            // 显示列表内容
            activity.contentLayout.addView(activity.createSpecialItemView(specials.get(i), i));
        }

        // 留白, 把说明推到底部
        activity.contentLayout.addView(activity.createSpacerView());
        // 底部说明
        activity.contentLayout.addView(activity.createNoticeView());
    }

    @Override
    public void onFailure(Map<String, Object> result) {

    }
}
