/*
 * Edits the user's basic information inside AuthenticationFragment1, which receives the JSON
 * passed in the info extra. Saving runs in a fixed order: the save menu item needs
 * fragment.validate() to pass, confirmSave asks for confirmation, SaveClickListener calls submit,
 * and SaveResultCallback reports the outcome. On success it finishes with RESULT_OK.
 */
package com.cs.user.ui.detail;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.request.BaseLoadingHandler;
import app.dialog.CommonDialogs;
import app.res5.ActionRes;
import app.res5.DrawableRes;
import app.base.user.LayoutRes;
import app.res5.ViewIds;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cs.basemodule.support.UserSessionManager;
import com.cs.commonview.base.BaseEditActivity;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.user.ui.auth.edit.AuthenticationFragment1;
import com.cs.user.ui.auth.edit.AuthInfoTask;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.Map;

@RouterAnno(
        host = "user",
        path = "UserBasicEdit",
        desc = "用户信息编辑界面"
)
public class UserBasicEditActivity extends BaseEditActivity {

    private AuthenticationFragment1 fragment;
    private String info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_user_basic_edit);
        initViews();
    }

    private void initViews() {
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setTitle2("编辑基本信息");
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        setToolbarConfig(options);

        // The info string comes from UserBasicActivity's edit action. It is null if that screen
        // had not received its data yet.
        info = getIntent().getStringExtra("info");
        fragment = AuthenticationFragment1.newInstance(info);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace, not add, keeps a single fragment in the container.
        transaction.replace(ViewIds.fragment, fragment);
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(ActionRes.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            // An invalid form stops here, and no confirmation dialog appears.
            if (fragment.validate()) {
                confirmSave();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    //提交前确认下
    private void confirmSave() {
        CommonDialogs.showConfirmDialog(this, "", "确认提交基本信息？", new SaveClickListener(this));
    }

    //提交修改信息
    final void submit() {
        AuthInfoTask task = new AuthInfoTask(this, ApiDomain.serviceUrl("/base/thirdparty/user/baseInfo/update"));
        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setOverlay(false);
        request.setLoadingOptions(options);

        // userID is taken from the session before the form values are merged. If the fragment's
        // params also hold a userID key, putAll overwrites it.
        Map<String, Object> params = new HashMap<>();
        UserSessionManager sessionManager = ServiceManager.get(UserSessionManager.class);
        params.put("userID", sessionManager.getUser().getUserID());

        //获取各个表单组成的请求参数
        params.putAll(fragment.getParams());
        request.setTask(params, task);
        // The RESULT_OK that SaveResultCallback sets is what lets UserBasicActivity reload after
        // this screen closes.
        request.setResultListener(new SaveResultCallback(this));
    }

    @Override
    protected String getWarningMessage() {
        return "确认放弃信息编辑";
    }

}
