/*
 * Form for adding a manual service record. The user first picks a company through
 * ChooseCompanyActivity. That result fills the company view's key slots and calls loadAdviserTypes
 * with the company's service tag, which supplies the type, position and way lists behind the
 * option dialogs. The date defaults to now. The submit menu item validates the form and posts
 * every field plus the session user to the manual-create endpoint, and CreateSuccessListener
 * handles the reply.
 */
package com.cs.safetyadviser.create;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.util.DateUtils;
import app.util.ToastUtils;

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
import com.cs.jeeancommon.ui.widget.form.InputMultilineView;
import com.cs.jeeancommon.ui.widget.form.InputView;
import com.cs.safetyadviser.DrawableResources;
import com.cs.safetyadviser.IdResources;
import com.cs.safetyadviser.LayoutResources;
import com.cs.safetyadviser.ResourceIds;
import com.cs.safetyadviser.adviserType.AdviserType;
import com.cs.safetyadviser.chooseCompany.ChooseCompanyActivity;
import com.cs.safetyadviser.chooseCompany.Company;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.Map;

public class CreateServiceActivity extends BaseCreateServiceActivity {
    /**
     * Each ChooseView holds a display value and key slots (key, key1, key2). submitRecord reads
     * those keys back as the codes it sends.
     */
    private ChooseView companyView;
    private ChooseView dateView;
    private InputView nameView;
    private InputView phoneView;
    private ChooseView positionView;
    private ChooseView typeView;
    private ChooseView wayView;
    private InputMultilineView questionView;
    private InputMultilineView suggestView;
    private LinearLayout parentLayout;
    private UserSessionManager userService;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, CreateServiceActivity.class);
        // 10000 is the request code under which the launching activity receives this form's
        // result.
        activity.startActivityForResult(intent, 10000);
    }

    private void initViews() {
        BaseToolbarActivity.ToolbarOptions toolbarConfig = new BaseToolbarActivity.ToolbarOptions();
        toolbarConfig.setTitle2("添加记录");
        toolbarConfig.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);

        setToolbarConfig(toolbarConfig);

        companyView   = findViewById(ResourceIds.choose_company);
        dateView      = findViewById(ResourceIds.choose_date);
        wayView       = findViewById(ResourceIds.choose_way);
        nameView      = findViewById(ResourceIds.name);
        phoneView     = findViewById(ResourceIds.phone);
        positionView  = findViewById(ResourceIds.choose_position);
        typeView      = findViewById(ResourceIds.choose_type);
        questionView  = findViewById(ResourceIds.question);
        suggestView   = findViewById(ResourceIds.suggest);
        parentLayout  = findViewById(ResourceIds.parent_layout);

        // Value and key come from two separate currentTimeMillis reads. Integer division drops the
        // milliseconds, so 5123 ms gives the key "5", which is later sent as consult_at.
        dateView.setValue(DateUtils.format(System.currentTimeMillis()));
        // key holds the consult time in seconds
        dateView.setKey("" + System.currentTimeMillis() / 1000L);

        // Looked up once here; submitRecord reads the user id and name from it.
        userService = ServiceManager.get(UserSessionManager.class);
    }

    private void submitRecord() {
        // Nothing is sent unless ServiceFormUtils.validateForm returns true for everything under
        // parentLayout.
        if (ServiceFormUtils.validateForm(parentLayout)) {

            Map<String, Object> params = new HashMap<>();

            // Company id, service tag and customer id come from the key slots filled in
            // onSubResult. Each choice view sends its key as the code and its value as the display
            // name.
            params.put("company_id", companyView.getKey());
            params.put("company_name", companyView.getValue());
            params.put("service_tag", companyView.getKey1());
            params.put("customer_id", companyView.getKey2());
            params.put("consult_type", typeView.getKey());
            params.put("consult_type_name", typeView.getValue());
            params.put("consult_at", dateView.getKey());
            params.put("consult_user_phone", phoneView.getValue());
            params.put("consult_user_position", positionView.getKey());
            params.put("consult_user_position_name", positionView.getValue());
            params.put("consult_way", wayView.getKey());
            params.put("consult_way_name", wayView.getValue());
            params.put("consult_user_name", nameView.getValue());
            params.put("consult_content", questionView.getValue());
            params.put("feedback_content", suggestView.getValue());
            params.put("user_id", userService.getUser().getUserId());
            params.put("user_name", userService.getUser().getUserName());

            HttpRequest request = new HttpRequest(this);

            // The URL chooses the endpoint, so the same CompanyRequestTask class serves both
            // creating and updating.
            CompanyRequestTask requestTask = new CompanyRequestTask(this, ApiDomain.resolveDomain("/service_records/manual_create"));

            request.prepare(params, requestTask);
            request.send(new CreateSuccessListener(this));
        }
    }

    @Override
    protected void onAdviserTypesLoaded() {

        // Preselects the first way in the dictionary as a default. An empty or null list leaves
        // the way view unchanged.
        if (wayList != null && wayList.size() > 0) {
            wayView.setValue(wayList.get(0).getDictName());
            wayView.setKey(wayList.get(0).getDictValue());
        }

    }

    public void onClickCompany(View view) {
        ChooseCompanyActivity.launch(this);
    }

    public void onClickDate(View view) {
        // Opens the picker at the current time and passes the clicked ChooseView as the target.
        ServiceFormUtils.showDatePicker(this, System.currentTimeMillis(), (ChooseView) view);
    }

    public void onClickPosition(View view) {

        // Position and type options depend on the chosen company's service tag, so they are
        // refused until a company key is set.
        if (companyView.getKey() == null) {
            ToastUtils.show("请选择咨询择企业");
            return;
        }

        // While the dictionary list is still null, the click does nothing.
        if (positionList != null) {
            ServiceFormUtils.showOptionDialog(
                (ChooseView) view,
                AdviserType.extractNames(positionList),
                AdviserType.extractValues(positionList)
            );
        }
    }

    public void onClickType(View view) {

        if (companyView.getKey() == null) {
            ToastUtils.show("请选择咨询择企业");
            return;
        }

        if (typeList != null) {
            ServiceFormUtils.showOptionDialog(
                (ChooseView) view,
                AdviserType.extractNames(typeList),
                AdviserType.extractValues(typeList)
            );
        }
    }

    public void onClickWay(View view) {
        // Way needs no company check, but it still does nothing while wayList is null.
        if (wayList != null) {
            ServiceFormUtils.showOptionDialog(
                (ChooseView) view,
                AdviserType.extractNames(wayList),
                AdviserType.extractValues(wayList)
            );
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initViews, because its findViewById calls would otherwise
        // return null.
        setContentView(LayoutResources.aqgw_create_service);
        setResultEnabled(true);

        initViews();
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

    @Override
    protected void onSubResult(int requestCode, Intent data) {

        // Only the company picker's result is handled here; every request code still reaches
        // super.
        if (requestCode == ChooseCompanyActivity.REQUEST_CODE) {
            if (data.hasExtra("company")) {
                Company company = data.getParcelableExtra("company");

                companyView.setValue(company.getCompanyName());
                // Numbers become string keys by concatenation. A null service tag becomes the text
                // "null" in key1, not null.
                companyView.setKey("" + company.getCompanyId());
                companyView.setKey1("" + company.getServiceTag());
                companyView.setKey2("" + company.getCustomerId());

                // Type and position are cleared because their options are reloaded for the new
                // service tag, and the old choices may not exist there.
                typeView.setKey(null);
                typeView.setValue("");
                positionView.setKey(null);
                positionView.setValue("");

                // Requests the dictionaries for the new tag. The option dialogs use whatever lists
                // are current at the moment they are clicked.
                loadAdviserTypes(company.getServiceTag());
            }
        }

        super.onSubResult(requestCode, data);
    }

}
