/*
 * Base screen with two tabs in the toolbar that swap fragments in one container; subclasses supply
 * the two fragments and may override the two tab titles. Its setContentView override inflates the
 * tab toolbar and wires both radio buttons to onClick. onClick asks the subclass for a fresh
 * fragment and replaces the container contents. onCreate sets the shared layout and shows the left
 * tab first.
 */
package com.cs.safetyadviser.record;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.safetyadviser.LayoutResources;
import com.cs.safetyadviser.ResourceIds;

public abstract class BaseToolbarTabActivity extends BaseToolbarActivity implements View.OnClickListener {

    RadioGroup radioGroup;
    RadioButton leftTabButton;
    RadioButton rightTabButton;
    LinearLayout fragmentsLayout;

    public BaseToolbarTabActivity() {
    }

    /**
     * A null fragment from a subclass is ignored, and the current tab's fragment stays in place.
     */
    private void showFragment(Fragment fragment){
        if(fragment == null){
            return;
        }

        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        trans.replace(ResourceIds.fragments, fragment);
        trans.commit();
    }

    private void showDefaultTab(){
        Fragment fragment = this.createLeftTabFragment();
        this.showFragment(fragment);
    }

    /**
     * Each click creates a new fragment, so switching back to a tab rebuilds it instead of
     * restoring its earlier state.
     */
    public void onClick(View v) {
        if(v.getId() == ResourceIds.tab_left){
            Fragment fragment = createLeftTabFragment();
            this.showFragment(fragment);
        }else if(v.getId() == ResourceIds.tab_right){
            Fragment fragment = createRightTabFragment();
            this.showFragment(fragment);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutResources.base_toolbar_tab_activity);
        this.fragmentsLayout = this.findViewById(ResourceIds.fragments);
        this.showDefaultTab();
    }

    protected abstract Fragment createLeftTabFragment();

    protected abstract Fragment createRightTabFragment();

    protected String getLeftTabTitle(){
        return "tab1";
    }

    protected String getRightTabTitle(){
        return "tab2";
    }

    /**
     * Sets an empty toolbar title, inflates the tab bar into the toolbar container and labels the
     * buttons through the title getters. onCreate reaches this before showDefaultTab, so the
     * getters run before any tab fragment exists.
     */
    @Override
    public void setContentView(@LayoutRes int resId) {
        super.setContentView(resId);

        //设置工具栏标题
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle("");
        this.setToolbarOptions(options);

        //创建toolbar
        View toolbarView = View.inflate(this, LayoutResources.aqgw_toobar_tab, this.getToolbarContainer());
        this.radioGroup = toolbarView.findViewById(ResourceIds.radio_group);
        this.leftTabButton = toolbarView.findViewById(ResourceIds.tab_left);
        this.rightTabButton = toolbarView.findViewById(ResourceIds.tab_right);

        this.leftTabButton.setText(this.getLeftTabTitle());
        this.rightTabButton.setText(this.getRightTabTitle());

        this.leftTabButton.setOnClickListener(this);
        this.rightTabButton.setOnClickListener(this);
    }
}
