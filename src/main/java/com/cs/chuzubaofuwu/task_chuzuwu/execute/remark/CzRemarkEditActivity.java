/*
 * Loads a task's remark when the screen opens and saves it from the save menu item. The task comes
 * in as a Parcelable extra, and remarkKey turns it into the service_type and data_id pair that
 * both requests send, so the load and the save address the same record. The activity itself
 * receives the load result and fills the text field and the photo picker from it. The save posts
 * the current text and the picker's image ids, shows a toast on success and closes the screen.
 * Image results from the picker come back through onSubResult.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.remark;

import app.api.domain.ApiDomain;
import app.core.resource.LayoutIds;
import app.core.resource.MenuIds;
import app.request.HttpRequest;
import app.resource.DrawableIds;
import app.resource.ViewIds;
import app.util.StringUtils;
import app.util.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseEditActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.view.picker.MediaPickerView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits the service remark of a task in progress: its text and up to four photos. Opens with the
 * stored remark and saves it (service_type, data_id, remark, attachment_ids).
 */
public class CzRemarkEditActivity extends BaseEditActivity implements ResultListener {

    /**
     * The picker is given this code, and onSubResult forwards only results carrying it.
     */
    private static final int REQ_CODE_IMAGE = 102;

    private CzbTasks tasks;
    private EditText remarkEdit;
    private MediaPickerView photoPicker;

    public static void start(Activity activity, CzbTasks tasks) {
        Intent intent = new Intent(activity, CzRemarkEditActivity.class);
        intent.putExtra("tasks", tasks);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.czb_remark_edit_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("服务备注");
        setToolbarConfig(options);
        // start() stores the task under the key "tasks". remarkKey reads this field, so the screen
        // needs that extra.
        tasks = getIntent().getParcelableExtra("tasks");
        remarkEdit = findViewById(ViewIds.remark);
        photoPicker = findViewById(ViewIds.photo_picker);
        // The picker allows at most four images and takes the upload address as its tag.
        photoPicker.setRequestCode(REQ_CODE_IMAGE)
                .setImageMaxCount(4)
                .setPickerTag(ApiDomain.resolveDomain("/upload"))
                .initPresenter();
        HttpRequest request = new HttpRequest(this);
        request.execute(remarkKey(), new RawGetTask(this, ApiDomain.resolveDomain("/report/get_service_remark")));
        // Because this activity is the listener, the stored remark arrives in onSuccess below.
        request.setListener(this);
    }

    /**
     * Builds a new map on each call, so saveRemark can add its own fields without changing the
     * load parameters.
     */
    private Map<String, Object> remarkKey() {
        Map<String, Object> params = new HashMap<>();
        params.put("service_type", tasks.getService_type());
        params.put("data_id", tasks.getObject_id());
        return params;
    }

    /**
     * Fills the form with the stored remark.
     */
    @Override
    public void onSuccess(Map<String, Object> map) {
        // If "result" is absent, String.valueOf gives "null", which Gson parses to null. The
        // checks below then leave the form empty.
        CzbTasks.Remark remark = new Gson().fromJson(String.valueOf(map.get("result")), CzbTasks.Remark.class);
        if (remark != null && remark.getRemark() != null) {
            remarkEdit.setText(remark.getRemark());
        }
        // The stored attachments go into the picker, so their ids are sent again when the remark
        // is saved.
        if (remark != null && remark.getAttachments() != null) {
            photoPicker.setData(remark.getAttachments());
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }

    private void saveRemark() {
        Map<String, Object> params = remarkKey();
        params.put("remark", remarkEdit.getText().toString());
        // The picker's image ids are joined with commas. For example, ids 5 and 9 would be sent as
        // "5,9".
        params.put("attachment_ids", StringUtils.join(photoPicker.getImagesAdapter().getIds(), ","));
        HttpRequest request = new HttpRequest(this);
        request.setRequest(params, new RawPostTask(this, ApiDomain.resolveDomain("/report/save_service_remark")));
        // The screen closes only on success. A failed save leaves it open with the user's edits.
        request.execute(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                ToastUtils.show(CzRemarkEditActivity.this, "保存成功！");
                finish();
            }

            @Override
            public void onFailure(Map<String, Object> result) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            saveRemark();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSubResult(int requestCode, Intent data) {
        // Results for other request codes are ignored. The picker is always passed RESULT_OK here.
        if (requestCode == REQ_CODE_IMAGE) {
            photoPicker.onActivityResult(requestCode, Activity.RESULT_OK, data);
        }
    }
}
