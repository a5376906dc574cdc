package com.cs.commonview.weight.textview.editview;

import android.Manifest;
import android.content.Context;
import android.view.View;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;

/**
 * Handles clicks on the edit field's image. Each click asks for RECORD_AUDIO through Acp, and
 * PermissionGrantListener starts voice input once the permission is granted.
 */
class VoiceClickListener implements View.OnClickListener {
    final VoiceSpeehEditText editText;
    final Context context;

    VoiceClickListener(VoiceSpeehEditText editText, Context context) {
        this.editText = editText;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // A new callback is built on every click, each holding this listener so that it can reach
        // editText.
        Acp.getInstance(context).request(new AcpOptions.Builder().setPermissions(Manifest.permission.RECORD_AUDIO).build(), new PermissionGrantListener(this));
    }
}
