/*
 * Base for a screen whose two radio buttons switch one fragment container between two subclass
 * fragments. init labels the buttons from getTabNames, registers this activity for their clicks,
 * and shows getFragment1() at once. Each later click calls the matching getter again and replaces
 * the container's content with what it returns.
 */
package com.cs.thirdparty.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Bind;

import com.cs.common.base.BaseToolbarActivity;
import com.cs.thirdparty.R;

public abstract class BaseTabActivity extends BaseToolbarActivity
    implements View.OnClickListener {

    @Bind(R.id.radio1)
    RadioButton radio1;
    @Bind(R.id.radio2)
    RadioButton radio2;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_tab);
        init();
    }

    protected void init() {
        radio1.setOnClickListener(this);
        radio2.setOnClickListener(this);
        String[] names = getTabNames();
        // Labels change only when exactly two names are given; any other length keeps the layout's
        // own texts.
        if (names.length == 2) {
            radio1.setText(names[0]);
            radio2.setText(names[1]);
        }

        displayFragment(getFragment1());

    }

    private void displayFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft  = fragmentManager.beginTransaction();
        ft.replace(R.id.fragments, fragment);
        ft.commit();
    }

    protected abstract Fragment getFragment1();

    protected abstract Fragment getFragment2();

    protected abstract String[] getTabNames();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radio1:
                displayFragment(getFragment1());
                break;
            case R.id.radio2:
                displayFragment(getFragment2());
                break;
        }
    }
}
