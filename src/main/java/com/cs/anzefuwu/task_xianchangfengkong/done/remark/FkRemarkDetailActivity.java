/*
 * Shows a remark's text plus its image and file attachments for one task. onCreate sets the
 * layout, then initViews binds the toolbar, views and two adapters and takes the request URL from
 * the intent when one is given. Only after that does loadRemark send a GET built from the intent's
 * task id and service type. ServiceRemarkListener parses the reply and calls showRemark on this
 * activity, which fills both adapters. initViews must come before loadRemark, because the request
 * reads serviceUrl and showRemark writes into the adapters that initViews creates.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.remark;

import app.api.domain.ApiDomain;
import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cs.anzefuwu.task_jizhongpeixun.detail.TaskResult;
import com.cs.basemodule.bean.Attachment;
import com.cs.commonview.base.BaseEditActivity;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.ui.widget.form.attachment.AttachmentGallery;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FkRemarkDetailActivity extends BaseEditActivity {
    /**
     * Default endpoint, replaced in initViews when the intent carries "url"; both start methods
     * always put one, so this value matters only for launches that skip them.
     */
    private String serviceUrl = ApiDomain.insuranceUrl("/insure_service/get_service_remark");
    private TextView remarkText;

    /**
     * Image attachments go into the grid through this gallery adapter; file attachments appear
     * only by name in fileAdapter.
     */
    private AttachmentGallery imageAdapter;
    // File attachments are listed by name.
    private ArrayAdapter<String> fileAdapter;
    private ListView fileList;
    private View fileTitle;
    private GridView imageGrid;

    private void initViews() {
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setTitle("备注");
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setupToolbar(options);

        remarkText = findViewById(ViewIds.remark);
        imageGrid = findViewById(ViewIds.image_grid);
        fileTitle = findViewById(ViewIds.file_title);
        fileList = findViewById(ViewIds.file_list);
        imageAdapter = new AttachmentGallery(this);
        fileAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        imageGrid.setAdapter(imageAdapter);
        fileList.setAdapter(fileAdapter);

        // Runs before loadRemark, so the request is sent to the intent's URL rather than the
        // default.
        if(getIntent().hasExtra("url")){
            serviceUrl = getIntent().getStringExtra("url");
        }


    }

    private void loadRemark() {
        Intent intent = getIntent();
        // Missing numeric extras fall back to 0; a missing "service_type" yields null, which is
        // still put into the params.
        long taskId = intent.getLongExtra("taskId", 0);
        String serviceType = intent.getStringExtra("service_type");
        long serviceTypeId = intent.getLongExtra("service_type_id", 0);

        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        // Loading options with the retry option switched off are attached to this request.
        options.setRetryable(false);
        request.setLoadingOptions(options);

        Map<String, Object> params = new HashMap<>();
        params.put("service_type", serviceType);
        params.put("data_id", taskId);
        params.put("service_type_id", serviceTypeId);
        params.put("get_attachment", "all");
        request.request(params, new RawGetTask(this, serviceUrl));
        request.setResultListener(new ServiceRemarkListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.xiangchangfengkong_remark_detail_activity);
        initViews();
        loadRemark();
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    /**
     * Same as startWithUrl with the built-in remark endpoint, so callers need not know the URL.
     */
    public static void start(Activity activity, long taskId, String serviceType, long serviceTypeId) {
        startWithUrl(activity, taskId, serviceType, serviceTypeId, ApiDomain.insuranceUrl("/insure_service/get_service_remark"));
    }

    /**
     * Opens the screen for a result with request code 12, which the caller's onActivityResult can
     * use to recognise the return.
     */
    public static void startWithUrl(Activity activity, long taskId, String serviceType, long serviceTypeId, String url) {
        Intent intent = new Intent(activity, FkRemarkDetailActivity.class);
        intent.putExtra("service_type", serviceType);
        intent.putExtra("service_type_id", serviceTypeId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, 12);
    }

    /**
     * Called by ServiceRemarkListener after a successful load. A null remark leaves the text view
     * as it is. Each attachment of type 1 is appended at the end of the image grid, and each of
     * type 4 adds its name to the file list; other types are dropped. For example, types [1, 4, 1,
     * 2] give two images, one file name and nothing for type 2. The adapters are never cleared, so
     * a second call appends again. The file title and list are hidden when no file names were
     * added.
     */
    void showRemark(TaskResult.ServiceRemark remark) {
        if (remark.getRemark() != null) {
            remarkText.setText(remark.getRemark());
        }
        List<Attachment> attachments = remark.getAttachment();
        int length = attachments != null ? attachments.size() : 0;
        for (int i = 0; i < length; i++) {
            Attachment attachment = attachments.get(i);
            if (attachment.getAttachmentType() == 1) {
                imageAdapter.addItem(imageAdapter.getCount(), attachment);
            }
            if (attachment.getAttachmentType() == 4) {
                fileAdapter.add(attachment.getName());
            }
        }
        fileTitle.setVisibility(fileAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
        fileList.setVisibility(fileAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
        imageAdapter.notifyDataSetChanged();
        fileAdapter.notifyDataSetChanged();
    }
}
