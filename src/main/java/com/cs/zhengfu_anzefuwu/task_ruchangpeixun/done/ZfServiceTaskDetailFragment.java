/*
 * Loads one task by its id and fills a read-only detail form with names, type, address, execution
 * time, contacts, accompanying experts, and either the QR code or the sign-in and sign-out info.
 * Each resume sends a request whose callback object holds this fragment, and onDisplayLoaded
 * forwards a loaded ZfTasksDisplay to bindDisplay. Views are looked up in onCreateView, so
 * bindDisplay needs them to be present. The form stays hidden from onActivityCreated until a bind
 * reveals it. Taps on the QR image and on the address icon go to listeners that hold this fragment
 * and the display.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.done;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;
import app.util.DateUtils;

import butterknife.ButterKnife;

import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailMultilineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.ui.sign.SignInfoView;
import com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail.DisplayCallback;
import com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail.ZfMyDialogFragment;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZfServiceTaskDetailFragment extends Fragment {

    private DetailTitleView titleView;
    private DetailLineView entrustOrganView;
    private DetailLineView typeNameView;
    private DetailLineView hyTypeView;
    private DetailLineView companyAddressView;
    private DetailLineView executeAtView;
    private DetailLineView serviceContentView;
    private DetailLineView remarkView;
    private DetailLineView safetyPersonView;
    private DetailLineView expertPersonView;
    private DetailMultilineView ptExpertPersonView;

    private SignInfoView signView;
    private DetailLineImageView qrCodeImageView;
    private LinearLayout qrCodeLayout, parentLayout;

    /**
     * Set only when the host context implements DisplayCallback, and null otherwise.
     */
    DisplayCallback listener;

    private void loadTask() {
        // Requires arguments like those newInstance sets; a missing taskId key reads as 0.
        long taskId = getArguments().getLong("taskId");
        // The show endpoint path is resolved against the app's API domain before it is requested.
        RawGetTask rawGetTask = new RawGetTask(getActivity(), ApiDomain.resolveDomain("/gov_service_task/show"));
        Map<String, Object> params = new HashMap<>();
        params.put("task_id",taskId);
        HttpRequest request = new HttpRequest(this.getActivity());
        request.execute(params, rawGetTask);
        // The callback object keeps this fragment so the response can be bound to it.
        request.setCallback(new DetailDisplayCallback(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stays hidden until bindDisplay makes it visible, so the empty form is not shown before
        // data arrives.
        parentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof DisplayCallback)
            this.listener = (DisplayCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each id must exist in this layout; otherwise the field stays null and bindDisplay fails
        // when it touches it.
        View view = inflater.inflate(LayoutRes2.zf_fragment_electric_task_info, container, false);
        titleView = view.findViewById(ViewIds.task_name);
        entrustOrganView = view.findViewById(ViewIds.entrust_organ_name);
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
        qrCodeImageView = view.findViewById(ViewIds.image_qr_code);
        qrCodeLayout = view.findViewById(ViewIds.qr_code_layout);
        parentLayout = view.findViewById(ViewIds.parent_layout);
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
        // Reloads on every resume, so returning to the screen refreshes the data.
        // ptExpertPersonView is cleared before the expert rows are added, as each reload adds them.
        this.loadTask();
    }

    // Lets the load callback bind the loaded task to this fragment.
    static void onDisplayLoaded(ZfServiceTaskDetailFragment fragment, ZfTasksDisplay display) {
        fragment.bindDisplay(display);
    }

    /**
     * Passes the QR URL and the task id as arguments to a new dialog. The dialog is shown through
     * the child fragment manager under the tag showPicture, which ties it to this fragment.
     */
    final void showQrDialog(ZfTasksDisplay display) {
        ZfMyDialogFragment pictureFragment = new ZfMyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("qr_url", display.getQrcodeUrl());
        bundle.putLong("task_id", display.getTaskId());
        pictureFragment.setArguments(bundle);
        pictureFragment.show(this.getChildFragmentManager(), "showPicture");
    }

    /**
     * The taskId key here must match the one loadTask reads.
     */
    public static ZfServiceTaskDetailFragment newInstance(long taskId) {
        ZfServiceTaskDetailFragment fragment = new ZfServiceTaskDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("taskId", taskId);
        fragment.setArguments(bundle);
        return fragment;
    }

    void bindDisplay(ZfTasksDisplay display) {
        // Both views are made visible on every bind, whatever the layout starts them as.
        hyTypeView.setVisibility(View.VISIBLE);
        parentLayout.setVisibility(View.VISIBLE);
        titleView.setValue(display.getTaskName());
        entrustOrganView.setValue(display.getEntrustOrganName());
        hyTypeView.setValue(display.getCompanyTypeName());
        typeNameView.setValue(display.getTypeName());
        serviceContentView.setValue(display.getServiceContent());
        remarkView.setValue(display.getRemarks());
        // executeAt is treated as seconds and multiplied by 1000L in long arithmetic, so 90
        // becomes 90000 before formatting, with no int overflow.
        executeAtView.setValue(DateUtils.format(1000L * display.getExecuteAt()));
        // status 1 shows the QR code, any other status shows the sign info
        qrCodeLayout.setVisibility(display.getStatus() == 1 ? View.VISIBLE : View.GONE);
        // The QR URL and its tap listener are set even when the QR layout is hidden.
        qrCodeImageView.setValue(display.getQrcodeUrl());
        qrCodeImageView.setOnImageItemClickListener(new AttachmentRefreshListener(this, display));
        signView.setVisibility(display.getStatus() == 1 ? View.GONE : View.VISIBLE);
        // The contact line is the name plus four spaces and the number when one is present; for
        // example, X and 123 give "X    123". A null contact leaves the previous value in place.
        if (display.getCompanyContacts() != null) {
            String number = display.getCompanyContactsNumber() != null ? "    " + display.getCompanyContactsNumber() : "";
            safetyPersonView.setValue(display.getCompanyContacts() + number);
        }

        // The expert line uses the same format, and a null expert name skips this update.
        if (display.getExpertName() != null) {
            String number = display.getExpertPhone() != null ? "    " + display.getExpertPhone() : "";
            expertPersonView.setValue(display.getExpertName() + number);
        }
        //dianqijiance为电器检测类型
        if (display.getType() != null && "dianqijiance".equals(display.getType())) {
            // Runs after the status check above, so this type hides the QR layout even when status
            // is 1.
            qrCodeLayout.setVisibility(View.GONE);
        }
        //p派专家列表
        List<ZfTasksDisplay.AssignExpert> list = display.getAssignExpert();
        ptExpertPersonView.removeAllViews();
        if (list != null) {
            int size = list != null ? list.size() : 0;
            for (int i = 0; i < size; i++) {
                ZfTasksDisplay.AssignExpert expert = list.get(i);
                String phone = expert.getExpertPhone() != null ? expert.getExpertPhone() : "";
                String expertName = expert.getExpertName() != null ? expert.getExpertName() : "";
                // Only the first row gets the label, so two experts show as a labelled row
                // followed by an unlabelled one. A null name or phone shows as empty text.
                ptExpertPersonView.addLine(new DetailMultilineView.LineItem(i==0? "陪同专家" :"", expertName + "    " + phone, 4));
            }
        }

        double lng = display.getCompanyLng();
        double lat = display.getCompanyLat();
        companyAddressView.setValue(display.getCompanyAddress());
        // A zero in either coordinate hides the navigate icon; for example, lng 113.2 with lat 0.0
        // hides it. The click listener is attached either way.
        companyAddressView.setIconVisible(lng == 0.0 || lat == 0.0 ? View.GONE : View.VISIBLE);
        companyAddressView.setOnIconClickListener(new NavigateClickListener(this, lng, lat, display));
        SignInfo signIn = display.getSignedIn();
        if (signIn != null) {
            // Uses signed_at and falls back to sign_at when signed_at is 0.
            signView.setSignIn(signIn.getSigned_at() != 0 ? signIn.getSigned_at() : signIn.getSign_at(), signIn.getAddress(), signIn.getAttachment());
        }
        SignInfo signOut = display.getSignedOut();
        if (signOut != null) {
            // Sign-out is set only when present, so a null signedOut leaves signView's sign-out
            // part as it was.
            signView.setSignOut(signOut.getSigned_out_at(), signOut.getAddress());
        }
    }
}
