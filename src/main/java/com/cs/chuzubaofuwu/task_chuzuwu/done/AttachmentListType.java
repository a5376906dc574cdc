/*
 * Gson type token that turns a JSON array into a list of Attachment objects.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done;

import com.cs.basemodule.bean.Attachment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AttachmentListType extends TypeToken<List<Attachment>> {

    AttachmentListType(ChuzuwuTaskDoneActivity activity) {
    }
}
