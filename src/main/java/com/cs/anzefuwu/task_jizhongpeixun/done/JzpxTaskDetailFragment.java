/*
 * Shows one task's service details: the object information and the expert sign-in and sign-out
 * records. newInstance stores the task id in the arguments. Once the activity exists, loadDetails
 * sends a GET request for that id, and ServiceDetailsListener parses the reply into
 * serviceDetails, reveals parentLayout and calls showServiceObject and showSignInfo. Those two
 * methods read serviceDetails and the views found in onCreateView, so they work only after the
 * view is built and the reply has arrived.
 */
package com.cs.anzefuwu.task_jizhongpeixun.done;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;

import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.anzefuwu.task_details.entity.ServiceObject;
import com.cs.anzefuwu.task_details.view.ServiceObjectView;
import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.ui.sign.SignInfoView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JzpxTaskDetailFragment extends Fragment {

     /**
      * Package-visible so ServiceDetailsListener can make it visible once the details load.
      */
     LinearLayout parentLayout;
    private ServiceObjectView serviceObjectView;//对象信息
    private SignInfoView signView;
    /**
     * ServiceDetailsListener sets this from the parsed JSON. It is null until then, and both show
     * methods dereference it without a check.
     */
    ServiceDetails serviceDetails;

    /**
     * The id travels in the arguments Bundle, which a Fragment keeps when it is recreated from
     * saved state.
     */
    public static JzpxTaskDetailFragment newInstance(long taskId) {
        JzpxTaskDetailFragment fragment = new JzpxTaskDetailFragment();
        Bundle args = new Bundle();
        args.putLong("taskId", taskId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadDetails();
    }

    private void loadDetails() {
        Bundle bundle = getArguments();
        // Relies on the arguments set by newInstance; a fragment created any other way would have
        // no bundle here.
        long taskId = bundle.getLong("taskId");
        String path = ApiDomain.insuranceUrl("/insure_service/show");
        RawGetTask getTask = new RawGetTask(getActivity(), path);
        Map param = new HashMap();
        param.put("task_id", taskId);
        HttpRequest request = new HttpRequest(getActivity());
        request.execute(param, getTask);
        request.setListener(new ServiceDetailsListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes2.jzpx_task_info_fragment, container, false);

        signView = view.findViewById(ViewIds.sign_view);
        parentLayout = view.findViewById(ViewIds.parent_layout);
        serviceObjectView = view.findViewById(ViewIds.service_object_view);

        return view;
    }

    final void showServiceObject() {
        ServiceObject serviceObject = new ServiceObject();
        serviceObject.setTitle(serviceDetails.getSubject());
        // The contact name and number share one line, separated by two spaces; if either getter
        // returns null, Java string concatenation inserts the word null.
        String nameAndPhone = serviceDetails.getContacts() + "  " + serviceDetails.getContactNumber();
        serviceObject.setClientName(nameAndPhone);
        serviceObject.setServiceAddress(serviceDetails.getAddress());
        // The industry type is set only when the company object exists, which avoids dereferencing
        // null.
        if (serviceDetails.getCompanyObj() != null) {
            serviceObject.setIndustryType(serviceDetails.getCompanyObj().getTypeName());
        }
        serviceObject.setServiceClassification(serviceDetails.getServiceClassifyName());
        serviceObject.setServiceType(serviceDetails.getServiceTypeName());
        serviceObject.setInsuranceName(serviceDetails.getInsuranceName());
        serviceObject.setServiceOrganization(serviceDetails.getExecutedOrganName());
        serviceObject.setInsureNum(serviceDetails.getInsuranceNumber());
        // Appending an empty string turns the population value into text, e.g. 25 becomes "25".
        serviceObject.setInsureQuantity(serviceDetails.getInsurancePopulation() + "");
        String businessInfo = serviceDetails.getInsureBusinessPeople() + "  " + serviceDetails.getInsureBusinessPhone();
        serviceObject.setInsureBusinessPeople(businessInfo);
        serviceObject.setExecutedAt(serviceDetails.getExecutedAt());

        String serverPeople = serviceDetails.getUserName() + "    " + serviceDetails.getPhone();
        serviceObject.setUserName(serverPeople);
        // The experts are copied only when present, so otherwise the ServiceObject keeps its own
        // default.
        if (serviceDetails.getAssignExperts() != null)
            serviceObject.setAssignExperts(serviceDetails.getAssignExperts());
        serviceObject.setTaskContext(serviceDetails.getTaskContext());
        serviceObjectView.showServiceObject(serviceObject);
        serviceObjectView.setContactMode(true);
    }

    /**
     * 显示签到信息
     */
    final void showSignInfo() {
        // Sign-in and sign-out are handled separately, so a task with only a sign-in record shows
        // just that half.
        SignInfo signOneInfo = serviceDetails.getExpertSign();
        if (signOneInfo != null) {
            long signIn = signOneInfo.getSign_at();
            String addressIn = signOneInfo.getAddress();
            List<Attachment> attachments = signOneInfo.getAttachment();
            signView.setSignIn(signIn, addressIn,attachments);
        }

        SignInfo signOutInfo = serviceDetails.getExpertSignOut();
        if (signOutInfo != null) {
            // The sign-out time comes from getSigned_out_at rather than getSign_at, and unlike
            // sign-in no attachments are passed.
            long signOut = signOutInfo.getSigned_out_at();
            String addressOut = signOutInfo.getAddress();

            signView.setSignOut(signOut, addressOut);
        }
    }

}
