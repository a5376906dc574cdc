/*
 * Hosts two fragments behind a pair of radio-button tabs placed in the toolbar, showing one at a
 * time in the ViewIds.fragments container. onCreate sets the layout, and the setContentView
 * override inflates the tab bar and wires both tabs to onClick. onCreate then checks the left tab
 * and shows the left fragment. Each tap replaces the container's fragment with whatever the
 * matching getter returns at that moment.
 */
package com.cs.jeeancommon.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.res3.LayoutRes2;
import app.res3.ViewIds;

import com.cs.commonview.base.BaseToolbarActivity;

public abstract class BaseToolbarTabActivity extends BaseToolbarActivity implements View.OnClickListener {
    private LinearLayout fragmentContainer;
    private RadioGroup radioGroup;
    private RadioButton leftTab;
    private RadioButton rightTab;

    protected abstract Fragment getLeftFragment();

    protected abstract Fragment getRightFragment();

    protected String getLeftTabTitle() {
        return "";
    }

    protected String getRightTabTitle() {
        return "";
    }


    private void switchFragment(Fragment fragment) {
        // A null fragment leaves the current one in place.
        if (fragment == null) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(ViewIds.fragments, fragment);
        // commit schedules the replacement rather than running it at once.
        ft.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.toolbar_base_tab_activity);
        fragmentContainer = findViewById(ViewIds.fragments);
        // Opens on the left fragment, with the left tab checked.
        showDefaultTab();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        super.setContentView(layoutResId);
        View tabLayout = View.inflate(this, LayoutRes2.toolbar_tab_layout, getToolbarContainer());
        radioGroup = tabLayout.findViewById(ViewIds.radio_group);
        leftTab = tabLayout.findViewById(ViewIds.tab_left);
        rightTab = tabLayout.findViewById(ViewIds.tab_right);
        leftTab.setText(getLeftTabTitle());
        rightTab.setText(getRightTabTitle());
        leftTab.setOnClickListener(this);
        rightTab.setOnClickListener(this);
    }

    private void showDefaultTab() {
        radioGroup.check(ViewIds.tab_left);
        switchFragment(getLeftFragment());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.tab_left) {
            switchFragment(getLeftFragment());
        } else if (view.getId() == ViewIds.tab_right) {
            switchFragment(getRightFragment());
        }
    }
}
