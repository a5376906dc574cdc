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
        // The cast assumes "result" already holds a list of Special objects; a missing entry
        // counts as zero.
        ArrayList<Special> specials = (ArrayList<Special>) result.get("result");
        int count = (specials == null) ? 0 : specials.size();

        // Clears old rows first so a reload does not duplicate entries.
        activity.container.removeAllViews();

        for (int i = 0; i < count; i++) {
            // 显示列表内容
            activity.container.addView(activity.createItemView(specials.get(i), i));
        }

        // 添加新增视图
        activity.container.addView(activity.createAddView());
        // 添加底部
        activity.container.addView(activity.createFooterView());
    }

    @Override
    public void onFailure(Map<String, Object> result) {

    }
}
