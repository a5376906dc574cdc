/*
 * Shows the service remark for a task. onCreate inflates the layout, and initViews sets up the
 * toolbar, the text view and the AttachmentGallery-backed grid and picks the remark URL.
 * loadRemark then sends task_id through a RawGetTask. ZfRemarkDetailListener parses the reply and
 * calls showRemark, which fills in the text and the images. start and startWithUrl launch the
 * screen with the task id, service type and URL as extras.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.remark;

import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.cs.commonview.base.BaseEditActivity;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.ui.widget.form.attachment.AttachmentGallery;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.remark.ZfServiceRemark;

import java.util.HashMap;
import java.util.Map;

public class ZfRemarkDetailActivity extends BaseEditActivity {

    private TextView remarkText;
    private GridView imageGrid;
    private AttachmentGallery imageAdapter;
    /**
     * Defaults to the remark endpoint; initViews replaces it with the "url" extra when one is
     * present, so startWithUrl can point the screen at another endpoint.
     */
    private String remarkUrl = ApiDomain.resolveDomain("/gov_report/get_service_remark");

    private void initViews() {
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setTitle("备注");
        options.setNavIcon(DrawableRes.ic_arrow_back_white_24dp);
        setToolbarOptions(options);

        remarkText = findViewById(ViewIds.remark);
        imageGrid = findViewById(ViewIds.image_grid);
        imageAdapter = new AttachmentGallery(this);
        imageGrid.setAdapter(imageAdapter);

        if (getIntent().hasExtra("url")) {
            remarkUrl = getIntent().getStringExtra("url");
        }
    }

    private void loadRemark() {
        // A missing taskId extra yields 0, and that value is still sent as task_id.
        long taskId = getIntent().getLongExtra("taskId", 0);

        HttpRequest request = new HttpRequest(this);

        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setRetryable(false);
        request.setLoadingOptions(options);

        Map<String, Object> args = new HashMap<>();
        args.put("task_id", taskId);
        request.request(args, new RawGetTask(this, remarkUrl));
        request.setListener(new ZfRemarkDetailListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views, and initViews must run before
        // loadRemark, so the URL override and the adapter already exist when the request starts
        // and when it answers.
        setContentView(LayoutRes2.zf_remark_detail_activity);

        initViews();
        loadRemark();
    }

    @Override
    protected String getSubmitUrl() {
        return null;
    }

    public static void start(Activity activity, long taskId, String serviceType) {
        String remarkUrl = ApiDomain.resolveDomain("/gov_report/get_service_remark");
        startWithUrl(activity, taskId, serviceType, remarkUrl);
    }

    public static void startWithUrl(Activity activity, long taskId,
                                    String serviceType, String remarkUrl) {
        Intent intent = new Intent(activity, ZfRemarkDetailActivity.class);
        intent.putExtra("service_type", serviceType);
        intent.putExtra("taskId", taskId);
        intent.putExtra("url", remarkUrl);
        // Request code 12 is the value the caller's onActivityResult receives for this screen.
        activity.startActivityForResult(intent, 12);
    }

    void showRemark(ZfServiceRemark remark) {
        String text = remark.getRemark();
        // A null field leaves that view's existing content untouched, so a remark carrying only
        // images keeps the text view as the layout defined it.
        if (text != null) {
            remarkText.setText(text);
        }

        if (remark.getImages() != null) {
            imageAdapter.setItems(remark.getImages());
            imageAdapter.notifyDataSetChanged();
        }
    }

}
