package com.cs.user.ui.auth.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.domain.ApiDomain;
import app.core.user.LayoutRes;
import app.request.HttpRequest;
import app.res5.DrawableRes;
import app.res5.ViewIds;
import app.task.TextTask;
import app.util.DensityUtils;
import app.util.ImageLoader;

/**
 * Shows the approved safety-expert qualification read-only: the skills and each certificate with
 * its photos, as the verify-info endpoint returns them.
 */
@RouterAnno(host = "user", path = "AuthDetail", desc = "认证详情资质信息")
public class AuthInfoActivity extends BaseToolbarActivity {

    private LinearLayout parentLayout;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, AuthInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_auth_info);
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle("资质信息");
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        setupToolbar(options);
        parentLayout = findViewById(ViewIds.parent_layout);

        HttpRequest request = new HttpRequest(this);
        request.execute(new HashMap<String, Object>(), new TextTask(this, ApiDomain.serviceUrl("/base/thirdparty/user/verify/info")));
        request.setListener(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> data) {
                try {
                    showInfo(new JSONObject((String) data.get("result")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Map<String, Object> data) {
            }
        });
    }

    private void showInfo(JSONObject info) throws JSONException {
        parentLayout.removeAllViews();
        JSONObject safety = info.optJSONObject("safety");
        if (safety == null) {
            return;
        }
        addRow("擅长行业", safety.optString("skilledIndustryName"));
        addRow("擅长领域", safety.optString("skilledFieldName"));
        addRow("工作内容", safety.optString("skilledWorkName"));
        addRow("工作经历", safety.optString("experience"));
        JSONArray certifications = safety.optJSONArray("certifications");
        int n = certifications == null ? 0 : certifications.length();
        String shownName = null;
        for (int i = 0; i < n; i++) {
            JSONObject c = certifications.getJSONObject(i);
            // Photos of one certificate type follow its name, which is shown once.
            String name = c.optString("certificationName");
            if (!name.equals(shownName)) {
                addRow("资质证书", name);
                shownName = name;
            }
            String url = c.optString("certifications");
            if (!url.isEmpty()) {
                ImageView image = new ImageView(this);
                int size = DensityUtils.dp2px(this, 96);
                parentLayout.addView(image, new LinearLayout.LayoutParams(size, size));
                ImageLoader.loadInto(this, image, url);
            }
        }
    }

    private void addRow(String title, String value) {
        TextView row = new TextView(this);
        int padding = DensityUtils.dp2px(this, 12);
        row.setPadding(padding, padding, padding, padding);
        row.setText(title + "：" + ("null".equals(value) ? "" : value));
        parentLayout.addView(row);
    }
}
