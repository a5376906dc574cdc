/*
 * Screen where the user picks which expert role to be verified for. onCreate sets the layout and
 * toolbar and shows the environment item as a fixed, disabled entry with the unopen badge. It then
 * wires the safety item to ChooseActivityClickListener and requests the verify-info endpoint.
 * ChooseActivityResultListener stores the response in authType, and the click listener passes that
 * value on when it opens AuthenticationActivity.
 */
package com.cs.user.ui.auth.chooseRole;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.core.user.ColorRes;
import app.res5.DrawableRes;
import app.res5.ImageIds;
import app.core.user.LayoutRes;
import app.res5.ViewIds;
import app.task.TextTask;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cs.commonview.base.BaseToolbarActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

@RouterAnno(desc = "选择认证类型界面", path = "AuthTypeChoose")
public class AuthenticationChooseActivity extends BaseToolbarActivity {

    private View environmentItem, safeItem;
    /**
     * Written by ChooseActivityResultListener. It is null until the verify-info request succeeds.
     */
    String authType;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, AuthenticationChooseActivity.class);
        // Started for a result with request code 10000, so the caller receives the outcome in
        // onActivityResult under that code.
        activity.startActivityForResult(intent, 10000);
    }

    private void initToolbar() {
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setTitle("选择认证角色");
        toolbarOptions.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        setupToolbar(toolbarOptions);
    }

    private void loadVerifyInfo() {
        Map<String, Object> map = new HashMap<>();
        HttpRequest httpRequest = new HttpRequest(this);
        // The listener reads this result as a String. AuthInfoTask, by contrast, parses the same
        // endpoint into an AuthInfo.
        httpRequest.execute(map, new TextTask(this, ApiDomain.serviceUrl("/base/thirdparty/user/verify/info")));
        httpRequest.setListener(new ChooseActivityResultListener(this));
    }

    private void initViews() {
        environmentItem = findViewById(ViewIds.item_environment);
        safeItem = findViewById(ViewIds.item_safe);

        ImageView image = environmentItem.findViewById(ViewIds.image);
        ImageView arrow = environmentItem.findViewById(ViewIds.iv_arrow);
        TextView content = environmentItem.findViewById(ViewIds.content);
        ImageView target = environmentItem.findViewById(ViewIds.target);

        target.setImageResource(ImageIds.icon_authentication_unopen);
        target.setVisibility(View.VISIBLE);
        content.setTextColor(ContextCompat.getColor(this, ColorRes.font_disable));
        arrow.setVisibility(View.INVISIBLE);
        image.setImageResource(ImageIds.icon_environment_unactive);
        content.setText("环境保护专家认证信息");
        // The environment item is greyed, disabled and given no listener, so only the safety item
        // responds to taps.
        environmentItem.setEnabled(false);
        safeItem.setOnClickListener(new ChooseActivityClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_auth_choose);
        setToolbarEnabled(true);
        initToolbar();
        initViews();
        loadVerifyInfo();
    }
}
