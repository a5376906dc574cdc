/*
 * Captures the generic type List<JgAuditInfo> so Gson can deserialise a JSON array into audit
 * records.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.feedback;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AuditInfoListType extends TypeToken<List<JgAuditInfo>> {
    final AuditRecordTask activity;

    AuditInfoListType(AuditRecordTask auditRecordTask) {
        this.activity = auditRecordTask;
    }
}
