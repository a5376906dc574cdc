/*
 * List of service records for the current user in one state, optionally for one customer.
 * newInstance stores the state and customer id as arguments. initViews binds the swipe-refresh
 * view to the recycler view and starts loadRecords, which sends the query through
 * ServiceRecordSearchTask. Tapping a row opens its detail, and the edit action, offered only in
 * state 1, opens the edit screen.
 */
package com.cs.safetyadviser.record;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cs.basemodule.support.UserSessionManager;
import com.cs.commonview.base.BaseFragment;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.cs.safetyadviser.LayoutResources;
import com.cs.safetyadviser.ResourceIds;
import com.cs.safetyadviser.create.EditServiceActivity;
import com.cs.safetyadviser.record.detail.ServiceDetailActivity;
import com.xiaojinzi.component.impl.service.ServiceManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务记录
 */
public class ServiceListFragment extends BaseFragment
        implements FlexibleAdapter.OnItemClickListener, ServiceRecordItem.OnEditListener<ServiceRecord>{

    private RecyclerView recyclerView;
    SwipeRefreshView<ServiceRecordItem> refreshView;
    private UserSessionManager accountService;
    /**
     * Record state to query, set from the "status" argument; a value of 1 also turns on the edit
     * action.
     */
    int status;

    public ServiceListFragment() {
    }

    @Override
    public boolean onItemClick(View view, int position) {
        ServiceRecordItem item = refreshView.getAdapter().getItem(position);
        ServiceDetailActivity.start(this.getActivity(), item.getRecord());
        return false;
    }

    @Override
    protected int getLayoutId() {
        return LayoutResources.aqgw_service_list;
    }

    @Override
    protected void initViews() {
        recyclerView = this.rootView.findViewById(ResourceIds.recyclerview);
        refreshView = this.rootView.findViewById(ResourceIds.swipeRefresh);

        // getArguments is used without a null check, so the fragment must be built with
        // newInstance.
        status = this.getArguments().getInt("status");

        refreshView.setAdapter(recyclerView);
        refreshView.getAdapter().addListener(this);
        accountService = ServiceManager.get(UserSessionManager.class);

        this.loadRecords();
    }

    public void loadRecords(){
        Map<String, Object> extras = new HashMap<>();

        // 0 means no customer filter. newInstance omits the key for that case, this default then
        // applies, and customer_id is left out of the query.
        long customerId = this.getArguments().getLong("customer_id", 0);
        if(customerId !=0){
            extras.put("customer_id", customerId);
        }
        //添加查询参数
        extras.put("state", this.status);
        extras.put("user_id", accountService.getUser().getUserId());

        // The fragment is passed as the edit listener only when status is 1; every other list gets
        // null.
        ServiceRecordSearchTask task = new ServiceRecordSearchTask(this.getContext(), this.status ==1?this:null);
        refreshView.putExtras(extras)
                .setTask(task).refresh();
        refreshView.setCompleteListener(new ServiceListRefreshListener(this));
    }

    public static ServiceListFragment newInstance(int status, long customerId){
        ServiceListFragment fragment = new ServiceListFragment();
        Bundle params = new Bundle();
        params.putInt("status", status);
        // A customer id of 0 is not stored, and loadRecords reads its absence as no filter.
        if(customerId != 0){
            //客户ID不为空
            params.putLong("customer_id", customerId);
        }
        fragment.setArguments(params);
        return fragment;
    }

    public static ServiceListFragment newInstance(int status){
        return newInstance(status, 0);
    }

    @Override
    public void onEditClick(ServiceRecord record, int position) {
        EditServiceActivity.launch(this.getActivity(), record);
    }
}
