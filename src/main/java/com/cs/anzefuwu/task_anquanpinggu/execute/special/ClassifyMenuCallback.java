package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import com.cs.common.listener.ResultListener;

/**
 * Rebuilds the menu list from the server reply.
 */
class ClassifyMenuCallback implements ResultListener{
    final SpecialSubMenuActivity activity;

    ClassifyMenuCallback(SpecialSubMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        String value = result.get("result").toString();
        Type listType = new ClassifyMenuListTypeToken(this).getType();
        List<ClassifyMenu> menuList = new Gson().fromJson(value, listType);
        // A null parse, for example from a JSON null, counts as zero menus, so only the spacer and
        // notice appear.
        int count = menuList != null ? menuList.size() : 0;
        // Clears the old rows first, so reloading does not duplicate menus.
        activity.contentLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            activity.contentLayout.addView(activity.createClassifyMenuView(menuList.get(i), i));
        }
        // The spacer and the notice always come after the classify rows.
        activity.contentLayout.addView(activity.createSpacerView());
        activity.contentLayout.addView(activity.createNoticeView());
    }

    @Override
    public void onFailure(Map<String, Object> message) {

    }
}
