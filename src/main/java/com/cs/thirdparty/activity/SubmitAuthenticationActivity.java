package com.cs.thirdparty.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cs.common.base.BaseToolbarActivity;
import com.cs.common.handler.SpringViewHandler;
import com.cs.common.listener.OnPostListenter;
import com.cs.common.utils.IToast;
import com.cs.thirdparty.HttpUrl;
import com.cs.thirdparty.R;
import com.cs.thirdparty.task.PostSubmitAuthentTask;
import com.cs.thirdparty.view.PhotoPickerView;
import com.cs.user.ui.auth.chooseRole.AuthInfoTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Certification form: name, identity number, area, qualification and the certificate photos.
 * Submitting refreshes the stored certification status and tells the login screen through
 * ACTION_SUBMIT_AUTHEN.
 */
public class SubmitAuthenticationActivity extends BaseToolbarActivity implements View.OnClickListener {

    public static void startAction(Activity context, String title) {
        Intent intent = new Intent(context, SubmitAuthenticationActivity.class);
        intent.putExtra("title", title);
        context.startActivityForResult(intent, 10000);
    }

    private EditText name;
    private EditText idNumber;
    private EditText gridName;
    private EditText description;
    private PhotoPickerView photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legacy_activity_submit_authentication);
        setTitleBulider(new Bulider().title(getIntent().getStringExtra("title"))
                .backicon(R.drawable.ic_arrow_back_white_24dp));
        name = findViewById(R.id.name);
        idNumber = findViewById(R.id.user_id);
        gridName = findViewById(R.id.user_address);
        description = findViewById(R.id.user_aptitude);
        photos = findViewById(R.id.photo_picker);
        photos.setUrl(HttpUrl.getInsureUrl("/upload"));
        photos.setCount(3);
        findViewById(R.id.submit_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        List<String> ids = photos.getImagesAdapter().getImageIds();
        if (TextUtils.isEmpty(name.getText()) || TextUtils.isEmpty(idNumber.getText())) {
            IToast.toast(R.string.legacy_fill_identity);
            return;
        }
        if (ids.isEmpty()) {
            IToast.toast(R.string.legacy_add_certificate);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userName", name.getText().toString().trim());
        params.put("idNumber", idNumber.getText().toString().trim());
        params.put("gridName", gridName.getText().toString().trim());
        params.put("experience", description.getText().toString().trim());
        // One qualification certificate with the uploaded photos.
        params.put("certifications", "[{\"certificationType\":1,\"certifications\":\""
                + TextUtils.join(",", photos.getImagesAdapter().getImageUrls()) + "\"}]");
        SpringViewHandler handler = new SpringViewHandler(this);
        handler.request(params, new PostSubmitAuthentTask(this));
        handler.setListener(new OnPostListenter() {
            @Override
            public void OnPostSuccess(Map<String, Object> result) {
                refreshStatus();
            }

            @Override
            public void OnPostFail(Map<String, Object> result) {
            }
        });
    }

    /** Stores the new certification status, then leaves the form. */
    private void refreshStatus() {
        SpringViewHandler handler = new SpringViewHandler(this);
        handler.request(new HashMap<String, Object>(), new AuthInfoTask(this));
        handler.setListener(new OnPostListenter() {
            @Override
            public void OnPostSuccess(Map<String, Object> result) {
                IToast.toast(R.string.submit_success);
                mRxManager.post("ACTION_SUBMIT_AUTHEN", Boolean.TRUE);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void OnPostFail(Map<String, Object> result) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photos.onActivityResult(requestCode, resultCode, data);
    }
}
