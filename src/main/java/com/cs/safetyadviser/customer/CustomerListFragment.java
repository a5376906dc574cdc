/*
 * Shows the signed-in user's served companies as a searchable list and opens the detail screen for
 * a tapped row. initView reads the user id from the session service, passes it as the user_id
 * parameter to a SearchView that runs CustomerListTask, and registers this fragment for clicks.
 * onItemClick fetches the item at the tapped position from the view's swipe-refresh list.
 */
package com.cs.safetyadviser.customer;

import android.os.Bundle;
import android.view.View;

import com.cs.basemodule.support.UserSessionManager;
import com.cs.commonview.base.BaseFragment;
import com.cs.jeeancommon.ui.view.searchview.SearchView;
import com.cs.safetyadviser.LayoutIds;
import com.cs.safetyadviser.ResourceIds;
import com.cs.safetyadviser.customer.detail.CustomerDetailActivity;
import com.xiaojinzi.component.impl.service.ServiceManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

public class CustomerListFragment extends BaseFragment implements FlexibleAdapter.OnItemClickListener {
    private SearchView searchView;

    /**
     * Creates the fragment with an empty argument bundle; no values are passed in.
     */
    public static CustomerListFragment newInstance() {
        CustomerListFragment fragment = new CustomerListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // The cast relies on every row being a CustomerItem, which is what CustomerListTask puts
        // under items.
        final CustomerItem item = (CustomerItem) searchView.getSwipeRefresh().getItem(position);
        CustomerDetailActivity.start(getActivity(), item.getCustomer());
        return false;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.aqgw_search_view;
    }

    @Override
    protected void initView() {
        UserSessionManager userSessionManager = ServiceManager.get(UserSessionManager.class);
        searchView = rootView.findViewById(ResourceIds.search_view);
        searchView.getSearchLayout().setVisibility(View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userSessionManager.getUser().getUserId());
        searchView.setHint("请输入想查询的企业关键字");
        searchView.start(new CustomerListTask(getContext()), params);
        searchView.setOnItemClickListener(this);
    }
}
