/*
 * Gson TypeToken subclass that captures the generic type List<ZfAuditInfo>, so ZfAuditRecordTask
 * can deserialize a JSON array into typed audit records.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.audit;

import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.feedback.ZfAuditInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ZfAuditInfoListTypeToken extends TypeToken<List<ZfAuditInfo>> {
    final ZfAuditRecordTask owner;

    ZfAuditInfoListTypeToken(ZfAuditRecordTask owner) {
        this.owner = owner;
    }
}
