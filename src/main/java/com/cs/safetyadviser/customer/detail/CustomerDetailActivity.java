/*
 * Customer detail screen: it takes a Customer passed in the intent, fetches that customer's full
 * detail from the server and fills rows for title, type, business scope, insurance contact,
 * contact phone, e-mail and address. onCreate sets the layout, then initViews reads the intent and
 * finds the views, then loadDetail hides the form and starts the request.
 * CustomerDetailLoadCallback later calls bindDetail and shows the form again. A location icon
 * opens map navigation, and a service-record action opens the records for this customer.
 */
package com.cs.safetyadviser.customer.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.request.HttpRequest;

import com.cs.basemodule.bean.Organ;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.safetyadviser.DrawableResources;
import com.cs.safetyadviser.LayoutResources;
import com.cs.safetyadviser.ResourceIds;
import com.cs.safetyadviser.customer.Customer;
import com.cs.safetyadviser.record.ServiceRecordActivity;

import java.util.HashMap;
import java.util.Map;

public class CustomerDetailActivity extends BaseToolbarActivity {
    private DetailTitleView titleView;
    private DetailLineView typeView;
    private DetailLineView businessScopeView;
    private DetailLineView insurPersonView;
    private DetailLineView insurPhoneView;
    private DetailLineView contactEmailView;
    private DetailLineView contactPhoneView;
    private TextView addressView;
    private ImageView localIconView;

    /**
     * Read from the "customer" extra that start puts in. loadDetail and onClickServerRecord both
     * dereference it, so the screen must be opened with a customer.
     */
    Customer customer;

    ScrollView scrollView;

    public CustomerDetailActivity() {
    }

    /**
     * Must run after setContentView, since every findViewById here looks in that layout.
     */
    private  void initViews(){
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
        options.setTitle("客户详情");
        this.setToolbarOptions(options);

        customer = getIntent().getParcelableExtra("customer");

        titleView = this.findViewById(ResourceIds.title);
        typeView = this.findViewById(ResourceIds.type);
        businessScopeView = this.findViewById(ResourceIds.business_scope);
        insurPersonView = this.findViewById(ResourceIds.insur_person);
        insurPhoneView = this.findViewById(ResourceIds.insur_phone);
        contactEmailView = this.findViewById(ResourceIds.contact_email);
        contactPhoneView = this.findViewById(ResourceIds.contact_phone);
        addressView = this.findViewById(ResourceIds.address);
        localIconView = this.findViewById(ResourceIds.local_icon);
        scrollView = this.findViewById(ResourceIds.layout);
    }

    private void loadDetail(){
        // Kept hidden until the detail arrives. The failure callback does nothing, so after a
        // failed load the form stays hidden.
        scrollView.setVisibility(View.GONE);
        // 开始加载
        HttpRequest httpRequest = new HttpRequest(this);

        Map<String, Object> params = new HashMap<>();
        params.put("customer_id", customer.getCustomerId());

        // The params go in with the task first. The callback registered next reads the parsed
        // CustomerDetail from the result map.
        CustomerDetailTask task = new CustomerDetailTask(this);
        httpRequest.execute(params, task);

        CustomerDetailLoadCallback loadCallback = new CustomerDetailLoadCallback(this);
        httpRequest.execute(loadCallback);
    }




    public void onClickServerRecord(View view){
        ServiceRecordActivity.start(this, customer.getCustomerId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutResources.aqgw_customer_detail);
        initViews();
        loadDetail();
    }

    public static void start(Activity activity, Customer customer){
        Intent intent = new Intent(activity, CustomerDetailActivity.class);
        intent.putExtra("customer", customer);
        activity.startActivity(intent);
    }

    /**
     * Fills the views from a loaded detail. The addon rows and the address are set only when the
     * addon exists; otherwise they keep their layout values.
     */
    void bindDetail(CustomerDetail detail){
        titleView.setValue(detail.getOrganName());
        typeView.setValue(detail.getTypeName());

        Organ.Addon addon = detail.getAddon();
        if(addon != null){
            businessScopeView.setValue(addon.getBusinessScope());
            insurPersonView.setValue(addon.getInsurPerson());
            insurPhoneView.setValue(addon.getInsurPhone());
            contactPhoneView.setValue(addon.getContactPhone());
            contactEmailView.setValue(addon.getEmail());

            addressView.setText(addon.getAddress()!=null?addon.getAddress():"");
            // The icon is shown and wired only when both coordinates are nonzero. With lat 30.5
            // and lng 0 it stays as the layout set it, and nothing here hides it again.
            if(addon.getLat() != 0 && addon.getLng() != 0){
                this.localIconView.setVisibility(View.VISIBLE);
                this.localIconView.setOnClickListener(new AddressMapClickListener(this, addon));
            }
        }
    }


}
