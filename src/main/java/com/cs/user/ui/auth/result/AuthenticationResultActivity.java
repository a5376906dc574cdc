/*
 * Shows the state of the user's expert verification, passed in as an AuthInfo extra, and offers a
 * button to start or redo it. onCreate inflates the layout and runs bindViews, which sets up the
 * toolbar, reads the extra and binds the views. onResume then runs initViews, so the screen is
 * redrawn from authInfo each time it comes to the front. Back presses follow a press-twice-to-exit
 * rule: the pending flag is static and ExitResetTask clears it on a Timer thread. The options menu
 * offers an exit that logs out and routes to the main screen.
 */
package com.cs.user.ui.auth.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.StringUtils;
import app.util.ToastUtils;
import app.res5.ActionRes;
import app.res5.ArrayRes;
import app.res5.DrawableRes;
import app.res5.ImageIds;
import app.base.res.LayoutIds;
import app.res5.ViewIds;

import com.cs.basemodule.bean.expert.AuthInfo;
import com.cs.basemodule.support.UserSessionManager;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.user.ui.auth.chooseRole.AuthenticationChooseActivity;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.Timer;

@RouterAnno(desc = "认证审核状态结果页", path = "AuthResult")
public class AuthenticationResultActivity extends BaseToolbarActivity {

    private ImageView statusIcon;
    private TextView statusText;
    private TextView messageText;
    private Button actionButton;
    /**
     * Parcelable read from the launching intent under "authInfo"; when it is null, initViews shows
     * the submit prompt.
     */
    private AuthInfo authInfo;

    /**
     * Static, so every instance shares it; it is true for one second after a first back press.
     */
    static Boolean isExitPending = false;

    /**
     * The button starts hidden and is shown only when there is no record, for status 1 and for
     * status 4; status 2 keeps it hidden. Status 3 (verified) closes the page with RESULT_OK, which
     * lets the route held by the auth check go on.
     */
    private void initViews() {
        String[] titles = getResources().getStringArray(ArrayRes.authen_titles);
        actionButton.setVisibility(View.GONE);
        if (authInfo == null) {
            actionButton.setVisibility(View.VISIBLE);
            messageText.setText("请提交身份认证，获得更多权限");
            actionButton.setText("立即认证");
            refreshAuthAction();
        } else {
            // Statuses count from 1 while the array counts from 0, so status 2 reads titles[1].
            String title = titles[authInfo.getVerifyStatus() - 1];
            statusText.setText(title);
            switch (authInfo.getVerifyStatus()) {
                case 1:
                    // 待认证
                    actionButton.setVisibility(View.VISIBLE);
                    messageText.setText("请提交身份认证，获得更多权限");
                    actionButton.setText("立即认证");
                    refreshAuthAction();
                    break;
                case 2:
                    // 待审核
                    messageText.setText("您提交的安全生产专家认证，正在审核中，请等待~" + " 审核通过后，您即可做任务啦~");
                    statusIcon.setImageResource(ImageIds.icon_certification_ing);
                    refreshAuthAction();
                    break;
                case 3:
                    // 已认证
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 4:
                    // 未通过
                    statusIcon.setImageResource(ImageIds.icon_certification_unfinish);
                    // With an empty fail reason the message line is hidden rather than left
                    // showing older text.
                    if (StringUtils.isNotEmpty(authInfo.getSafety().getFailReason())) {
                        messageText.setVisibility(View.VISIBLE);
                        messageText.setText("未通过原因：" + authInfo.getSafety().getFailReason());
                    } else {
                        messageText.setVisibility(View.GONE);
                    }
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText("重新认证");
                    refreshAuthAction();
                    break;
            }
        }
    }

    private void refreshAuthAction() {
    }

    @Override
    public void onBackIntercepted() {
        super.onBackIntercepted();
        if (!isExitPending) {
            isExitPending = true;
            ToastUtils.show("再按一次退出程序");
            // After 1000 ms ExitResetTask clears the flag, so a second press later than that shows
            // the toast again instead of exiting.
            new Timer().schedule(new ExitResetTask(this), 1000);
        } else {
            // A second press within the window routes to the app's clear route with
            // FLAG_ACTIVITY_CLEAR_TOP and isFinish 3, and finishes this activity once the route
            // has been forwarded.
            Router.with(this)
                    .path("clear")
                    .host("app")
                    .addIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putInt("isFinish", 3)
                    .afterEventAction(new ClearStackFinishAction(this))
                    .forward();
        }
    }

    /**
     * Must run after setContentView, because the findViewById calls need the inflated layout, and
     * before initViews, which uses the bound views.
     */
    public void bindViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle("提交认证");
        setToolbarConfig(options);

        authInfo = getIntent().getParcelableExtra("authInfo");

        statusIcon = findViewById(ViewIds.image);
        statusText = findViewById(ViewIds.content);
        messageText = findViewById(ViewIds.message);
        actionButton = findViewById(ViewIds.attestation);
    }

    /**
     * Opens the role-choice screen, where a new submission starts.
     */
    public void onClickAttestation(View view) {
        AuthenticationChooseActivity.launch(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_auth_result);
        setInterceptBack(true);
        bindViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(ActionRes.exit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Logout happens before routing to the main screen; MainFinishAction closes this screen
        // after the route is forwarded, and the item still goes to the superclass handler.
        if(id == ViewIds.exit) {
            UserSessionManager userSessionManager = ServiceManager.get(UserSessionManager.class);
            userSessionManager.loginOut();
            Router.with(this)
                    .host("app")
                    .path("main")
                    .afterEventAction(new MainFinishAction(this))
                    .forward();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate, so bindViews has already bound the views and read authInfo; it
        // repeats on every resume.
        initViews();
    }

}
