/*
 * Shows whether a task is linked to a company and lets the user start a relationship check.
 * setRelevanceInfo stores the info and switches the text and visibility. A click on the invite
 * button goes through RelevanceClickListener to checkVerification, which sends a request.
 * RelevanceCallback turns the request's success into openCustomerPage, which launches the company
 * screen for the stored customer.
 */
package com.cs.anzefuwu.common.ui.view.relevance;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.core.module.ColorIds;
import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.util.SignStatusHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cs.connect.ConnectCompanyLauncher;
import com.cs.connect.entity.Customer;
import com.cs.jeeancommon.task.RawGetTask;

import java.util.HashMap;
import java.util.Map;

/**
 * 任务信息关联界面, 验证关系
 */
public class RelevanceView extends LinearLayout {

    private LinearLayout relevanceLayout;
    private TextView relevanceTextView;
    private TextView inviteRelevanceView;

    /**
     * Null until setRelevanceInfo receives a non-null value. checkVerification and
     * openCustomerPage dereference it, and the click listener that leads to both is installed only
     * after it is assigned.
     */
    private RelevanceInfo info;

    public RelevanceView(Context context) {
        this(context, null, 0);
    }

    public RelevanceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelevanceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        View rootView = inflate(context, LayoutRes2.azfw_task_relevance_layout, this);

        relevanceTextView = rootView.findViewById(ViewIds.tv_relevance);
        inviteRelevanceView = rootView.findViewById(ViewIds.invite_relevance);
        relevanceLayout = rootView.findViewById(ViewIds.layout_relevance);

        // The invite button is styled by SignStatusHelper once, at inflation.
        SignStatusHelper.applyStyle(inviteRelevanceView);
    }

    public static class RelevanceInfo {
        public long taskId;
        public Customer customer;

        public RelevanceInfo(long taskId, Customer customer) {
            this.taskId = taskId;
            this.customer = customer;
        }
    }

    /**
     * A null argument is ignored and keeps any earlier info. A taskId of 12 hides the invite
     * button and the extra layout and says the task data will sync to the company. An id of 0 or
     * less shows both, with the warning that the company receives nothing. The click listener is
     * replaced on every call, even while the button is hidden.
     */
    public void setRelevanceInfo(RelevanceInfo info) {
        if (info == null) return;

        this.info = info;

        if (info.taskId > 0) {
            inviteRelevanceView.setVisibility(GONE);
            relevanceTextView.setText("任务信息将同步给企业");
            relevanceLayout.setVisibility(GONE);

        } else {
            inviteRelevanceView.setVisibility(VISIBLE);
            relevanceTextView.setText("企业将无法接收任何信息");
            relevanceLayout.setVisibility(VISIBLE);
        }

        inviteRelevanceView.setOnClickListener(new RelevanceClickListener(this));
    }

    /**
     * 验证关系
     */
    final void checkVerification() {
        final Customer customer = info.customer;
        // Without a customer no request is sent.
        if (customer == null) return;

        RawGetTask request = new RawGetTask(
                getContext(), ApiDomain.insuranceUrl("/csr_validate/verification")
        );
        // The customer's organ ID is sent as insurance_id and its customer ID as organ_id.
        Map<String, Object> params = new HashMap<>();
        params.put("insurance_id", customer.getOrganID());
        params.put("organ_id", customer.getCustomerID());

        HttpRequest httpRequest = new HttpRequest(getContext());
        httpRequest.send(params, request);
        // Success continues to openCustomerPage through RelevanceCallback; failure leaves the view
        // as it is.
        httpRequest.setResultListener(new RelevanceCallback(this));
    }

    /**
     * 打开企业详情界面
     */
    final void openCustomerPage() {
        Customer customer = info.customer;
        if (customer == null) return;

        customer.setOrganName(customer.getOrganName());
        customer.setOrganID(customer.getOrganID());
        customer.setOrganType(customer.getOrganType());
        customer.setCustomerID(customer.getCustomerID());

        // The launcher takes the environment's base URL, a back arrow with a white title, and the
        // customer as its parameters.
        ConnectCompanyLauncher.ConnectCompanyLauncherBuilder launcherBuilder
                = ConnectCompanyLauncher.builder();
        launcherBuilder.setBaseUrl(ApiDomain.getEnvironment().getBaseUrl());
        launcherBuilder.setToolbarBackIcon(DrawableIds.ic_arrow_back_white_24dp);
        launcherBuilder.setToolbarTitleColor(ColorIds.white);
        launcherBuilder.setParams(customer);
        // The cast requires this view to live in an Activity context; any other context type
        // throws ClassCastException.
        launcherBuilder.start((Activity) getContext());
    }
}
