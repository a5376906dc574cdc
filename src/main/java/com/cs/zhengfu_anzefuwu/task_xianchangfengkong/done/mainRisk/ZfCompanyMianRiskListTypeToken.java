/*
 * Captures the generic type List<ZfCompanyMianRisk> in a TypeToken subclass, so getType can give
 * Gson the element type that erasure would otherwise lose.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ZfCompanyMianRiskListTypeToken extends TypeToken<List<ZfCompanyMianRisk>> {
    final ZfMainRiskListTask task;

    ZfCompanyMianRiskListTypeToken(ZfMainRiskListTask zfmainrisklisttask)
    {
        super();
        task = zfmainrisklisttask;
    }
}
