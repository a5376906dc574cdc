/*
 * Subclassing Gson's TypeToken keeps the generic type List<JgAuditInfo> at runtime, so getType
 * gives Gson the element type it needs to parse audit lists.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.auditrecord;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.feedback.JgAuditInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JgAuditInfoListToken extends TypeToken<List<JgAuditInfo>> {
    final JgAuditRecordTask task;

    JgAuditInfoListToken(final JgAuditRecordTask task) {
        super();
        this.task = task;
    }
}
