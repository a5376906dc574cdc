/*
 * TypeToken subclass that captures List<SignInInfo>, so Gson can parse a JSON array into typed
 * records.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.visitSign;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SignInInfoListType extends TypeToken<List<SignInInfo>> {
    final SignInSearchTask owner;

    SignInInfoListType(SignInSearchTask task) {
        super();
        this.owner = task;
    }
}
