/*
 * A Gson TypeToken subclass that captures List<ZfAuditInfo> so the loader can deserialise a
 * generic list; it also keeps a reference to the loader that created it.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.feedback;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AuditInfoListType extends TypeToken<List<ZfAuditInfo>> {
    final AuditInfoLoader owner;

    AuditInfoListType(AuditInfoLoader auditInfoLoader) {
        owner = auditInfoLoader;
    }
}
