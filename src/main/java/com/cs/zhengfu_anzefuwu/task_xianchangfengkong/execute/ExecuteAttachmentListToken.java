/*
 * Gson type token for List<Attachment>: the generic superclass records that parameterized type, so
 * getType() returns it for reading attachment lists.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import com.cs.basemodule.bean.Attachment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ExecuteAttachmentListToken extends TypeToken<List<Attachment>> {
    /**
     * Keeps the activity passed in; the captured type does not depend on it.
     */
    final ZfInExecuteActivity activity;

    ExecuteAttachmentListToken(ZfInExecuteActivity activity) {
        this.activity = activity;
    }
}
