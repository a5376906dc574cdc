package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit;

import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;
import app.organ.nav.WidgetIdResIds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.cs.basemodule.bean.Attachment;
import com.cs.commonview.base.BaseToolbarActivity;

import java.util.ArrayList;

/**
 * Edits the report's service remark; the text and the kept attachments' ids go back to the caller.
 */
public class JgRemarkEditActivity extends BaseToolbarActivity {

    static final int REQUEST_REMARK = 10010;

    private EditText remarkView;
    private ArrayList<Attachment> attachments;

    public static void start(Activity activity) {
        start(activity, null, null);
    }

    public static void start(Activity activity, String remark, ArrayList<Attachment> attachments) {
        Intent intent = new Intent(activity, JgRemarkEditActivity.class);
        intent.putExtra("remark", remark);
        intent.putParcelableArrayListExtra("attachments", attachments);
        activity.startActivityForResult(intent, REQUEST_REMARK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.jg_remark_edit_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        options.setTitle("服务备注");
        setToolbar(options);
        remarkView = findViewById(ViewIds.remark);
        remarkView.setText(getIntent().getStringExtra("remark"));
        attachments = getIntent().getParcelableArrayListExtra("attachments");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(WidgetIdResIds.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            StringBuilder ids = new StringBuilder();
            if (attachments != null) {
                for (Attachment att : attachments) {
                    if (ids.length() > 0) {
                        ids.append(',');
                    }
                    ids.append(att.getAttachmentId());
                }
            }
            Intent data = new Intent();
            data.putExtra("remark", remarkView.getText().toString());
            data.putExtra("attachment_ids", ids.toString());
            setResult(Activity.RESULT_OK, data);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
