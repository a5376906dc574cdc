/*
 * Edits one task's service remark, a text plus up to four photos, and stores it in one of two
 * places chosen by the isEdit extra. onCreate reads the extras, sets up the photo picker, then
 * either asks the server for the saved remark or reads it from TaskDataCache; both paths end in
 * show. The save menu item builds a Remark from the form. It then either writes it to the cache
 * and closes, or posts it and closes only when RemarkSavedListener hears success. remarkKey gives
 * the load and the save the same service_type and data_id pair, so both address the same stored
 * remark.
 */
package com.cs.daozefuwu.fengxianpinggu.edit.remark;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.res.DrawableResources;
import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseEditActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.TaskDataCache;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.view.picker.MediaPickerView;
import com.cs.thirdparty.R;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * The service remark of a task: text and up to four photos. On site (isEdit false) it is kept in
 * the local cache and sent with the report; while editing the report it is loaded from and saved
 * to the server (service_type, data_id).
 */
public class RemarkEditActivity extends BaseEditActivity implements ResultListener {

    /**
     * Request code the picker starts its image selection with; onSubResult forwards only results
     * carrying this code.
     */
    private static final int REQ_CODE_IMAGE = 102;

    private long taskId;
    private String serviceType;
    private boolean isEdit;
    private EditText remarkEdit;
    private MediaPickerView photoPicker;

    public static void start(Activity activity, long taskId, String serviceType, boolean isEdit) {
        Intent intent = new Intent(activity, RemarkEditActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("serviceType", serviceType);
        intent.putExtra("isEdit", isEdit);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daozefuwu_remark_edit_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
        options.setTitle("备注");
        setToolbarConfig(options);
        taskId = getIntent().getLongExtra("taskId", 0);
        serviceType = getIntent().getStringExtra("serviceType");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        remarkEdit = findViewById(R.id.remark);
        photoPicker = findViewById(R.id.photo_picker);
        // The picker is tagged with the resolved /upload address and capped at four images.
        photoPicker.setRequestCode(REQ_CODE_IMAGE)
                .setImageMaxCount(4)
                .setPickerTag(ApiDomain.resolveDomain("/upload"))
                .initPresenter();
        // A report under edit reads its remark from the server, while on site the cached draft is
        // shown at once; a null from the cache leaves the form empty because show skips null.
        if (isEdit) {
            HttpRequest request = new HttpRequest(this);
            request.execute(remarkKey(), new RawGetTask(this, ApiDomain.resolveDomain("/report/get_service_remark")));
            request.setListener(this);
        } else {
            show(TaskDataCache.getInstance().getRemark(this, taskId));
        }
    }

    private Map<String, Object> remarkKey() {
        Map<String, Object> params = new HashMap<>();
        params.put("service_type", serviceType);
        params.put("data_id", taskId);
        return params;
    }

    /**
     * Each part is filled only when present, so a remark without photos still shows its text, and
     * a null remark leaves both views as they are.
     */
    private void show(Remark remark) {
        if (remark != null && remark.getRemark() != null) {
            remarkEdit.setText(remark.getRemark());
        }
        if (remark != null && remark.getAttachment() != null) {
            photoPicker.setData(remark.getAttachment());
        }
    }

    /** Fills the form with the stored remark. */
    @Override
    public void onSuccess(Map<String, Object> map) {
        // A missing result becomes the text "null", which Gson parses to a null Remark, so show
        // leaves the form untouched.
        show(new Gson().fromJson(String.valueOf(map.get("result")), Remark.class));
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }

    private void saveRemark() {
        // The remark is rebuilt from what the views hold now, not from what was loaded.
        Remark remark = new Remark(remarkEdit.getText().toString(), photoPicker.getImagesAdapter().getAttachments());
        // On site nothing goes to the server: the remark is written to the cache for this task and
        // the screen closes at once.
        if (!isEdit) {
            TaskDataCache.getInstance().saveRemark(this, taskId, remark);
            finish();
            return;
        }
        // The save reuses the load key and adds the text and the photo ids; for example, two
        // photos with ids 5 and 9 are sent as "5,9".
        Map<String, Object> params = remarkKey();
        params.put("remark", remark.getRemark());
        params.put("attachment_ids", remark.getAttachmentIds());
        HttpRequest request = new HttpRequest(this);
        request.setRequest(params, new RawPostTask(this, ApiDomain.resolveDomain("/report/save_service_remark")));
        request.execute(new RemarkSavedListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            saveRemark();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Forwards picker results with RESULT_OK as the result code; results with other request codes
     * are ignored here.
     */
    @Override
    protected void onSubResult(int requestCode, Intent data) {
        if (requestCode == REQ_CODE_IMAGE) {
            photoPicker.onActivityResult(requestCode, Activity.RESULT_OK, data);
        }
    }

    /** Closes the screen once the server kept the remark. */
    static class RemarkSavedListener implements ResultListener {
        final RemarkEditActivity activity;

        RemarkSavedListener(RemarkEditActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(Map<String, Object> result) {
            ToastUtils.show(activity, "保存成功！");
            activity.finish();
        }

        @Override
        public void onFailure(Map<String, Object> result) {
        }
    }
}
