/*
 * Receives the result of ChildFragment2.deleteMessage; on success it removes the row at the
 * position captured when the request was sent, and on failure it leaves the list unchanged.
 */
package com.cs.thirdparty.ui.main.messageCenter;

import java.util.Map;

import com.cs.common.listener.ResultListener;

class DeleteResultCallback implements ResultListener {
    final ChildFragment2 fragment;
    final int position;

    DeleteResultCallback(ChildFragment2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }


    @Override
    public void onSuccess(Map<String, Object> params) {
        fragment.swipeRefresh.getAdapter().removeItem(position);
    }

    @Override
    public void onFailure(Map<String, Object> params) {

    }
}
