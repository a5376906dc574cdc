/*
 * Gson TypeToken subclass that captures List<Attachment>; onSuccess uses its getType to
 * deserialize the attachment JSON array.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute;

import com.cs.basemodule.bean.Attachment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AttachmentListToken extends TypeToken<List<Attachment>> {

    final ChuzuwuTaskExecuteActivity activity;

    AttachmentListToken(ChuzuwuTaskExecuteActivity activity) {
        this.activity = activity;
    }
}
