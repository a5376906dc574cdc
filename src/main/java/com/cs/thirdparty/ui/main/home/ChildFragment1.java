/*
 * Home fragment that shows the server-driven menu grid and re-checks the adviser's qualification.
 * initData wires the toolbar, the refresh listener, the requester and the completion listener,
 * then loads the menus and starts the qualification request. Pull-to-refresh repeats both loads.
 * The refresh spinner is switched off only when the menu load completes, through
 * RefreshCompleteListener.
 */
package com.cs.thirdparty.ui.main.home;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.cs.commonview.base.BaseFragment;
import com.cs.commonview.weight.refresh.VerticalSwipeRefreshLayout;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.thirdparty.R;
import com.cs.thirdparty.app.App;

import app.api.domain.ApiDomain;
import app.util.PrefsHelper;

import java.util.HashMap;
import java.util.Map;

public class ChildFragment1 extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.swipeRefresh)
    VerticalSwipeRefreshLayout swipeRefresh;
    @Bind(R.id.main_menu)
    MainMenuLayout mainMenuLayout;
    MenuDataRequester menuRequester;

    public static ChildFragment1 newInstance(String title) {
        Bundle arguments = new Bundle();
        ChildFragment1 fragment = new ChildFragment1();
        // The title is kept in the fragment arguments under "title".
        arguments.putString("title", title);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_fragment1;
    }

    @Override
    protected void initData() {
        // bindViews has to come first because it sets the completion listener before loadMenus can
        // finish, and it creates the requester that loadQualification uses.
        bindViews();
        mainMenuLayout.loadMenus();

        loadQualification();
    }

    private void loadQualification() {
        // The old notice is removed first, so a value remains only if this request stores a new
        // one.
        PrefsHelper.removeKey(getActivity(), "ADVISER_QUALIFICATION");
        RawGetTask task = new RawGetTask(getContext(), ApiDomain.apiUrl("/adviser_tips/checked_adviser_qualification"));
        Map<String, Object> params = new HashMap<>();
        // Needs a current user, since the expert id is read from it.
        params.put("expert_id", App.getInstance().getCurrentUser().getUserId());

        // Must run after bindViews, which creates menuRequester.
        menuRequester.request(getActivity(), task, params, new AdviserQualificationListener(this));
    }

    private void bindViews() {
        toolbar.setTitle("示例应用");
        swipeRefresh.setOnRefreshListener(this);
        menuRequester = new MenuDataRequester(getActivity());
        mainMenuLayout.setCompleteListener(new RefreshCompleteListener(this));
    }

    @Override
    public void onRefresh() {
        // The spinner is cleared by menu completion, not by the qualification request.
        swipeRefresh.setRefreshing(true);
        mainMenuLayout.loadMenus();
        loadQualification();
    }
}
