/*
 * Detail card that shows one task's summary from a JgTasksDisplay: task name, company contacts and
 * address, type, source, expert, execute time, service content, remarks and company type. The
 * layout is inflated and every child is looked up once in the constructor chain. bindDisplay then
 * fills the fields, adds one line per accompanying expert and shows the signed tag when the status
 * allows it. Click handling is passed to two listeners: ExecuteSignClickListener for the sign tag
 * and LocationClickListener for the address icon.
 */
package com.cs.jigou_anzefuwu.common.view;

import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;
import app.util.DateUtils;
import app.util.SignStatusHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailMultilineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;

import java.util.List;

public class JgExecuteInfoView extends LinearLayout {

    private DetailTitleView taskNameView;
    private DetailLineView contactsView;
    private DetailLineView contactsNumberView;
    private DetailLineView addressView;
    private DetailLineView typeNameView;
    private DetailLineView executeAtView;
    private DetailLineView serviceContentView;
    private DetailLineView remarkView;
    private LinearLayout contentLayout;
    private DetailLineView taskFromView;
    private DetailLineView expertPersonView;
    private DetailMultilineView ptExpertPersonView;
    private DetailLineView hyTypeView;
    private TextView signStatusView;

    public JgExecuteInfoView(Context context) {
        this(context, null);
    }

    public JgExecuteInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JgExecuteInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates into this LinearLayout itself, so the children found below belong to this view.
     */
    private void initView(Context context){
        View view = inflate(context, LayoutResIds.jg_task_info_layout, this);

        taskNameView = view.findViewById(ViewIds.task_name);
        contactsView = view.findViewById(ViewIds.company_contacts);
        contactsNumberView = view.findViewById(ViewIds.company_contacts_number);
        addressView = view.findViewById(ViewIds.company_address);
        typeNameView = view.findViewById(ViewIds.type_name);
        taskFromView = view.findViewById(ViewIds.task_from);
        expertPersonView = view.findViewById(ViewIds.expert_person);
        executeAtView = view.findViewById(ViewIds.execute_at);
        serviceContentView = view.findViewById(ViewIds.service_content);
        remarkView = view.findViewById(ViewIds.remark);
        contentLayout = view.findViewById(ViewIds.layout);
        hyTypeView = view.findViewById(ViewIds.hy_type);
        signStatusView = view.findViewById(ViewIds.sign_status);
        ptExpertPersonView = view.findViewById(ViewIds.pt_expert_person);
        // The sign tag starts hidden and only bindDisplay can reveal it.
        signStatusView.setVisibility(GONE);
    }

    /**
     * Call only after construction, because every field view must already be resolved. Visibility
     * is reset at the start, so rebinding a view from a higher status to a lower one hides the tag
     * again.
     */
    public void bindDisplay(JgTasksDisplay display){
        hyTypeView.setVisibility(VISIBLE);
        signStatusView.setVisibility(GONE);

        taskNameView.setValue(display.getTaskName());
        contactsView.setValue(display.getCompanyContacts());
        contactsNumberView.setValue(display.getCompanyContactsNumber());
        addressView.setValue(display.getCompanyAddress());

        typeNameView.setValue(display.getTypeName());
        taskFromView.setValue(display.getTaskFrom());
        expertPersonView.setValue(display.getExpertName());
        serviceContentView.setValue(display.getServiceContent());
        remarkView.setValue(display.getRemarks());
        // The display's execute time is multiplied by 1000 before formatting, so it is treated as
        // seconds. For example, 1,600,000,000 becomes 1,600,000,000,000 ms.
        executeAtView.setValue(DateUtils.formatDate(display.getExecuteAt() * 1000L));
        hyTypeView.setValue(display.getCompanyTypeName());

        // Replaces the plain name set above with the name plus the phone after four spaces. A null
        // phone leaves only the name.
        if(display.getExpertName() != null){
            String phone = display.getExpertPhone() != null ? "    "+display.getExpertPhone() : "";
            expertPersonView.setValue(display.getExpertName() + phone);
        }
        List<JgTasksDisplay.AssignExpert> ptExperts = display.getAssignExpert();
        // A null list counts as zero experts, so the loop is skipped.
        int size = ptExperts != null ? ptExperts.size() : 0;

        for (int i = 0; i < size; i++) {
            JgTasksDisplay.AssignExpert expert = ptExperts.get(i);
            String phone = expert.getExpertPhone() != null ? expert.getExpertPhone() : "";
            String name = expert.getExpertName() != null ? expert.getExpertName() : "";
            // Only the first expert's line carries the label, so the rows read as one labelled
            // group. A null name or phone becomes an empty string.
            DetailMultilineView.LineItem lineItem = new DetailMultilineView.LineItem(i == 0 ? "陪同专家" : "" , name+"    "+phone, 4);
            ptExpertPersonView.addLine(lineItem);
        }

        // Status 1 or lower keeps the tag hidden, and status 2 or higher shows it with the signed
        // style.
        if(display.getStatus() > 1){
            signStatusView.setVisibility(VISIBLE);
            signStatusView.setText("已签到");
            SignStatusHelper.applySignedStyle(signStatusView);
        }

        // The listener is attached even while the tag is hidden, but it can only be clicked once
        // the tag is visible.
        signStatusView.setOnClickListener(new ExecuteSignClickListener(this, display));
        double longitude = display.getCompanyLng(); //经度
        double latitude = display.getCompanyLat(); //维度
        addressView.setValue(display.getCompanyAddress());
        // The navigation icon is hidden when either coordinate is exactly 0. For example, lng 0
        // and lat 30 hide it.
        addressView.setIconVisible(longitude == 0 || latitude == 0 ? GONE: VISIBLE);
        addressView.setOnIconClickListener(new LocationClickListener(this, longitude, latitude, display));
    }

}
