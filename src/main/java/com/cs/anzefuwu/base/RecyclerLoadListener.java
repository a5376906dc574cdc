/*
 * Returns a finished list request to BaseRecyclerViewActivity. On success, the subclass's loadData
 * turns the response map into items, which setItems inserts at the top of the list.
 */
package com.cs.anzefuwu.base;

import java.util.List;
import java.util.Map;

import com.cs.common.listener.ResultListener;

class RecyclerLoadListener implements ResultListener {

    final BaseRecyclerViewActivity activity;

    RecyclerLoadListener(BaseRecyclerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {

        List items = activity.loadData(result);
        activity.setItems(items);
    }
    @Override
    public void onFailure(Map<String, Object> result) {
    }
}
