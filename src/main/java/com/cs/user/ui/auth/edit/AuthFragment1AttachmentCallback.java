/*
 * Receives picked media for AuthenticationFragment1 and writes the first attachment's path into
 * headerView, as both the shown value and the submitted param; failures are ignored.
 */
package com.cs.user.ui.auth.edit;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.view.picker.media.MediaPickerImpl;
import app.util.StringUtils;

import java.util.List;

class AuthFragment1AttachmentCallback implements MediaPickerImpl.MediaPickerCallback {
  final AuthenticationFragment1 fragment;

  AuthFragment1AttachmentCallback(AuthenticationFragment1 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(List<Attachment> attachments) {
    // Only the first attachment is used, and an empty list leaves headerView unchanged.
    if (StringUtils.isNotEmpty(attachments)) {
      Attachment attachment = attachments.get(0);
      this.fragment.headerView.setValue(attachment.getAttachmentPath());
      this.fragment.headerView.setParam(attachment.getAttachmentPath());
    }

  }

  @Override
  public void onFailure() {
  }
}
