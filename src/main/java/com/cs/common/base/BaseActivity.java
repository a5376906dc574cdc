package com.cs.common.base;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Root of the older screens: the commonview BaseActivity with the event bus under the name
 * mRxManager, ButterKnife bound on setContentView and the result-code check they use.
 */
public class BaseActivity extends com.cs.commonview.base.BaseActivity {

    protected final RxManager mRxManager = new RxManager();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    /** True for every code but RESULT_CANCELED. */
    public boolean isNotCancelled(int code) {
        return code != Activity.RESULT_CANCELED;
    }

    @Override
    protected void onDestroy() {
        mRxManager.unsubscribeAll();
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
