/*
 * Tab page with two service-record lists, one for state 1 and one for state 2, shown in a view
 * pager linked to a tab layout. An add button opens the create screen. initViews first subscribes
 * to the create_service event on the fragment's bus, then builds the two list fragments, the
 * adapter and the tabs.
 */
package com.cs.safetyadviser.record;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cs.common.adapter.MyFragmentAdapter;
import com.cs.commonview.base.BaseFragment;
import com.cs.safetyadviser.LayoutResources;
import com.cs.safetyadviser.ResourceIds;
import com.cs.safetyadviser.create.CreateServiceActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceTabFragment extends BaseFragment implements View.OnClickListener {
    private MyFragmentAdapter adapter;
    ServiceListFragment pendingListFragment;
    ServiceListFragment filledListFragment;

    TabLayout tabLayout;
    private ViewPager viewPager;
    private FloatingActionButton addButton;

    public ServiceTabFragment() {
    }

    public static ServiceTabFragment newInstance() {
        ServiceTabFragment fragment = new ServiceTabFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void registerCreateListener(){
        // Registered on the fragment's handle of the shared bus that the create and edit screens
        // post to; it is dropped when the fragment is destroyed.
        eventBus.subscribe("create_service", new ServiceTabSelectAction(this));
    }

    @Override
    protected int getLayoutId() {
        return LayoutResources.aqgw_tab_fragment;
    }

    @Override
    protected void initViews() {
        //注册创建服务记录事件
        this.registerCreateListener();

        List<Fragment> fragments = new ArrayList();
        // State 1 is the list that offers the edit action; the state 2 list gets no edit listener.
        this.pendingListFragment = ServiceListFragment.newInstance(1);
        this.filledListFragment = ServiceListFragment.newInstance(2);
        fragments.add(this.pendingListFragment);
        fragments.add(this.filledListFragment);
        this.tabLayout = this.rootView.findViewById(ResourceIds.tab_layout);
        this.viewPager = this.rootView.findViewById(ResourceIds.view_pager);
        this.addButton = this.rootView.findViewById(ResourceIds.fab_add);
        // Titles pair with fragments by index, so their order must match the list above. The child
        // fragment manager ties the list fragments to this fragment's lifecycle.
        this.adapter = new MyFragmentAdapter(this.getChildFragmentManager(), fragments, Arrays.asList("待填写记录", "已填写记录"));
        this.viewPager.setAdapter(this.adapter);
        this.tabLayout.setupWithViewPager(this.viewPager);
        // Selects the first tab so the state 1 list shows on opening.
        this.tabLayout.getTabAt(0).select();
        this.addButton.setOnClickListener(this);
    }

    public void onClick(View v) {
        if(v.getId() == ResourceIds.fab_add){
            CreateServiceActivity.launch(this.getActivity());
        }
    }
}
