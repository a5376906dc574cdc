/*
 * Base for screens whose toolbar carries two tabs that swap the fragment below it. onCreate calls
 * setContentView, which this class overrides to also inflate the tab bar into the toolbar, title
 * the tabs and register their clicks. onCreate then finds the container and shows the left
 * fragment. A tab click replaces the fragment and sets the container's background, amber for left
 * and blue for right.
 */
package com.cs.thirdparty.activity;

import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cs.common.base.BaseToolbarActivity;
import com.cs.thirdparty.R;

public abstract class BaseToolbarTabActivity extends BaseToolbarActivity implements
    View.OnClickListener {

    RadioGroup radioGroup;
    RadioButton tabLeft;
    RadioButton tabRight;
    LinearLayout fragments;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // The tab bar is inflated on every call, so calling setContentView again adds another copy
        // to the toolbar.
        View view = View.inflate(this, R.layout.toobar_tab, getToolbar());
        radioGroup = view.findViewById(R.id.radio_group);
        tabLeft = view.findViewById(R.id.tab_left);
        tabRight = view.findViewById(R.id.tab_right);
        // The title getters run inside onCreate, before any subclass code that follows
        // super.onCreate, so overrides must not depend on state set there.
        tabLeft.setText(getLeftTitle());
        tabRight.setText(getRightTitle());
        tabLeft.setOnClickListener(this);
        tabRight.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_toolbar_tab);
        fragments = findViewById(R.id.fragments);
        init();
    }

    private void init() {
        displayFragment(getLeftFragment());
    }

    protected abstract Fragment getLeftFragment();

    protected abstract Fragment getRightFragment();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_left:
                displayFragment(getLeftFragment());
                fragments.setBackgroundResource(R.color.material_color_amber_600);
                break;
            case R.id.tab_right:
                displayFragment(getRightFragment());
                fragments.setBackgroundResource(R.color.material_color_blue_700);
                break;
        }
    }

    private void displayFragment(Fragment fragment) {
        // A null fragment leaves the current one in place, though onClick still changes the
        // background.
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.fragments, fragment);
            ft.commit();
        }
    }

    protected String getLeftTitle(){
        return "";
    }

    protected String getRightTitle(){
        return "";
    }
}
