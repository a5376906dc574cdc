/*
 * Compound view that shows one task's detail fields. Every constructor ends in the three-argument
 * one, which inflates zf_task_info_layout into this layout and caches the child views. bind fills
 * those views from a ZfTasksDisplay and adds one line per accompanying expert. It also shows a
 * signed-in badge whose tap opens SignInInfoActivity, and wires the address row's icon to
 * MapNavClickListener.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail;

import app.util.DateUtils;
import app.util.SignStatusHelper;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailMultilineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.zhengfu_anzefuwu.taskList.GovTasks;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;

import java.util.List;

public class ZfExecuteInfoView extends LinearLayout {

    private DetailTitleView titleView;
    private DetailLineView contacts;
    private DetailLineView contactsNumber;
    private DetailLineView address;
    private DetailLineView typeName;
    private DetailLineView taskFrom;
    private DetailLineView expertPerson;
    private DetailLineView executeAt;
    private DetailLineView serviceContent;
    private DetailLineView remark;
    private View layout;
    private DetailLineView hyType;//行业类别
    private DetailLineView entrustOrgan;
    private TextView signStatus;
    private DetailLineView projectContacts;
    private DetailMultilineView ptExpertPerson;


    /**
     * The shorter constructors chain down, so init runs once whichever constructor is used.
     */
    public ZfExecuteInfoView(Context context) {
        this(context, null);

    }

    private void init(Context context) {
        // Passing this as the root attaches the layout to this view, so view and this find the
        // same children.
        View view = inflate(context, LayoutRes2.zf_task_info_layout, this);
        titleView = view.findViewById(ViewIds.task_name);
        contacts = view.findViewById(ViewIds.company_contacts);
        contactsNumber = view.findViewById(ViewIds.company_contacts_number);
        address = view.findViewById(ViewIds.company_address);
        projectContacts = view.findViewById(ViewIds.project_contacts);
        entrustOrgan = view.findViewById(ViewIds.entrust_organ_name);
        typeName = view.findViewById(ViewIds.type_name);
        taskFrom = view.findViewById(ViewIds.task_from);
        expertPerson = view.findViewById(ViewIds.expert_person);
        executeAt = view.findViewById(ViewIds.execute_at);
        serviceContent = view.findViewById(ViewIds.service_content);
        remark = view.findViewById(ViewIds.remark);
        layout = view.findViewById(ViewIds.layout);
        hyType = view.findViewById(ViewIds.hy_type);
        signStatus = view.findViewById(ViewIds.sign_status);
        ptExpertPerson = view.findViewById(ViewIds.pt_expert_person);
        // The badge starts hidden; bind shows it only for tasks past status 1.
        signStatus.setVisibility(GONE);
    }

    public ZfExecuteInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ZfExecuteInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public void bind(final ZfTasksDisplay zfTasksDisplay) {
        hyType.setVisibility(VISIBLE);
        signStatus.setVisibility(GONE);
        titleView.setValue(zfTasksDisplay.getTaskName());
        contacts.setValue(zfTasksDisplay.getCompanyContacts());
        contactsNumber.setValue(zfTasksDisplay.getCompanyContactsNumber());
        address.setValue(zfTasksDisplay.getCompanyAddress());
        typeName.setValue(zfTasksDisplay.getTypeName());
        taskFrom.setValue(zfTasksDisplay.getTaskFrom());
        expertPerson.setValue(zfTasksDisplay.getExpertName());
        serviceContent.setValue(zfTasksDisplay.getServiceContent());
        remark.setValue(zfTasksDisplay.getRemarks());
        // executeAt is in seconds, and the 1000L literal makes the product a long before DateUtils
        // formats it, e.g. 1600000000 becomes 1600000000000 ms.
        executeAt.setValue(DateUtils.format(zfTasksDisplay.getExecuteAt() * 1000L));//执行时间
        hyType.setValue(zfTasksDisplay.getCompanyTypeName());//行业类别
        entrustOrgan.setValue(zfTasksDisplay.getEntrustOrganName());//委托机构

        // The project contact row is filled only when a contact name exists. A phone, when
        // present, is appended after four spaces, e.g. name A with phone 123 shows as "A    123".
        GovTasks.ServiceProject project = zfTasksDisplay.getServiceProject();
        if (project != null && project.getProjectContacts() != null) {
            String phone = "";
            if (project.getProjectContactsPhone() != null) {
                phone = "    " + project.getProjectContactsPhone();
            }
            projectContacts.setValue(project.getProjectContacts() + phone);
        }
        // Overwrites the expert row set above with the name plus phone when a name exists; with a
        // null name, the earlier plain value stays.
        if (zfTasksDisplay.getExpertName() != null) {
            String phone = "";
            if (zfTasksDisplay.getExpertPhone() != null) {
                phone = "    " + zfTasksDisplay.getExpertPhone();
            }
            expertPerson.setValue(zfTasksDisplay.getExpertName() + phone);
        }

        // A null expert list adds no lines. Only the first line gets the accompanying-experts
        // label and later lines get an empty label, so the names stack under one heading. Null
        // names or phones become empty strings, and addLine appends to whatever lines
        // ptExpertPerson already holds.
        List<ZfTasksDisplay.AssignExpert> experts = zfTasksDisplay.getAssignExpert();
        int size = 0;
        if (experts != null) {
            size = experts.size();
        }
        for (int i = 0; i < size; i++) {
            ZfTasksDisplay.AssignExpert expert = experts.get(i);
            String phone = "";
            if (expert.getExpertPhone() != null) {
                phone = expert.getExpertPhone();
            }
            String person = "";
            if (expert.getExpertName() != null) {
                person = expert.getExpertName();
            }
            DetailMultilineView.LineItem lineItem = new DetailMultilineView.LineItem(i == 0 ? "陪同专家" : "",
                    person + "    " + phone, 4);
            ptExpertPerson.addLine(lineItem);
        }

        //显示签到信息
        if (zfTasksDisplay.getStatus() > 1) {
            signStatus.setVisibility(VISIBLE);
            signStatus.setText("已签到");
            SignStatusHelper.applyStyle(signStatus);
        }

        // The listener is attached even while the badge is hidden, but a GONE view receives no
        // taps.
        signStatus.setOnClickListener(new SignInClickListener(this, zfTasksDisplay));
        double lng = zfTasksDisplay.getCompanyLng();
        double lat = zfTasksDisplay.getCompanyLat();
        address.setValue(zfTasksDisplay.getCompanyAddress());
        // The navigation icon shows only when both coordinates are non-zero; lng 0 with any lat
        // hides it.
        address.setIconVisible(lng == 0 || lat == 0 ? View.GONE : View.VISIBLE);
        address.setOnIconClickListener(new MapNavClickListener(this, lng, lat, zfTasksDisplay));
    }
}
