/*
 * Result listener for the verification request. Success opens the customer page of the given
 * RelevanceView, failure is ignored, and neither result map is read.
 */
package com.cs.anzefuwu.common.ui.view.relevance;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class RelevanceCallback implements ResultListener {

    final RelevanceView relevanceView;

    RelevanceCallback(RelevanceView relevanceView) {
        this.relevanceView = relevanceView;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        relevanceView.openCustomerPage();
    }

    @Override
    public void onFailure(Map<String, Object> map) {

    }
}
