/*
 * Shows the detail tab of a service task. It fetches the task from the server each time the
 * fragment resumes and fills a set of form rows from a JgTasksDisplay. newInstance stores the task
 * id in the arguments, onCreateView looks up each row view, and onActivityCreated hides the whole
 * form until bindDisplay makes it visible. loadDetail sends task_id to the show endpoint and
 * executes the request with a ServiceTaskDetailCallback that is given this fragment. showQrDialog
 * opens the task's QR image in a child dialog fragment.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.done;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailMultilineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.jigou_anzefuwu.task_ruchangpeixun.detail.JgMyDialogFragment;
import com.cs.jigou_anzefuwu.task_ruchangpeixun.detail.TasksDisplayListener;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.ui.sign.SignInfoView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.domain.ApiDomain;
import app.organ.nav.LayoutIds;
import app.organ.nav.ViewIds;
import app.request.HttpRequest;
import app.util.DateUtils;

public class JgServiceTaskDetailFragment extends Fragment {

    //任务名称
    DetailTitleView taskNameView;
    //受检单位名称
    DetailLineView companyNameView;
    //保险公司名称
    DetailLineView insuranceNameView;
    //类型
    DetailLineView typeNameView;
    //单位性质
    DetailLineView hyTypeView;
    //单位地址
    DetailLineView companyAddressView;
    //执行时间
    DetailLineView executeAtView;
    //执行内容
    DetailLineView serviceContentView;
    //备注
    DetailLineView remarkView;
    //联系人
    DetailLineView safetyPersonView;
    //专家
    DetailLineView expertPersonView;
    //陪同专家
    DetailMultilineView ptExpertPersonView;
    //签到信息
    SignInfoView signView;
    //布局
    LinearLayout parentLayout;
    //二维码图片
    DetailLineImageView qrCodeImageView;

    //二维码父布局
    LinearLayout qrCodeLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every row field stays null until this runs, so bindDisplay must only be called while the
        // view exists.
        View view = inflater.inflate(LayoutIds.jg_fragment_electric_task_info, container, false);
        taskNameView = view.findViewById(ViewIds.task_name);
        companyNameView = view.findViewById(ViewIds.company_name);
        insuranceNameView = view.findViewById(ViewIds.insurance_name);
        typeNameView = view.findViewById(ViewIds.type_name);
        hyTypeView = view.findViewById(ViewIds.hy_type);
        companyAddressView = view.findViewById(ViewIds.company_address);
        executeAtView = view.findViewById(ViewIds.execute_at);
        serviceContentView = view.findViewById(ViewIds.service_content);
        remarkView = view.findViewById(ViewIds.remark);
        safetyPersonView = view.findViewById(ViewIds.safety_person);
        expertPersonView = view.findViewById(ViewIds.expert_person);
        ptExpertPersonView = view.findViewById(ViewIds.pt_expert_person);
        signView = view.findViewById(ViewIds.sign_view);
        parentLayout = view.findViewById(ViewIds.parent_layout);
        qrCodeImageView = view.findViewById(ViewIds.image_qr_code);
        qrCodeLayout = view.findViewById(ViewIds.qr_code_layout);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than at creation refetches the task each time the fragment returns
        // to the foreground.
        loadDetail();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement TasksDisplayListener, listener stays null.
        if (context instanceof TasksDisplayListener) {
            listener = (TasksDisplayListener) context;
        }
    }

    TasksDisplayListener listener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps the form hidden until bindDisplay shows it, so empty rows are not displayed while
        // the request is pending.
        parentLayout.setVisibility(View.GONE);
    }

    private void loadDetail() {
        Bundle arguments = getArguments();
        // Depends on the arguments set by newInstance: without them getArguments returns null
        // here, and a missing key yields 0.
        long taskId = arguments.getLong("taskId");
        String url = ApiDomain.resolveDomain("/service_task/show");
        RawGetTask rawGet = new RawGetTask(getActivity(), url);
        Map<String, Object> params = new HashMap<>();
        // The id is sent as task_id, the only parameter of the show request.
        params.put("task_id", taskId);
        HttpRequest request = new HttpRequest(getActivity());
        request.prepare(params, rawGet);
        request.execute(new ServiceTaskDetailCallback(this));
    }



    /**
     * The id is stored in the arguments so it survives recreation of the fragment by the system
     * and is read again by loadDetail.
     */
    public static JgServiceTaskDetailFragment newInstance(long taskId) {
            JgServiceTaskDetailFragment fragment = new JgServiceTaskDetailFragment();
            Bundle args = new Bundle();
            args.putLong("taskId", taskId);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Fills each row from display and makes the form visible. Rows whose source value is null,
         * such as contacts or expert, keep their earlier text.
         */
        void bindDisplay ( final JgTasksDisplay
        display){
            hyTypeView.setVisibility(View.VISIBLE);
            parentLayout.setVisibility(View.VISIBLE);
            taskNameView.setValue(display.getTaskName());
            companyNameView.setValue(display.getCompanyName());
            insuranceNameView.setValue(display.getInsuranceName());
            hyTypeView.setValue(display.getCompanyTypeName());
            typeNameView.setValue(display.getTypeName());
            serviceContentView.setValue(display.getServiceContent());
            remarkView.setValue(display.getRemarks());
            // The value is multiplied by 1000 before formatDate, so 90 becomes 90000; the L suffix
            // keeps the multiplication in long arithmetic.
            executeAtView.setValue(DateUtils.formatDate(display.getExecuteAt()*1000L));
            // 状态为 1 时显示二维码，否则显示签到信息
            boolean showSign = display.getStatus() != 1;
            // Status 1 shows the QR row and hides the sign view; any other status, such as 2, does
            // the reverse.
            qrCodeLayout.setVisibility(showSign ? View.GONE : View.VISIBLE);
            qrCodeImageView.setValue(display.getQrcodeUrl());
            qrCodeImageView.setOnImageItemClickListener(new AttachmentChangeListener(this, display));
            signView.setVisibility(showSign ? View.VISIBLE : View.GONE);
            if (display.getCompanyContacts() != null) {
                String phone = "";
                // Name and phone are joined with four spaces; a null phone leaves only the name.
                if (display.getCompanyContactsNumber() != null)
                    phone = "    " + display.getCompanyContactsNumber();
                safetyPersonView.setValue(display.getCompanyContacts() + phone);
            }
            if (display.getExpertName() != null) {
                String phone = "";
                if (display.getExpertPhone() != null)
                    phone = "    " + display.getExpertPhone();
                expertPersonView.setValue(display.getExpertName() + phone);
            }
            //电气检测任务隐藏二维码
            if (display.getType() != null) {
                // This check runs after the status-based visibility above, so for this type it
                // hides the QR row even when status is 1.
                String exertTaskType="dianqijiance";
                if(exertTaskType.equals(display.getType())){
                    qrCodeLayout.setVisibility(View.GONE);
                }
            }
            // ptExpertPersonView is cleared first, because loadDetail runs on every resume.
            ptExpertPersonView.removeAllViews();
            List<JgTasksDisplay.AssignExpert> assignExpert = display.getAssignExpert();
            if (assignExpert != null) {
                int count = assignExpert.size();
                if (assignExpert != null)
                    count = assignExpert.size();
                for (int i = 0; i < count; i++) {
                    JgTasksDisplay.AssignExpert domain = assignExpert.get(i);
                    String phone = "";
                    String name = "";
                    if (domain.getExpertPhone() != null)
                        phone = domain.getExpertPhone();
                    if (domain.getExpertName() != null)
                        name = domain.getExpertName();
                    // Only the first line gets the label, so the label appears once. A null name
                    // or phone becomes an empty string, so a nameless expert shows four spaces and
                    // the phone.
                    DetailMultilineView.LineItem item = new DetailMultilineView.LineItem(i == 0 ? "陪同专家" : "", name + "    " + phone, 4);
                    ptExpertPersonView.addLine(item);
                }
            }
            double lng = display.getCompanyLng();
            double lat = display.getCompanyLat();
            companyAddressView.setValue(display.getCompanyAddress());
            // The map icon shows only when both coordinates are non-zero; for example, lng 0 with
            // lat 30 hides it.
            companyAddressView.setIconVisible(lng == 0f || lat == 0f ? View.GONE : View.VISIBLE);
            companyAddressView.setOnIconClickListener(new MapNavigateClickListener(this, lng, lat, display));
            SignInfo signIn = display.getSignedIn();
            if (signIn != null) {
                // The sign-in time uses signed_at and falls back to sign_at when signed_at is 0; a
                // null signIn leaves the sign view unchanged.
                signView.setSignIn(signIn.getSigned_at() != 0 ? signIn.getSigned_at() : signIn.getSign_at(), signIn.getAddress(), signIn.getAttachment());
            }
            SignInfo signOut = display.getSignedOut();
            if (signOut != null) {
                signView.setSignOut(signOut.getSigned_out_at(), signOut.getAddress());
            }
        }

    /**
     * The dialog receives the QR url under qr_url and the task id under service_task_id, and is
     * attached to the child fragment manager under the tag showPicture.
     */
    final void showQrDialog (JgTasksDisplay display) {
            JgMyDialogFragment fragment = new JgMyDialogFragment();
            Bundle args = new Bundle();
            args.putString("qr_url", display.getQrcodeUrl());
            args.putLong("service_task_id", display.getTaskId());
            fragment.setArguments(args);
            fragment.show(getChildFragmentManager(), "showPicture");
        }

    }
