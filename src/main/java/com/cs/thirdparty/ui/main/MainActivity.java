package com.cs.thirdparty.ui.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cs.commonview.base.BaseActivity;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.main.home.ChildFragment1;
import com.cs.thirdparty.ui.main.messageCenter.ChildFragment2;
import com.cs.thirdparty.ui.main.more.ChildFragment3;
import com.google.android.material.tabs.TabLayout;
import com.xiaojinzi.component.impl.Router;

import rx.functions.Action1;

/**
 * 首界面: hosts the home, message and more tabs. The message tab carries a mark while the message
 * list posts ACTION_SUBMIT_MESSAGE with false (not all read). Message notifications open it.
 */
public class MainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    private static final String[] TITLES = {"首页", "消息中心", "更多"};
    private final Fragment[] tabs = new Fragment[TITLES.length];
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabLayout = findViewById(R.id.main_tabs);
        tabs[0] = ChildFragment1.newInstance(TITLES[0]);
        tabs[1] = ChildFragment2.newInstance(TITLES[1]);
        tabs[2] = ChildFragment3.newInstance(TITLES[2]);
        for (int i = 0; i < tabs.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(TITLES[i]), false);
        }
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.getTabAt(getIntent().hasExtra("mark") ? 1 : 0).select();
        eventBus.subscribe("ACTION_SUBMIT_MESSAGE", (Action1<Boolean>) this::showUnreadMark);
    }

    /**
     * A message notification (extra "mark") opens the message tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("mark")) {
            tabLayout.getTabAt(1).select();
        }
    }

    /**
     * The list posts from its loading thread, so the mark is set on the main thread.
     */
    void showUnreadMark(Boolean allRead) {
        runOnUiThread(() -> tabLayout.getTabAt(1).setIcon(Boolean.FALSE.equals(allRead) ? R.drawable.main_unread_mark : 0));
    }

    /**
     * A tab's fragment is added the first time the tab is chosen, then shown and hidden.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == tab.getPosition()) {
                if (!tabs[i].isAdded()) {
                    transaction.add(R.id.main_container, tabs[i]);
                }
                transaction.show(tabs[i]);
            } else if (tabs[i].isAdded()) {
                transaction.hide(tabs[i]);
            }
        }
        transaction.commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Back leaves the app through the bottom-most app/clear screen, as on the login screen.
     */
    @Override
    public void onBackPressed() {
        Router.with(this)
                .host("app")
                .path("clear")
                .putInt("isFinish", 3)
                .addIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .forward();
    }
}
