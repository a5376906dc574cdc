/*
 * Click handler for the invite button. It starts relationship verification on its RelevanceView
 * and ignores the clicked view itself.
 */
package com.cs.anzefuwu.common.ui.view.relevance;

import android.view.View;

class RelevanceClickListener implements View.OnClickListener {
    final RelevanceView relevanceView;

    RelevanceClickListener(RelevanceView relevanceView) {
        this.relevanceView = relevanceView;
    }

    @Override
    public void onClick(View v) {
        relevanceView.checkVerification();
    }
}
