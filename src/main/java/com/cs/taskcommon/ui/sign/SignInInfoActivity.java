/*
 * Shows a task's check-in and check-out details, either fetched from two URLs or passed in
 * ready-made. The static start and startWithSigns methods put the extras that initViews later
 * reads. URL extras trigger GET requests whose InSignCallback and OutSignCallback parse the reply
 * and come back through onSignInLoaded and onSignOutLoaded. Parcelable extras skip the network and
 * are drawn at once. Check-in data goes into SignInfoView with its title hidden, and only a shown
 * check-in makes the parent view visible.
 */
package com.cs.taskcommon.ui.sign;

import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.res4.DrawableIds;
import app.res4.LayoutResources;
import app.res4.ViewIds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.taskcommon.entity.SignInfo;

import java.util.HashMap;
import java.util.Map;

/*签到、签退信息页*/
public class SignInInfoActivity extends BaseToolbarActivity {
    private String inUrl;
    private String outUrl;
    private SignInfoView signInfoView;
    private long taskId;
    private View parentView;

    /**
     * Static hooks let the callback classes, which hold only the activity reference, reach the
     * private show methods.
     */
    static void onSignInLoaded(SignInInfoActivity activity, SignInfo signInfo) {
        activity.showSignIn(signInfo);
    }

    static void onSignOutLoaded(SignInInfoActivity activity, SignInfo signInfo) {
        activity.showSignOut(signInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.taskcommon_sign_in_info_activity);
        initViews();
    }

    private void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle2("签到信息");
        setToolbarConfig(options);
        signInfoView = findViewById(ViewIds.sign_view);
        parentView = findViewById(ViewIds.parent);
        // Stays hidden until showSignIn runs, so a page whose check-in has not loaded shows
        // nothing.
        parentView.setVisibility(View.GONE);
        Intent intent = getIntent();
        // taskId must be read before either load starts, because both requests send it as task_id;
        // a missing extra leaves it at 0.
        if (intent.hasExtra("tasksId")) {
            taskId = intent.getLongExtra("tasksId", 0L);
        }
        if (intent.hasExtra("inUrl")) {
            inUrl = intent.getStringExtra("inUrl");
            loadInSign();
        }
        if (intent.hasExtra("outUrl")) {
            outUrl = intent.getStringExtra("outUrl");
            loadOutSign();
        }

        if (intent.hasExtra("inSign")) {
            SignInfo inSign = intent.getParcelableExtra("inSign");
            showSignIn(inSign);
        }

        if (intent.hasExtra("outSign")) {
            SignInfo outSign = intent.getParcelableExtra("outSign");
            showSignOut(outSign);
        }
    }

    private void showSignIn(SignInfo signInfo) {
        parentView.setVisibility(View.VISIBLE);
        // A zero signed_at falls back to sign_at: with signed_at 0 and sign_at 1600, the value
        // 1600 is displayed.
        long actualTime = signInfo.getSigned_at() == 0 ? signInfo.getSign_at() : signInfo.getSigned_at();
        signInfoView.setSignInWithTitle(actualTime, signInfo.getAddress(),
                signInfo.getAttachment(), false);
    }

    private void showSignOut(SignInfo signInfo) {
        signInfoView.setSignOut(signInfo.getSigned_out_at(), signInfo.getAddress());
    }

    private void loadInSign() {
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        request.setRequest(params, new RawGetTask(this, inUrl));
        request.setResultListener(new InSignCallback(this));
    }

    /**
     * Unlike loadInSign, this request sets its loading options to disabled and not retryable
     * before the task is attached.
     */
    public void loadOutSign() {
        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setEnabled(false);
        options.setRetryable(false);
        request.setLoadingOptions(options);
        RawGetTask getTask = new RawGetTask(this, outUrl);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        request.setRequest(params, getTask);
        request.setResultListener(new OutSignCallback(this));
    }

    /**
     * Both URLs and the task id are always put, so initViews starts both requests.
     */
    public static void start(Activity activity, String inUrl, String outUrl, long taskId) {
        Intent intent = new Intent(activity, SignInInfoActivity.class);
        intent.putExtra("tasksId", taskId);
        intent.putExtra("outUrl", outUrl);
        intent.putExtra("inUrl", inUrl);
        activity.startActivity(intent);
    }

    /**
     * Null sign objects are left out, so initViews shows only what was passed and starts no
     * request.
     */
    public static void startWithSigns(Activity activity, SignInfo signIn, SignInfo signOut) {
        Intent intent = new Intent(activity, SignInInfoActivity.class);
        if (signIn != null) {
            intent.putExtra("inSign", signIn);
        }
        if (signOut != null) {
            intent.putExtra("outSign", signOut);
        }
        activity.startActivity(intent);
    }
}
