package com.cs.message.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.message.adapter.AttachmentAdapter;

public class FeedbackInfoActivity extends BaseToolbarActivity implements AdapterView.OnItemClickListener,AttachmentAdapter.AttachmentCallback {

    private AttachmentAdapter imageAdapter;
    VoiceSpeehEditText taskCreateRisk;
    TextWatcher mEditText = new FeedbackTextWatcher(this);

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if ((imageAdapter.getItem(i).getAttachmentId() == null)) {
            imageAdapter.getSelectedAttachments();
            throw null;
        }
        view.getContext();
        imageAdapter.getImagePaths();
        throw null;
    }
}
