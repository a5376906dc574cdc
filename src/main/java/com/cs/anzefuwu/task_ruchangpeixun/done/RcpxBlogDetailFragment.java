/*
 * Details tab of the completed-task screen. newInstance stores the task id in the arguments, and
 * onCreateView binds the sign view, the parent layout and the service-object card.
 * onActivityCreated runs after those views exist and starts the detail request. DetailDataListener
 * then writes the parsed reply into details and calls fillServiceObject and fillSignInfo, which is
 * why those members are package-visible. The request uses the same endpoint and task_id parameter
 * as the pending-task activity.
 */
package com.cs.anzefuwu.task_ruchangpeixun.done;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.ids.LayoutRes2;
import app.ids.ViewIds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.anzefuwu.task_details.entity.ServiceObject;
import com.cs.anzefuwu.task_details.view.ServiceObjectView;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.ui.sign.SignInfoView;

import java.util.HashMap;
import java.util.Map;

public class RcpxBlogDetailFragment extends Fragment{

    private SignInfoView signView;
    /**
     * Package-visible so DetailDataListener can make it visible once a reply parses.
     */
    LinearLayout parentLayout;
    private ServiceObjectView serviceObjectView;
    /**
     * Set by DetailDataListener and null until then. Both fill methods read it.
     */
    ServiceDetails details;

    /**
     * Builds a GET task for the detail endpoint with task_id and hands it to HttpRequest, with
     * DetailDataListener as the callback. The reply is handled in that listener, not here.
     */
    private void loadDetails() {
        // Relies on the arguments set by newInstance.
        long taskId = this.getArguments().getLong("taskId");
        RawGetTask constructTask = new RawGetTask(this.getActivity(), ApiDomain.insuranceUrl("/insure_service/show"));

        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);

        HttpRequest request = new HttpRequest(this.getActivity());
        request.setRequest(params, constructTask);
        request.setListener(new DetailDataListener(this));
    }
    /**
     * Same mapping as the pending-task activity. Null parts of joined strings show as the text
     * null, and industry type and experts stay unset when their sources are null.
     */
    final void fillServiceObject() {
        ServiceObject serviceObject = new ServiceObject();
        serviceObject.setTitle(details.getSubject());
        serviceObject.setClientName(details.getSafetyPerson()+"  "+details.getSafetyPhone());
        serviceObject.setServiceAddress(details.getAddress());
        if(details.getCompanyObj()!=null){
            serviceObject.setIndustryType(details.getCompanyObj().getTypeName());
        }
        serviceObject.setServiceClassification(details.getServiceClassifyName());
        serviceObject.setServiceType(details.getServiceTypeName());
        serviceObject.setInsuranceName(details.getInsuranceName());
        serviceObject.setServiceOrganization(details.getExecutedOrganName());
        serviceObject.setInsureNum(details.getInsuranceNumber());
        serviceObject.setInsureQuantity(details.getInsurancePopulation()+"");
        serviceObject.setInsureBusinessPeople(details.getInsureBusinessPeople()+"  "+details.getInsureBusinessPhone());
        serviceObject.setExecutedAt(details.getExecutedAt());
        serviceObject.setUserName(details.getUserName()+"    "+details.getPhone());
        if(details.getAssignExperts() != null){
            serviceObject.setAssignExperts(details.getAssignExperts());
        }
        serviceObject.setTaskContext(details.getTaskContext());
        this.serviceObjectView.showServiceObject(serviceObject);
    }
    /**
     * Fills the sign-in and sign-out parts independently, each only when its record exists.
     */
    final void fillSignInfo() {
        SignInfo signIn = this.details.getExpertSign();
        if (signIn != null) {
            this.signView.setSignIn(signIn.getSign_at(), signIn.getAddress(), signIn.getAttachment());
        }

        SignInfo signOut = this.details.getExpertSignOut();
        if (signOut != null) {
            this.signView.setSignOut(signOut.getSigned_out_at(), signOut.getAddress());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading here, after onCreateView, means the listener finds the views already bound.
        this.loadDetails();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutRes2.ruchangpeixun_blog_detail_fragment, container, false);
        this.signView = v.findViewById(ViewIds.sign_view);
        this.parentLayout = v.findViewById(ViewIds.parent_layout);
        this.serviceObjectView = v.findViewById(ViewIds.service_object_view);
        return v;
    }

    public static RcpxBlogDetailFragment newInstance(long taskId) {
        RcpxBlogDetailFragment fragment = new RcpxBlogDetailFragment();
        Bundle args = new Bundle();
        args.putLong("taskId", taskId);
        fragment.setArguments(args);
        return fragment;
    }
}
