/*
 * TypeToken capturing List<ZfCompanyInfoInEditReport>, so Gson can turn the situation JSON array
 * into typed report objects.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ZfCompanyInfoListTypeToken extends TypeToken<List<ZfCompanyInfoInEditReport>> {
    final ZfCompanyInfoListTask owner;

    ZfCompanyInfoListTypeToken(ZfCompanyInfoListTask owner) {
        this.owner = owner;
    }
}
