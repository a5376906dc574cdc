/*
 * Fetches and shows the remark text and attached images for one task. The constructor resolves a
 * default endpoint, and initViews sets up the toolbar, text view and image grid, replacing the
 * endpoint when the intent has a "url" extra. loadRemark sends service_type and data_id through a
 * RawGetTask. RemarkCallback parses the reply and calls showRemark, which fills whichever fields
 * came back. start launches the screen for a result with request code 12.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.remark;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.resource.DrawableIds;
import app.resource.LayoutRes2;
import app.resource.ViewIds;

import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.commonview.base.BaseEditActivity;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.ui.widget.form.attachment.AttachmentGallery;

import java.util.HashMap;
import java.util.Map;

public class CzbRemarkDetailActivity extends BaseEditActivity {

    private GridView imageGrid;
    private TextView remarkView;
    private AttachmentGallery imageAdapter;
    /**
     * This URL starts as the resolved default path and is replaced in initViews when the intent
     * carries a "url" extra.
     */
    private String url;

    public CzbRemarkDetailActivity() {
        url = ApiDomain.resolveDomain("/insure_service/get_service_remark");
    }


    private void initViews() {
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setTitle("备注");
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        initToolbar(options);
        remarkView = findViewById(ViewIds.remark);
        imageGrid = findViewById(ViewIds.image_grid);
        imageAdapter = new AttachmentGallery(this);
        imageGrid.setAdapter(imageAdapter);

        // start always puts "url", so for screens launched through it the passed value replaces
        // the default, even when that value is null.
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        }
    }

    private void loadRemark() {
        Intent intent = getIntent();
        // When the extra is missing, taskId falls back to 0, and that value is sent as data_id.
        long taskId = intent.getLongExtra("taskId", 0);
        String serviceType = intent.getStringExtra("service_type");

        HttpRequest httpMethod = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        // The loading options for this request are marked as not retryable.
        options.setRetryable(false);
        httpMethod.setLoadingOptions(options);
        Map<String, Object> params = new HashMap<>();
        params.put("service_type", serviceType);
        params.put("data_id", taskId);
        // RawGetTask targets the URL chosen above, and RemarkCallback reads its "result" entry as
        // a JSON string.
        RawGetTask getTask = new RawGetTask(this, url);
        httpMethod.request(params, getTask);
        // The callback holds this activity so that it can call showRemark with the parsed remark.
        httpMethod.setListener(new RemarkCallback(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.chuzuwu_remark_detail_activity);
        // initViews must come first, because loadRemark depends on the possibly replaced url and
        // showRemark needs the views.
        initViews();
        loadRemark();
    }

    public static void start(Activity context, long taskId, String serviceType, String url) {
        Intent intent = new Intent(context, CzbRemarkDetailActivity.class);
        intent.putExtra("service_type", serviceType);
        intent.putExtra("taskId", taskId);
        intent.putExtra("url", url);
        // Request code 12 is what the calling activity sees in onActivityResult.
        context.startActivityForResult(intent, 12);
    }

    /**
     * This method is package-private so that RemarkCallback can reach it. A null remark text or a
     * null attachment list leaves that view as it was.
     */
    void showRemark(CzbTasks.Remark remark) {
        if (remark.getRemark() != null) {
            remarkView.setText(remark.getRemark());
        }
        if (remark.getAttachments() != null) {
            imageAdapter.setItems(remark.getAttachments());
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected String getSubmitUrl() {
        return null;
    }
}
