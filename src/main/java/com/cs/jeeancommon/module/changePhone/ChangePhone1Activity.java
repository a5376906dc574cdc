/*
 * First step of the phone-number change. The screen shows a CheckPasswordView with an explanatory
 * title. Tapping the toolbar's next action compares the typed text with the password held by the
 * session's User. A match opens ChangePhone2Activity and closes this screen; anything else shows a
 * "please enter the correct password" toast and keeps the screen open.
 */
package com.cs.jeeancommon.module.changePhone;

import app.res3.ActionIdRes;
import app.res3.DrawableRes;
import app.res3.LayoutRes2;
import app.res3.ViewIds;
import app.util.ToastUtils;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.cs.basemodule.bean.User;
import com.cs.basemodule.support.UserSessionManager;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.module.changePhone.view.CheckPasswordView;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.service.ServiceManager;

/**
 * Registers the screen with the component router under host CommonModule and path choosePhone.
 */
@RouterAnno(
        host = "CommonModule",
        path = "choosePhone",
        desc = "修改手机号界面"
)
public class ChangePhone1Activity extends BaseToolbarActivity {

    /**
     * Bound in setupViews, so it stays null until onCreate has set the content view.
     */
    private CheckPasswordView passwordView;

    private void setupViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle2("更换手机号（1/2）");
        setToolbarConfig(options);

        passwordView = findViewById(ViewIds.password_view);
        passwordView.setBuilder(new CheckPasswordView.Builder().setTitle("更换手机号后，请使用更换后的手机号进行登录，原密码不变。请输入密码，进行账号验证。"));
    }

    /**
     * An empty input is rejected before any comparison, so an empty stored password can never
     * match. On a match, step 2 is started and this activity is finished, so going back from step
     * 2 does not return to this screen.
     */
    private void verifyPassword() {
        String password = passwordView.getInputView().getText().toString();
        UserSessionManager userSessionManager = ServiceManager.get(UserSessionManager.class);
        User user = userSessionManager.getUser();

        if (password.equals("") || !password.equals(user.getPassword())) {
            ToastUtils.show(this, "请输入正确密码");
        } else {
            ChangePhone2Activity.start(this);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews, because its findViewById call would otherwise
        // find nothing.
        setContentView(LayoutRes2.change_phone_activity1);
        setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(ActionIdRes.next, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the next action runs the check, but every item is still passed to the superclass.
        if (item.getItemId() == ViewIds.next) {
            verifyPassword();
        }
        return super.onOptionsItemSelected(item);
    }
}
