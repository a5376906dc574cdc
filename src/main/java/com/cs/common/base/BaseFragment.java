package com.cs.common.base;

/**
 * Fragment of the older screens: the commonview BaseFragment with the event bus under the name
 * mRxManager.
 */
public abstract class BaseFragment extends com.cs.commonview.base.BaseFragment {

    protected final RxManager mRxManager = new RxManager();

    @Override
    public void onDestroy() {
        mRxManager.unsubscribeAll();
        super.onDestroy();
    }
}
