/*
 * Displays one service task's details inside a host activity. Views are looked up in onCreateView;
 * in onActivityCreated the fragment requests /service_task/show with its taskId argument and
 * passes the response handling to the done package's ServiceDetailCallback, and bindDetail then
 * fills the views from a ServiceDetail. bindDetail treats getEndAt as seconds and multiplies it by
 * 1000L before formatting, so the product is a long even for values past the int range. When the
 * host implements the app-level ServiceDetailCallback interface, onAttach keeps it as
 * activityListener. Instances must come from newInstance, which stores the taskId argument.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.done;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.taskcommon.entity.CompanyObj;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.entity.Tasks;
import com.cs.taskcommon.ui.sign.SignInfoView;

import java.util.HashMap;
import java.util.Map;

import app.util.DateUtils;
import app.resources2.LayoutRes2;
import app.resources2.ViewIds;
import app.task.callback2.ServiceDetailCallback;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;

/**
 * 集中服务任务详情页面
 */
public class JzTaskSomeDetailFragment extends Fragment implements View.OnClickListener {

    /**
     * Made visible by bindDetail; its starting visibility comes from the layout.
     */
    private View parentLayout;
    private DetailTitleView titleView;
    private DetailLineView addressView;
    private DetailLineView contactsView;
    private DetailLineView contactNumberView;
    private DetailLineView inspectorView;
    private DetailLineView thirdPartyOrganView;
    private DetailLineView typeView;
    private DetailLineView endAtView;
    private DetailLineView taskContextView;
    private DetailLineView remarkView;
    private SignInfoView signView;

    /**
     * The host activity when it implements the callback interface, otherwise null.
     */
    ServiceDetailCallback activityListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 集中服务任务 【详情】页面布局
        View view = inflater.inflate(LayoutRes2.jiangonganze_task_some_info_fragment, container, false);

        // 拿到详情页面的所有控件
        inspectorView = view.findViewById(ViewIds.inspector_name);
        thirdPartyOrganView = view.findViewById(ViewIds.third_party_organ_name);
        typeView = view.findViewById(ViewIds.type_name);
        endAtView = view.findViewById(ViewIds.end_at);
        addressView = view.findViewById(ViewIds.address);
        taskContextView = view.findViewById(ViewIds.task_context);
        remarkView = view.findViewById(ViewIds.remark);
        parentLayout = view.findViewById(ViewIds.parent_layout);
        titleView = view.findViewById(ViewIds.service_task_name);
        contactsView = view.findViewById(ViewIds.contacts);
        contactNumberView = view.findViewById(ViewIds.contact_number);
        signView = view.findViewById(ViewIds.sign_view);

        // 返回 View
        return view;
    }

    /**
     * 请求服务器获取数据
     */
    private void loadDetail() {

        // Arguments are only set by newInstance; a fragment created another way has none to read.
        long taskId = getArguments().getLong("taskId");

        RawGetTask task = new RawGetTask(getActivity(), ApiDomain.resolveDomain("/service_task/show"));

        Map<String, Object> dict = new HashMap<>();
        dict.put("service_task_id", taskId);

        HttpRequest req = new HttpRequest(getActivity());
        req.request(dict, task);

        // Written with its full name because the simple name ServiceDetailCallback already refers
        // to the imported app.task.callback2 interface.
        req.setResultListener(new com.cs.jiangonganzefuwu.task_jizhongpeixun.done.ServiceDetailCallback(this));
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the views that bindDetail fills already exist.
        loadDetail();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // ServiceDetailCallback 是监听器
        // activityListener 是监听器的实现者对象

        if (context instanceof ServiceDetailCallback) {
            activityListener = (ServiceDetailCallback) context;
        }
    }

    public static JzTaskSomeDetailFragment newInstance(long taskId) {
        JzTaskSomeDetailFragment result = new JzTaskSomeDetailFragment();
        Bundle args = new Bundle();
        args.putLong("taskId", taskId);
        result.setArguments(args);
        return result;
    }

    /**
     * 将服务器网络请求结果，绑定视图上
     *
     * @param detail
     */
    void bindDetail(ServiceDetail detail) {
        // 显示当前布局
        parentLayout.setVisibility(View.VISIBLE);
        // 展示结束时间
        endAtView.setValue(DateUtils.formatDate(detail.getEndAt() * 1000L));
        // 专家 专家组
        inspectorView.setValue(detail.getInspectorName());
        // 第三方服务机构
        thirdPartyOrganView.setValue(detail.getThirdPartyOrganName());
        // 服务类型
        typeView.setValue(detail.getTypeName());

        taskContextView.setValue(detail.getTaskContext());
        // 设置任务名称
        titleView.setValue(detail.getServiceTaskName());

        contactsView.setValue(detail.getContacts());
        contactNumberView.setValue(detail.getContactNumber());

        CompanyObj company = detail.getCompanyObj();
        // Without a company object the remark keeps whatever the layout shows by default.
        if (company != null) {
            remarkView.setValue(company.getRemark());
        }

        // Statuses listed in Tasks.SERVICE_TASK_NON hide the whole sign view; any other status
        // shows it, even with no sign records.
        boolean flag = Tasks.SERVICE_TASK_NON.contains(detail.getStatus());
        signView.setVisibility(flag ? View.GONE : View.VISIBLE);

        SignInfo signIn = detail.getExpertSign();
        // Sign-in and sign-out are filled independently, so a missing sign-in does not stop a
        // sign-out from showing.
        if (signIn != null) {
            signView.setSignIn(
                    signIn.getSign_at(),
                    signIn.getAddress(),
                    signIn.getAttachment());
        }
        SignInfo signOut = detail.getExpertSignOut();
        if (signOut != null) {
            signView.setSignOut(
                    signOut.getSigned_out_at(),
                    signOut.getAddress());
        }

        double lat = detail.getLat();
        double lng = detail.getLng();

        addressView.setValue(detail.getAddress());
        // The map icon needs both coordinates nonzero; for example lng 113.2 with lat 0 hides it,
        // though the click listener below is attached either way.
        addressView.setIconVisible(
                (lng != 0 && lat != 0) ? View.VISIBLE : View.GONE);
        addressView.setOnIconClickListener(
                new MapNavigateListener(this, lng, lat, detail)
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {

    }
}
