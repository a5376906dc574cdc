/*
 * Screen that lists service records in state 2, optionally for one customer. start passes the
 * customer id, and onCreate sets the layout and then places a ServiceListFragment for that id in
 * the fragment container.
 */
package com.cs.safetyadviser.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.safetyadviser.DrawableResources;
import com.cs.safetyadviser.LayoutResources;
import com.cs.safetyadviser.ResourceIds;

/**
 * 服务记录页
 */
public class ServiceRecordActivity extends BaseToolbarActivity {

    public ServiceRecordActivity() {
    }

    public static void start(Activity activity, long customerId){
        Intent intent = new Intent(activity, ServiceRecordActivity.class);
        intent.putExtra("customer_id", customerId);
        // Launched for a result with a fixed request code, so the caller can tell this return
        // apart in onActivityResult.
        activity.startActivityForResult(intent, 0x2710);
    }

    private void initFragment(){
        //设置toolbar属性
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setTitle("服务记录");
        options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
        this.setToolbarOptions(options);

        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();

        Intent intent = getIntent();
        // A missing extra gives 0, which the list fragment treats as no customer filter.
        long customerId = intent.getLongExtra("customer_id", 0);
        trans.replace(ResourceIds.fragment, ServiceListFragment.newInstance(2, customerId));
        trans.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so the fragment container exists for the transaction.
        this.setContentView(LayoutResources.aqgw_service_record);

        this.initFragment();
    }
}
