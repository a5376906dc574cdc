/*
 * Custom LinearLayout that inflates a form of detail rows for a service task and fills them from a
 * ServiceObject. Construction inflates the layout and caches the rows. showServiceObject copies
 * each field into its row, formats the execution time and appends one line per accompanying
 * expert. setContactMode switches the form between a contact variant and a full variant with
 * insurance rows. lastExpertId persists across calls and decides which expert lines are added.
 */
package com.cs.anzefuwu.task_details.view;

import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.util.DateUtils;
import app.util.StringUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cs.anzefuwu.task_details.entity.AssignExpert;
import com.cs.anzefuwu.task_details.entity.ServiceObject;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailMultilineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;

import java.util.List;

/**
 * Description: 服务详情基本信息
 */

public class ServiceObjectView extends LinearLayout {
    /**
     * Id of the last expert added as a line; it starts at 0 and is only ever reassigned, never
     * reset, so it also spans separate showServiceObject calls.
     */
    long lastExpertId = 0;
    private View rootView;
    private DetailTitleView titleView;
    private DetailLineView clientNameView, serviceAddressView, industryTypeView, serviceClassificationView, serviceTypeView, insuranceNameView
            , serviceOrganizationView, insureNumView, insureQuantityView, insureBusinessPeopleView, executedAtView, userNameView;
    private DetailMultilineView assignExpertView;
    private DetailLineView taskContextView;
    private LinearLayout serviceLayout, insureLayout;

    public ServiceObjectView(Context context) {
        this(context, null, 0);
    }

    public ServiceObjectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceObjectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflates with this view as parent and attaches the result, so every findViewById below
     * searches the inflated rows; all view fields are set only here.
     */
    private void initViews(Context context) {
        rootView = inflate(context, LayoutRes2.service_object_layout, this);
        titleView = rootView.findViewById(ViewIds.title);
        clientNameView = rootView.findViewById(ViewIds.client_name);
        serviceAddressView = rootView.findViewById(ViewIds.service_address);
        industryTypeView = rootView.findViewById(ViewIds.industry_type);
        serviceClassificationView = rootView.findViewById(ViewIds.service_classification);
        serviceTypeView = rootView.findViewById(ViewIds.service_type);
        insuranceNameView = rootView.findViewById(ViewIds.insurance_name);
        serviceOrganizationView = rootView.findViewById(ViewIds.service_organization);
        insureNumView = rootView.findViewById(ViewIds.insure_num);
        insureQuantityView = rootView.findViewById(ViewIds.insure_quantity);
        insureBusinessPeopleView = rootView.findViewById(ViewIds.insure_business_people);
        executedAtView = rootView.findViewById(ViewIds.executed_at);
        userNameView = rootView.findViewById(ViewIds.user_name);
        assignExpertView = rootView.findViewById(ViewIds.assign_expert);
        taskContextView = rootView.findViewById(ViewIds.task_context);

        serviceLayout = rootView.findViewById(ViewIds.layout_service);
        insureLayout = rootView.findViewById(ViewIds.layout_insure);
    }

    public void showServiceObject(ServiceObject item) {
        // A null item leaves the section as it was, including serviceLayout's visibility.
        if (item == null) {
            return;
        }

        serviceLayout.setVisibility(VISIBLE);

        titleView.setValue(item.getTitle());
        clientNameView.setValue(item.getClientName());
        serviceAddressView.setValue(item.getServiceAddress());
        industryTypeView.setValue(item.getIndustryType());
        serviceClassificationView.setValue(item.getServiceClassification());
        serviceTypeView.setValue(item.getServiceType());
        insuranceNameView.setValue(item.getInsuranceName());
        serviceOrganizationView.setValue(item.getServiceOrganization());
        insureNumView.setValue(item.getInsureNum());
        insureQuantityView.setValue(item.getInsureQuantity());
        String insureBusinessPeople;
        // A blank or whitespace-only value is replaced by the placeholder meaning "not filled in";
        // a non-blank value is shown untrimmed.
        if (StringUtils.isNotEmpty(item.getInsureBusinessPeople().trim())) {
            insureBusinessPeople = item.getInsureBusinessPeople();
        } else {
            insureBusinessPeople = "未填写";
        }
        insureBusinessPeopleView.setValue(insureBusinessPeople);
        // executedAt is in seconds and is scaled to milliseconds before formatting, e.g.
        // 1600000000 becomes 1600000000000.
        executedAtView.setValue(DateUtils.formatMillis(item.getExecutedAt() * 1000L));
        userNameView.setValue(item.getUserName());
        taskContextView.setValue(item.getTaskContext());
        refreshExperts(item);
    }

    /**
     * Appends lines to assignExpertView without clearing earlier ones, so repeated calls add to
     * what is already shown. A null list adds nothing. A null phone or name becomes an empty
     * string, and the line text is the name, four spaces, then the phone.
     */
    private void refreshExperts(ServiceObject item) {
        List<AssignExpert> arrays = item.getAssignExperts();

        int count = arrays == null ? 0 : arrays.size();

        for (int i = 0; i < count; i++) {
            AssignExpert info = arrays.get(i);
            String phone, userName;
            String title = "";
            if (info.getPhone() != null) {
                phone = arrays.get(i).getPhone();
            } else {
                phone = "";
            }
            if (info.getUserName() != null) {
                userName = arrays.get(i).getUserName();
            } else {
                userName = "";
            }
            // An expert is skipped when its id equals lastExpertId. On a fresh view ids 5, 5, 7
            // give lines for 5 and 7 only: 5≠0 adds, 5=5 skips, 7≠5 adds. An id of 0 matches the
            // initial value and is skipped too.
            if (lastExpertId != arrays.get(i).getId()) {
                lastExpertId = arrays.get(i).getId();
                // Only the first list entry carries the title; if that entry is skipped, no line
                // gets a title.
                if (i == 0) {
                    title = "陪同专家";
                }
                assignExpertView.addLine(new DetailMultilineView.LineItem(title, userName + "    " + phone, 4));
            }
        }
    }

    /**
     * Contact mode hides the insurance block and industry row and labels the client row as the
     * operations contact. The other mode shows both and labels it as the company contact.
     */
    public void setContactMode(boolean isContact) {
        if (isContact) {
            insureLayout.setVisibility(GONE);
            clientNameView.setTitle("运营联系人");
            industryTypeView.setVisibility(GONE);
        } else {
            insureLayout.setVisibility(VISIBLE);
            clientNameView.setTitle("企业联系人");
            industryTypeView.setVisibility(VISIBLE);
        }
    }
}
