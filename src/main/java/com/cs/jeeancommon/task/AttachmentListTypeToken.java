/*
 * Gives Gson the full List<Attachment> type for parsing, which a class literal cannot carry.
 */
package com.cs.jeeancommon.task;

import com.cs.basemodule.bean.Attachment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AttachmentListTypeToken extends TypeToken<List<Attachment>>
{
    final AttachmentListPostTask task;

    AttachmentListTypeToken(AttachmentListPostTask task)
    {
        this.task = task;
    }
}
