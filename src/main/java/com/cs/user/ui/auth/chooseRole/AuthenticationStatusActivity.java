/*
 * Shows the user's verification status per expert role. onCreate sets the layout, wires the
 * toolbar and safety item with the content hidden, loads the status with loading enabled, and
 * marks the environment item as unopened. StatusResultListener stores the returned AuthInfo,
 * redraws the safety item and reveals the content. StatusClickListener later reads that stored
 * authInfo to decide where a tap goes. onRestart reloads without the loading indicator, so
 * returning from an opened screen refreshes the badge.
 */
package com.cs.user.ui.auth.chooseRole;

import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.core.user.ColorRes;
import app.res5.DrawableRes;
import app.res5.ImageIds;
import app.core.user.LayoutRes;
import app.res5.ViewIds;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cs.basemodule.bean.expert.AuthInfo;
import com.cs.commonview.base.BaseToolbarActivity;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.Router;

import java.util.HashMap;
import java.util.Map;

@RouterAnno(desc = "认证类型状态界面", path = "AuthStatus")
public class AuthenticationStatusActivity extends BaseToolbarActivity {

    /**
     * Written by StatusResultListener on each successful load. Until the first one it is null, and
     * taps on the safety item do nothing.
     */
    AuthInfo authInfo;
    LinearLayout parentLayout;
    private View safeItem;

    private void initToolbar() {
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setTitle("选择认证角色");
        toolbarOptions.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        setupToolbar(toolbarOptions);
        parentLayout = findViewById(ViewIds.parent_layout);
        safeItem = findViewById(ViewIds.item_safe);
        // The content stays hidden until a status load succeeds. onFailure does nothing, so a
        // failed first load leaves it hidden.
        parentLayout.setVisibility(View.GONE);
        safeItem.setOnClickListener(new StatusClickListener(this));
    }

    private void loadStatus(boolean enable) {
        Map<String, Object> map = new HashMap<>();
        HttpRequest httpRequest = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        loadingOptions.setEnabled(enable);
        httpRequest.setLoadingOptions(loadingOptions);
        httpRequest.execute(map, new AuthInfoTask(this));
        httpRequest.setListener(new StatusResultListener(this));
    }

    private void initEnvironmentItem() {
        View environmentItem;
        environmentItem = findViewById(ViewIds.item_environment);

        ImageView image = environmentItem.findViewById(ViewIds.image);
        ImageView arrow = environmentItem.findViewById(ViewIds.iv_arrow);
        TextView content = environmentItem.findViewById(ViewIds.content);
        ImageView target = environmentItem.findViewById(ViewIds.target);
        target.setVisibility(View.VISIBLE);
        target.setImageResource(ImageIds.icon_authentication_unopen);

        content.setTextColor(ContextCompat.getColor(this, ColorRes.font_disable));
        arrow.setVisibility(View.INVISIBLE);
        image.setImageResource(ImageIds.icon_environment_unactive);
        content.setText("环境保护专家认证信息");
        environmentItem.setEnabled(false);
    }

    final void openAuthEdit() {
        // Routes to host "user", path "AuthEdit". StatusClickListener calls this when the safety
        // record is missing or its status is 1 or 4.
        Router.with(this)
                .host("user")
                .path("AuthEdit")
                .forward();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_auth_status);
        initToolbar();
        loadStatus(true);
        initEnvironmentItem();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Passes false so that a refresh after returning to this screen runs without the loading
        // UI.
        loadStatus(false);
    }

    void updateSafeItem(AuthInfo info) {
        // Looks the view up again instead of using the safeItem field. Both lookups use
        // ViewIds.item_safe.
        View safeItem = findViewById(ViewIds.item_safe);

        ImageView image = safeItem.findViewById(ViewIds.image);
        ImageView arrow = safeItem.findViewById(ViewIds.iv_arrow);
        TextView content = safeItem.findViewById(ViewIds.content);
        ImageView target = safeItem.findViewById(ViewIds.target);
        // The item is first reset to the active, enabled look. The switch below then overrides the
        // icon, badge or enabled state for the given status.
        target.setVisibility(View.VISIBLE);
        image.setVisibility(View.VISIBLE);
        image.setImageResource(ImageIds.icon_safe_active);
        content.setText("安全生产专家认证信息");
        safeItem.setEnabled(true);
        if (info.getSafety() != null) {
            // the review status selects the badge icon
            switch (info.getSafety().getStatus()) {
                case 1:
                    image.setImageResource(ImageIds.icon_safe_unactive);
                    target.setImageResource(ImageIds.icon_authentication_unauthen);
                    break;
                case 3:
                    target.setImageResource(ImageIds.icon_authentication_ed);
                    break;
                case 2:
                    safeItem.setEnabled(false);
                    target.setImageResource(ImageIds.icon_authentication_ing);
                    break;
                case 4:
                    target.setImageResource(ImageIds.icon_authentication_fail);
                    break;
            }
        } else {
            // With no safety record, the item stays enabled but greyed, so a tap routes to the
            // edit screen through StatusClickListener.
            content.setTextColor(ContextCompat.getColor(this, ColorRes.font_disable));
            target.setImageResource(ImageIds.icon_authentication_unauthen);
            image.setImageResource(ImageIds.icon_safe_unactive);
        }
    }
}
