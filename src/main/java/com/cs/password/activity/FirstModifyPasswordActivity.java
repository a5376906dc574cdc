package com.cs.password.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cs.basemodule.ModuleConfig.CommonModule.PasswordParam;
import com.cs.basemodule.support.TokenProvider;
import com.cs.basemodule.support.UserSessionManager;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.connect.xview.XTextInputEditText;
import com.cs.connect.xview.XTextInputLayout;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.service.ServiceManager;
import app.account.password.ModifyPasswordTask;
import app.account.view.PasswordVisibilityListener;
import app.dialog.CommonDialogs;
import app.request.HttpRequest;
import app.res6.IdResources;
import app.password.res.LayoutResources;
import app.res6.ResourceIds;
import app.password.res.StringResources;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Title：启动修改密码的界面<br/>
 */
@RouterAnno(
        host = "CommonModule",
        path = "PasswordModify",
        desc = "企业端企业账号首次登陆，提示修改密码界面界面"
)
public class FirstModifyPasswordActivity extends AbsPasswordActivity implements View.OnClickListener {
    XTextInputLayout passwordLayout;
    XTextInputEditText passwordEdit;
    XTextInputLayout newPasswordLayout;
    XTextInputEditText newPasswordEdit;
    private Button submitButton;
    private LinearLayout firstTitleLayout;
    TokenProvider accountService;
    UserSessionManager userService;

    private void checkAndSubmit() {
        String oldPassword = passwordEdit.getText().toString();
        String newPassword = newPasswordEdit.getText().toString();
        String loginPwd = userService.getUser().getPassword();

        if (!StringUtils.isNotEmpty(oldPassword)) {
            passwordEdit.requestFocus();
            passwordLayout.setError("原密码不能为空");
            passwordLayout.setErrorEnabled(true);
        } else if (!isValidPassword(newPassword)) {
            newPasswordEdit.requestFocus();
            newPasswordLayout.setError(getString(StringResources.enter_num));
            newPasswordLayout.setErrorEnabled(true);
        } else if (newPassword.length() < 6 || newPassword.length() > 18) {
            newPasswordEdit.requestFocus();
            newPasswordLayout.setError(getString(StringResources.enter_num));
            newPasswordLayout.setErrorEnabled(true);
        } else if (!loginPwd.equals(oldPassword)) {
            passwordEdit.requestFocus();
            passwordLayout.setError("输入的原密码和登录密码不一致");
            passwordLayout.setErrorEnabled(true);
        } else if (!StringUtils.isNotEmpty(newPassword)) {
            newPasswordEdit.requestFocus();
            newPasswordLayout.setError("新密码不能为空");
            newPasswordLayout.setErrorEnabled(true);
        } else if (!isValidPassword(newPassword)) {
            newPasswordEdit.requestFocus();
            newPasswordLayout.setError(getString(StringResources.enter_num));
            newPasswordLayout.setErrorEnabled(true);
        } else {
            newPasswordLayout.setErrorEnabled(false);
            confirmAndUpdate(newPassword);
        }
    }

    private void initListeners() {
        passwordEdit.setOnImageClickListener(new PasswordVisibilityListener(passwordEdit));
        newPasswordEdit.setOnImageClickListener(new PasswordVisibilityListener(newPasswordEdit));
        passwordEdit.addTextChangedListener(new FirstPasswordLengthWatcher(this));
        newPasswordEdit.addTextChangedListener(new FirstNewPasswordLengthWatcher(this));
        submitButton.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return LayoutResources.activity_first_modify_password;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.submit_pass) {
            checkAndSubmit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (passwordParam != null && passwordParam.isShowRightBtn) {
            getMenuInflater().inflate(IdResources.menu_skip, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ResourceIds.skip) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 密码只能包含字母、数字和"-"
     */
    private boolean isValidPassword(String pwd) {
        Pattern p = Pattern
                .compile("[A-Za-z0-9-]*");
        Matcher m = p.matcher(pwd);
        return m.matches();
    }

    private void confirmAndUpdate(final String newPassword) {
        CommonDialogs.showConfirmDialog(this, getString(StringResources.update_pass), "确定要修改密码？",
                new FirstPasswordClickListener(this, newPassword));
    }

    void updatePassword(final String newPassword) {
        HttpRequest request = new HttpRequest(this);
        Map<String, String> params = new HashMap<>();
        ModifyPasswordTask modTask = new ModifyPasswordTask(this);
        params.put("token", accountService.getToken());
        params.put("password", newPassword);
        request.request(params, modTask);
        request.subscribe(new FirstPasswordUpdateCallback(this, newPassword));
    }

    @Override
    protected void initViews(PasswordParam passwordParam) {
        passwordLayout = findViewById(ResourceIds.password_layout);
        passwordEdit = findViewById(ResourceIds.password);
        newPasswordLayout = findViewById(ResourceIds.password_layout_new);
        newPasswordEdit = findViewById(ResourceIds.password_new);
        submitButton = findViewById(ResourceIds.submit_pass);
        firstTitleLayout = findViewById(ResourceIds.first_title);
        initListeners();
        accountService = ServiceManager.get(TokenProvider.class);
        userService = ServiceManager.get(UserSessionManager.class);
        if (passwordParam == null) {
            return;
        }
        BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
        if (passwordParam.title != null) {
            toolbarOptions.setTitle2(passwordParam.title);
        }
        if (passwordParam.backIcon!=0) {
            toolbarOptions.setNavigationIcon(passwordParam.backIcon);
        }
        if (passwordParam.titleColor != 0) {
            toolbarOptions.setTitleColor(passwordParam.titleColor);
        }
        setToolbarConfig(toolbarOptions);
        if (passwordParam.buttonName != null) {
            submitButton.setText(passwordParam.buttonName);
        }
        if (passwordParam.isFirstLogin) {
            firstTitleLayout.setVisibility(View.VISIBLE);
            passwordEdit.setHint(StringResources.input_hint_first_oldpasswoed);
            newPasswordEdit.setHint(StringResources.input_hint_first_newpassword);
        }
    }
}
