/*
 * Company picker with a search field. The inherited list-search screen runs CompanyListTask
 * filtered by the current user's id. Tapping a row returns that Company to the caller as the
 * activity result.
 */
package com.cs.safetyadviser.chooseCompany;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.net.request.ApiRequest;

import com.cs.basemodule.support.UserSessionManager;
import com.cs.jeeancommon.ui.base.BaseListSearchActivity;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.Map;

public class ChooseCompanyActivity extends BaseListSearchActivity<CompanyItem> {

    /**
     * CreateServiceActivity compares the request code in onSubResult with this value to recognise
     * the picker's result.
     */
    public static int REQUEST_CODE = 2;
    private UserSessionManager userService;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ChooseCompanyActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected String getPageTitle() {
        return "选择企业";
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();

        // Relies on userService, which initToolbar assigns before the inherited search starts.
        params.put("user_id", userService.getUser().getUserId());

        return params;
    }

    @Override
    protected void initToolbar() {
        userService = ServiceManager.get(UserSessionManager.class);
        super.initToolbar();

        searchView.getSearchLayout().setVisibility(View.VISIBLE);
        searchView.setHint("请输入想查询的企业关键字");
    }

    @Override
    protected ApiRequest getSearchRequest() {
        return new CompanyListTask(this);
    }

    @Override
    protected void onItemSelected(int position, CompanyItem item) {
        Intent data = new Intent();
        // Company is Parcelable, so the whole object travels in the result under "company", the
        // key the caller reads back.
        data.putExtra("company", item.getCompany());

        setResult(Activity.RESULT_OK, data);
        finish();
    }

}
