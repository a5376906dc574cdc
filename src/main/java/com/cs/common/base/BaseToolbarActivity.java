package com.cs.common.base;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Toolbar screen of the older code: the commonview BaseToolbarActivity, with the title and back
 * icon given by a Bulider, the event bus under the name mRxManager and ButterKnife bound on
 * setContentView.
 */
public class BaseToolbarActivity extends com.cs.commonview.base.BaseToolbarActivity {

    protected final RxManager mRxManager = new RxManager();

    /** Title and back icon of the toolbar. */
    public static class Bulider {
        String title;
        int backIcon;

        public Bulider title(String title) {
            this.title = title;
            return this;
        }

        public Bulider backicon(int backIcon) {
            this.backIcon = backIcon;
            return this;
        }
    }

    public void setTitleBulider(Bulider bulider) {
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle(bulider.title);
        options.setNavigationIcon(bulider.backIcon);
        setToolbarConfig(options);
    }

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

    /** With true, a sub-screen returning RESULT_OK makes this screen return RESULT_OK too. */
    public void setResult(boolean enabled) {
        setResultEnabled(enabled);
    }

    public void setHomeEnable(boolean enabled) {
        setHomeEnabled(enabled);
    }

    public ViewGroup getToolbar() {
        return getToolbarContainer();
    }

    /** The back icon of the toolbar was tapped. */
    public void onClickBack() {
        super.onBackClick();
    }

    @Override
    public void onBackClick() {
        onClickBack();
    }

    @Override
    protected void onDestroy() {
        mRxManager.unsubscribeAll();
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
