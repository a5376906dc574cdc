/*
 * Form for editing an existing service record, which arrives in the launching intent under
 * "record". onCreate builds the views and fills them from the record. It then reloads the
 * dictionaries for the record's service tag so that type and position can be changed, while
 * company, date and way are only shown. Submit validates the form and posts the record id, the
 * editable fields and the session user to the update endpoint, and EditSuccessListener handles the
 * reply.
 */
package com.cs.safetyadviser.create;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.util.DateUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.cs.basemodule.support.UserSessionManager;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.jeeancommon.ui.widget.form.InputMultilineView;
import com.cs.jeeancommon.ui.widget.form.InputView;
import com.cs.safetyadviser.DrawableResources;
import com.cs.safetyadviser.IdResources;
import com.cs.safetyadviser.LayoutResources;
import com.cs.safetyadviser.ResourceIds;
import com.cs.safetyadviser.adviserType.AdviserType;
import com.cs.safetyadviser.record.ServiceRecord;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.Map;

public class EditServiceActivity extends BaseCreateServiceActivity {
    /**
     * These are detail views, not choose views: company, date and way are displayed but never sent
     * back on submit.
     */
    private DetailTitleView companyView;
    private DetailLineView dateView;
    private DetailLineView wayView;
    private InputView nameView;
    private InputView phoneView;
    private ChooseView positionView;
    private ChooseView typeView;
    private InputMultilineView questionView;
    private InputMultilineView suggestView;
    private LinearLayout parentLayout;
    private ServiceRecord record;
    private UserSessionManager userService;

    public static void launch(Activity activity, ServiceRecord record) {
        Intent intent = new Intent(activity, EditServiceActivity.class);
        // getParcelableExtra in initViews reads the record back with the same "record" key.
        intent.putExtra("record", record);

        activity.startActivityForResult(intent, 10000);
    }

    private void initViews() {
        BaseToolbarActivity.ToolbarOptions toolbarConfig = new BaseToolbarActivity.ToolbarOptions();
        toolbarConfig.setTitle2("编辑记录");
        toolbarConfig.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);

        setToolbarConfig(toolbarConfig);

        // Every later step reads record. A launch without the extra leaves it null, and fillForm
        // then throws NullPointerException.
        record = getIntent().getParcelableExtra("record");
        userService = ServiceManager.get(UserSessionManager.class);

        companyView   = findViewById(ResourceIds.company);
        dateView      = findViewById(ResourceIds.date);
        wayView       = findViewById(ResourceIds.way);
        nameView      = findViewById(ResourceIds.name);
        phoneView     = findViewById(ResourceIds.phone);
        positionView  = findViewById(ResourceIds.choose_position);
        typeView      = findViewById(ResourceIds.choose_type);
        questionView  = findViewById(ResourceIds.question);
        suggestView   = findViewById(ResourceIds.suggest);
        parentLayout  = findViewById(ResourceIds.parent_layout);
    }

    private void fillForm() {
        // Keys are restored as strings, so if the user changes nothing, submitRecord sends the
        // original codes back.
        companyView.setValue(record.getCompanyName());
        companyView.setKey("" + record.getCompanyId());

        typeView.setKey("" + record.getConsultType());
        typeView.setValue(record.getConsultTypeName());
        nameView.setValue(record.getConsultUserName());
        phoneView.setValue(record.getConsultUserPhone());
        positionView.setValue(record.getConsultUserPositionName());
        positionView.setKey("" + record.getConsultUserPosition());
        questionView.setValue(record.getConsultContent());
        suggestView.setValue(record.getFeedbackContent());

        // consult time is stored in seconds
        dateView.setValue(
            record.getConsultAt() != 0L ? DateUtils.format(record.getConsultAt() * 1000L)
                : ""
        );

        // Way is display-only here and is not part of the update request.
        wayView.setValue(record.getConsultWayName());
    }

    private void submitRecord() {
        // Only the record id, the editable fields and the session user are sent; company, date and
        // way are left out.
        if (ServiceFormUtils.validateForm(parentLayout)) {

            Map<String, Object> params = new HashMap<>();

            params.put("id", record.getId());
            params.put("consult_type", typeView.getKey());
            params.put("consult_type_name", typeView.getValue());
            params.put("consult_user_phone", phoneView.getValue());
            params.put("consult_user_position", positionView.getKey());
            params.put("consult_user_position_name", positionView.getValue());
            params.put("consult_user_name", nameView.getValue());
            params.put("consult_content", questionView.getValue());
            params.put("feedback_content", suggestView.getValue());
            params.put("user_id", userService.getUser().getUserId());
            params.put("user_name", userService.getUser().getUserName());

            HttpRequest request = new HttpRequest(this);

            CompanyRequestTask requestTask = new CompanyRequestTask(this, ApiDomain.resolveDomain("/service_records/update"));

            request.prepare(params, requestTask);
            request.send(new EditSuccessListener(this));
        }
    }

    public void onClickPosition(View view) {
        // No company check is needed here because the record fixes the company. The dialog is
        // unavailable only while the lists are null, which includes records without a service tag.
        if (positionList != null) {
            ServiceFormUtils.showOptionDialog(
                (ChooseView) view,
                AdviserType.extractNames(positionList),
                AdviserType.extractValues(positionList)
            );
        }
    }

    public void onClickType(View view) {
        if (typeList != null) {
            ServiceFormUtils.showOptionDialog(
                (ChooseView) view,
                AdviserType.extractNames(typeList),
                AdviserType.extractValues(typeList)
            );
        }
    }

    @Override
    protected void onAdviserTypesLoaded() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before initViews looks the views up. initViews must run before
        // fillForm, which needs both the views and record.
        setContentView(LayoutResources.aqgw_edit_service);
        setResultEnabled(true);

        initViews();
        fillForm();

        // Without a service tag no dictionary request is made, so typeList and positionList stay
        // null.
        if (record.getServiceTag() != null) {
            loadAdviserTypes(record.getServiceTag());
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(IdResources.submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // After submitRecord, the item still goes on to super.
        if (item.getItemId() == ResourceIds.submit) {
            submitRecord();
        }


        return super.onOptionsItemSelected(item);
    }
}
