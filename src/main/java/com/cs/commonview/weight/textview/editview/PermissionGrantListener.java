/*
 * Receives the result of the record-audio permission request made by VoiceClickListener. When
 * permission is granted, it starts voice input into the owner's inner edit view; when it is
 * denied, it does nothing.
 */
package com.cs.commonview.weight.textview.editview;

import app.speech.VoiceInput;

import com.mylhyl.acp.AcpListener;

import java.util.List;

class PermissionGrantListener implements AcpListener {

    /**
     * Gives access to the edit field that will receive the voice input.
     */
    final VoiceClickListener owner;

    PermissionGrantListener(VoiceClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted() {
        // record permission granted: start voice input into the edit field
        VoiceInput.getInstance().startWithPermission(owner.editText.getContext(), owner.editText.getEditView());
    }

    @Override
    public void onDenied(List<String> deniedPermissionList) {

    }
}
