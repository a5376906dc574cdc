/*
 * Fetches one task's service details by id and shows them in a service-object view and a
 * sign-in/sign-out view. onCreateView binds the views, and then onActivityCreated calls
 * loadDetails. loadDetails hides the content, sends the id, and parses the response's "result"
 * entry with Gson into the shared details field. Only when that parse yields an object does it
 * reveal the content and run fillServiceObject and fillSignInfo, which both read that field. The
 * task id arrives through the arguments that newInstance sets.
 */
package com.cs.anzefuwu.task_dianqijiance.done;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.api.domain.ApiDomain;
import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.request.HttpRequest;
import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.anzefuwu.task_details.entity.ServiceObject;
import com.cs.anzefuwu.task_details.view.ServiceObjectView;
import com.cs.common.listener.ResultListener;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.ui.sign.SignInfoView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class DqjcTaskDetailFragment extends Fragment {
    /**
     * Stays null until a response parses successfully, and both fill methods dereference it, so
     * they may run only after the success callback assigns it.
     */
    ServiceDetails details;
    private ServiceObjectView serviceObjectView;
    LinearLayout parentLayout;
    private SignInfoView signView;

    public DqjcTaskDetailFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container itself.
        View view = inflater.inflate(LayoutRes2.dianqijiance_task_detail_fragment, container, false);
        signView = view.findViewById(ViewIds.sign_view);
        parentLayout = view.findViewById(ViewIds.parent_layout);
        serviceObjectView = view.findViewById(ViewIds.service_object_view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so the views bound there are non-null when
        // loadDetails touches parentLayout.
        loadDetails();
    }

    /*
    加载详细信息
     */
    private void loadDetails() {
        // The content starts hidden and is shown only after a non-null parse. A failed request
        // (onFailure is empty) or an unparsable result leaves it hidden.
        parentLayout.setVisibility(View.GONE);

        // getArguments returns null for an instance not built through newInstance, which would
        // throw here.
        long taskId = getArguments().getLong("taskId");

        RawGetTask task = new RawGetTask(getActivity(), ApiDomain.insuranceUrl("/insure_service/show"));
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        HttpRequest request = new HttpRequest(getActivity());
        request.execute(params, task);
        request.setListener(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> map) {
                // The "result" entry is converted back to a string with toString and then parsed
                // again as a ServiceDetails JSON object.
                String details = map.get("result").toString();
                Gson gson = new Gson();
                DqjcTaskDetailFragment.this.details = gson.fromJson(details, ServiceDetails.class);
                // Gson returns null for empty input, so this check keeps the fill methods from
                // running without data.
                if(DqjcTaskDetailFragment.this.details != null){
                    parentLayout.setVisibility(View.VISIBLE);

                    fillServiceObject();
                    fillSignInfo();
                }
            }

            @Override
            public void onFailure(Map<String, Object> map) {

            }
        });

    }

    /*
    服务对象
     */
    final void fillServiceObject(){
        ServiceObject info = new ServiceObject();
        //名称
        info.setTitle(details.getSubject());

        //客户单位与联系方式
        info.setClientName(details.getSafetyPerson() + "  " + details.getSafetyPhone());

        //地址
        info.setServiceAddress(details.getAddress());

        //所属行业
        if(details.getCompanyObj() != null) {
            // The industry is left unset when the company object is absent.
            info.setIndustryType(details.getCompanyObj().getTypeName());
        }
        //服务分类
        info.setServiceClassification(details.getServiceClassifyName());

        //服务类型
        info.setServiceType(details.getServiceTypeName());

        //保险产品名称
        info.setInsuranceName(details.getInsuranceName());

        //服务机构
        info.setServiceOrganization(details.getExecutedOrganName());

        //团单号
        info.setInsureNum(details.getInsuranceNumber());

        //被保险人数量
        info.setInsureQuantity("" + details.getInsurancePopulation());

        //保险业务员
        info.setInsureBusinessPeople(details.getInsureBusinessPeople() + "  " + details.getInsureBusinessPhone());

        //服务开始时间
        info.setExecutedAt(details.getExecutedAt());

        //负责人
        info.setUserName(details.getUserName() + "    " + details.getPhone());

        // The experts are copied only when present, so ServiceObject keeps its own default
        // otherwise.
        if(details.getAssignExperts() != null) {
            //工勘专家
            info.setAssignExperts(details.getAssignExperts());
        }

        //所需服务内容
        info.setTaskContext(details.getTaskContext());

        // The view is filled in one call after every field has been set on the ServiceObject.
        serviceObjectView.showServiceObject(info);
    }

    /*
    签到信息
     */
    final void fillSignInfo(){
        // Sign-in and sign-out are each optional and are shown independently. Only sign-in passes
        // an attachment.
        SignInfo signIn = details.getExpertSign();
        if(signIn != null){
            signView.setSignIn(signIn.getSign_at(), signIn.getAddress(), signIn.getAttachment());
        }
        SignInfo signOut = details.getExpertSignOut();
        if(signOut != null){
            signView.setSignOut(signOut.getSigned_out_at(), signOut.getAddress());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The id is stored in the arguments Bundle rather than a field, so the framework keeps it when
     * it recreates the fragment.
     */
    public static DqjcTaskDetailFragment newInstance(long taskId) {
        DqjcTaskDetailFragment fragment = new DqjcTaskDetailFragment();
        Bundle args = new Bundle();
        args.putLong("taskId", taskId);
        fragment.setArguments(args);
        return fragment;
    }
}
