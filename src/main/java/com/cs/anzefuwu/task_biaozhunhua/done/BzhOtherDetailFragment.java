/*
 * Loads the service details of one task and shows them in a service-object view and a
 * sign-in/sign-out view. After the activity is created, a GET request is configured with the task
 * id from the arguments and with a ServiceDetailCallback. That callback parses the response into
 * the shared details field and then calls fillServiceObject and fillSignInfo. The content layout
 * stays hidden until a parsed response arrives, and the views must already be bound by
 * onCreateView before the request is set up.
 */
package com.cs.anzefuwu.task_biaozhunhua.done;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.anzefuwu.task_details.entity.ServiceObject;
import com.cs.anzefuwu.task_details.view.ServiceObjectView;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.ui.sign.SignInfoView;

import java.util.HashMap;
import java.util.Map;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.task.callback.TaskMarker;

/**
 * 各类标准化建设-完成详情信息
 */
public class BzhOtherDetailFragment extends Fragment {

    /**
     * Set only while the fragment is attached to a context that implements TaskMarker, and cleared
     * again on detach.
     */
    private TaskMarker activityCallback;
    /**
     * Package-visible so that ServiceDetailCallback can store the parsed response here before the
     * fill methods read it.
     */
    ServiceDetails details;
    private SignInfoView signView;
    LinearLayout parentLayout;
    private ServiceObjectView serviceObjectView;

    private void loadDetail() {
        // Kept hidden until ServiceDetailCallback receives a parsed response and shows it.
        parentLayout.setVisibility(View.GONE);
        // Requires the arguments set by newInstance; without them getArguments returns null and
        // this call throws.
        long taskId  = getArguments().getLong("taskId");
        RawGetTask task = new RawGetTask(getActivity(),
                ApiDomain.insuranceUrl("/insure_service/show"));
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        HttpRequest httpRequest = new HttpRequest(getActivity());
        httpRequest.setTask(params, task);
        httpRequest.setListener(new ServiceDetailCallback(this));
    }

    /**
     * Copies the details into a ServiceObject and hands it to the view, so it must only run after
     * details has been set. Person and phone pairs are joined into single display strings with
     * spaces between them.
     */
    final void fillServiceObject() {
        ServiceObject object = new ServiceObject();
        object.setTitle(details.getSubject());
        object.setClientName(details.getSafetyPerson() + "  " + details.getSafetyPhone());
        object.setServiceAddress(details.getAddress());
        // Industry type and assigned experts are set only when present; otherwise the
        // ServiceObject keeps its own defaults for them.
        if (details.getCompanyObj() != null){
            object.setIndustryType(details.getCompanyObj().getTypeName());
        }
        object.setServiceClassification(details.getServiceClassifyName());
        object.setServiceType(details.getServiceTypeName());
        object.setInsuranceName(details.getInsuranceName());
        object.setServiceOrganization(details.getExecutedOrganName());
        object.setInsureNum(details.getInsuranceNumber());
        // Appending an empty string turns the numeric population into text.
        object.setInsureQuantity(details.getInsurancePopulation() + "");
        object.setInsureBusinessPeople(
                details.getInsureBusinessPeople()
                        + "  " + details.getInsureBusinessPhone());
        object.setExecutedAt(details.getExecutedAt());
        object.setUserName(details.getUserName() + "    " + details.getPhone());
        if (details.getAssignExperts() != null){
            object.setAssignExperts(details.getAssignExperts());
        }
        object.setTaskContext(details.getTaskContext());
        serviceObjectView.showServiceObject(object);
    }

    /**
     * Sign-in and sign-out are filled independently. Either one may be missing, and then its part
     * of the sign view is simply not set.
     */
    final void fillSignInfo() {
        SignInfo sign = details.getExpertSign();
        if (sign != null) {
            signView.setSignIn(sign.getSign_at(), sign.getAddress(), sign.getAttachment());
        }
        sign = details.getExpertSignOut();
        if (sign != null) {
            signView.setSignOut(sign.getSigned_out_at(), sign.getAddress());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadDetail();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not a TaskMarker leaves the callback null.
        if (context instanceof TaskMarker) {
            this.activityCallback = (TaskMarker) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes2.biaozhunhua_task_detail_fragment, container, false);
        signView = view.findViewById(ViewIds.sign_view);
        parentLayout = view.findViewById(ViewIds.parent_layout);
        serviceObjectView = view.findViewById(ViewIds.service_object_view);
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        this.activityCallback = null;
    }

    /**
     * Stores the id under "taskId", the key that loadDetail reads.
     */
    public static BzhOtherDetailFragment newInstance(long taskId) {
        BzhOtherDetailFragment fragment = new BzhOtherDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("taskId", taskId);
        fragment.setArguments(bundle);
        return fragment;
    }

}
