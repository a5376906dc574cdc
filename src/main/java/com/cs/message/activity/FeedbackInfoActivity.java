package com.cs.message.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.commonview.module.previewImage.ImagePagerActivity;
import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.message.adapter.AttachmentAdapter;
import com.cs.thirdparty.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐患反馈: the feedback text (at most 200 characters, voice input) and up to MAX_IMAGES images.
 * The "add" cell opens the image picker; an uploaded image (one with an attachment id) opens the
 * image pager.
 */
public class FeedbackInfoActivity extends BaseToolbarActivity implements AdapterView.OnItemClickListener,AttachmentAdapter.AttachmentCallback {

    private static final int MAX_IMAGES = 9;
    private static final int REQUEST_IMAGES = 233;

    private AttachmentAdapter imageAdapter;
    VoiceSpeehEditText feedbackEdit;
    TextWatcher textWatcher = new FeedbackTextWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_feedback_info_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        options.setTitle("隐患反馈");
        setToolbarConfig(options);

        feedbackEdit = findViewById(R.id.task_create_risk);
        feedbackEdit.getEditView().addTextChangedListener(textWatcher);
        imageAdapter = new AttachmentAdapter(this, this);
        GridView grid = findViewById(R.id.image_grid);
        grid.setAdapter(imageAdapter);
        grid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if ((imageAdapter.getItem(position).getAttachmentId() == null)) {
            int left = MAX_IMAGES - imageAdapter.getSelectedAttachments().size();
            if (left > 0) {
                Matisse.from(this).choose(MimeType.ofImage()).maxSelectable(left).forResult(REQUEST_IMAGES);
            }
            return;
        }
        ImagePagerActivity.start(view.getContext(), imageAdapter.getImagePaths(), position);
    }

    @Override
    public void onDelete(int position) {
        imageAdapter.getDataList().remove(position);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGES && resultCode == RESULT_OK && data != null) {
            List<String> paths = new ArrayList<>();
            for (Uri uri : Matisse.obtainResult(data)) {
                paths.add(uri.toString());
            }
            imageAdapter.addImages(paths);
        }
    }
}
