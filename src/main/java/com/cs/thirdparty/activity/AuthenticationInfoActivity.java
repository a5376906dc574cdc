/*
 * Shows verification details for the user. startAction opens the screen with no extras, and
 * onCreate sets the layout and toolbar title and then calls requestData. requestData runs
 * GetVerifyInfoTask through a SpringViewHandler and, on success, passes the returned VerifyInfo to
 * initData, which fills four text fields and the logo image. Tapping the logo opens an image pager
 * on the same path that was loaded.
 */
package com.cs.thirdparty.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.cs.android.task.Task;
import com.cs.common.base.BaseToolbarActivity;
import com.cs.common.handler.SpringViewHandler;
import com.cs.common.listener.OnPostListenter;
import com.cs.common.utils.ImageLoaderUtils;
import com.cs.common.utils.StringUtils;
import com.cs.commonview.module.previewImage.ImagePagerActivity;
import com.cs.thirdparty.R;
import com.cs.thirdparty.entity.VerifyInfo;
import com.cs.thirdparty.task.GetVerifyInfoTask;

import java.util.HashMap;
import java.util.Map;

/**
 * 认证信息
 */

public class AuthenticationInfoActivity extends BaseToolbarActivity {

    @Bind(R.id.user_name)
    TextView name;
    @Bind(R.id.user_id)
    TextView userId;
    @Bind(R.id.user_address)
    TextView address;
    @Bind(R.id.user_aptitude)
    TextView aptitude;
    @Bind(R.id.company_logo)
    ImageView logo;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, AuthenticationInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_info);
        init();
        requestData();
    }

    private void init() {
        setTitleBulider(new Bulider().backicon(R.drawable.ic_arrow_back_white_24dp)
        .title(getString(R.string.authentication_info)));
    }

    /**
     * The request carries an empty parameter map, and the listener is attached after request is
     * called. On success the value under the "result" key is cast to VerifyInfo, and a null value
     * leaves the views as the layout defines them. A failure does nothing.
     */
    private void requestData() {
        SpringViewHandler handler = new SpringViewHandler(this);
        Map<String, Object> params = new HashMap<>();
        Task task = new GetVerifyInfoTask(this);
        handler.request(params, task);
        handler.setListener(new OnPostListenter() {
            @Override
            public void OnPostSuccess(final Map<String, Object> result) {
                VerifyInfo verifyInfo = (VerifyInfo) result.get("result");
                if (verifyInfo != null) {
                    initData(verifyInfo);
                }
            }

            @Override
            public void OnPostFail(Map<String, Object> result) {

            }
        });
    }

    /**
     * getCertifications() must return a non-null list, since isEmpty is called on it directly.
     */
    private void initData(VerifyInfo verifyInfo) {
        StringUtils.isNull(name, verifyInfo.getUserName());
        StringUtils.isNullText(verifyInfo.getIdNumber(), userId, R.string.idnumber);
        StringUtils.isNullText(verifyInfo.getGridName(), address, R.string.gridname);
        StringUtils.isNullText(verifyInfo.getDescription(), aptitude, R.string.description);
        // Only the first certification entry is shown; an empty list or a null entry gives a logo
        // with no image that still opens the pager.
        final String path = verifyInfo.getCertifications().isEmpty()
                ? null : (String) verifyInfo.getCertifications().get(0);
        // An empty string is skipped like null, so no image loads, yet the click listener below is
        // still set and passes that same empty path to the pager.
        if (path != null && ! "".equals(path)) {
            ImageLoaderUtils.display(this, logo, path);
        }
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePagerActivity.start(v.getContext(), path);
            }
        });
    }
}
