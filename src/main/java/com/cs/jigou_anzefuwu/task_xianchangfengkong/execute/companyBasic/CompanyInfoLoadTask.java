/*
 * Fetches the company-introduction question list and merges in answers saved on the device. The
 * response JSON and the JSON stored under categoryKey are both parsed into JgCompanyInfo lists.
 * For each server item, the first saved item with the same risk_item_id supplies its final result,
 * old_id and description. The merged server list becomes the task's result.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyBasic;

import app.util.PrefsHelper;
import app.util.StringUtils;
import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CompanyInfoLoadTask extends TokenRequestTask {

    private String categoryKey;

    public CompanyInfoLoadTask(Context context, String categoryKey) {

        super(context);
        this.categoryKey = categoryKey;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/company_introduction/from_list");
    }

    @Override
    public Object parseResponse(String responseText) {

        String oldJson = PrefsHelper.getStringOrEmpty(context, categoryKey);
        Gson gson = new Gson();
        Type listType = new JgCompanyInfoListType(this).getType();
        // With nothing saved this may be null, which mergeInfo handles by skipping the merge.
        ArrayList<JgCompanyInfo> oldObjects = gson.fromJson(oldJson, listType);

        ArrayList<JgCompanyInfo> newObjects = gson.fromJson(responseText, listType);
        // A null response list gives size 0, and the null list itself is returned as the result.
        int size = StringUtils.isNotEmpty(newObjects) ? newObjects.size() : 0;

        for (int i = 0; i < size; i++) {

            JgCompanyInfo info = newObjects.get(i);
            mergeInfo(oldObjects, info);   // 合并oldItems到newItems中
        }

        return newObjects;
    }

    private void mergeInfo(ArrayList<JgCompanyInfo> oldObjects, JgCompanyInfo newObject) {

        if (oldObjects == null)
            return;

        for (JgCompanyInfo old : oldObjects) {

            // Matching uses risk_item_id only, and the first match wins. The server's question
            // text, type and options are kept, and only user-entered fields are copied.
            if (old.getRiskItemId() == newObject.getRiskItemId()) {
                newObject.setFinalResult(old.getFinalResult());
                newObject.setOldId(old.getOldId());
                newObject.setDescription(old.getDescription());
                break;
            }
        }
    }
}
