/*
 * Abstract base for presenters that are also list adapters of Attachment items; subclasses define
 * how attachments and their paths are set, read, cleared and opened.
 */
package com.cs.jeeancommon.ui.view.picker.base;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AttachmentPickerPresenter extends BaseListAdapter<Attachment> {

    protected AttachmentPickerPresenter() {
        super(null);
    }

    public abstract void setAttachments(List<Attachment> attachments);

    public abstract ArrayList<Attachment> getAttachments();

    public abstract ArrayList<String> getPaths();

    public abstract void clear();

    public abstract void open();
}
