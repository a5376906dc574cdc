/*
 * Shows the user authorization agreement screen: it inflates the agreement layout, gives the
 * toolbar a back arrow and a fixed title, then calls loadData.
 */
package com.cs.user.ui.detail;

import app.res5.DrawableRes;
import app.base.user.LayoutRes;

import android.os.Bundle;

import com.cs.commonview.base.BaseToolbarActivity;

public class UserAgreementActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_user_agreement);

        // Toolbar settings are collected in one ToolbarOptions object and applied with a single
        // setToolbarConfig call.
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle2("用户授权协议");
        setToolbarConfig(options);

        loadData();
    }

    private void loadData() {
    }

}
