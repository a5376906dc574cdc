/*
 * Loads the question list from the company_introduction/from_list endpoint and overlays the
 * locally saved edits. parseResponse parses both the response and the JSON cached under cacheKey
 * into CompanyInfo lists. Each server row takes the cached edits for the same risk_item_id and is
 * wrapped in a CompanyInfoItem carrying the given listeners. The rows go into results under
 * "items" in server order, and the parsed list is also returned.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.companyBasic;

import app.api.domain.ApiDomain;
import app.util.PrefsHelper;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CompanyInfoLoadTask extends TokenRequestTask {

    private String cacheKey;
    private CompanyInfoItem.RemarkListener remarkListener;
    private CompanyInfoItem.MediaItemListener mediaItemListener;

    public CompanyInfoLoadTask(Context context, String cacheKey,
                               CompanyInfoItem.RemarkListener remarkListener
            ,CompanyInfoItem.MediaItemListener mediaItemListener) {
        super(context);
        this.cacheKey = cacheKey;
        this.remarkListener = remarkListener;
        this.mediaItemListener = mediaItemListener;
    }

    @Override
    public Object parseResponse(String response) {
        String savedJson = PrefsHelper.getStringOrEmpty(context, cacheKey);
        Type token = new CompanyInfoListToken(this).getType();
        //本地保存的数据
        ArrayList<CompanyInfo> leaderComments = new Gson().fromJson(savedJson, token);
        //网络获取的数据
        ArrayList<CompanyInfo> returnDatas = new Gson().fromJson(response, token);
        List<CompanyInfoItem> items = new ArrayList<>();
        // A null or empty server list produces no items.
        int limit = StringUtils.isNotEmpty(returnDatas) ? returnDatas.size() : 0;
        for (int i = 0; i < limit; i++) {
            CompanyInfo commentItem = returnDatas.get(i);
            //合并本地数据
            mergeSavedInfo(leaderComments, commentItem);
            CompanyInfoItem item = new CompanyInfoItem(commentItem);
            item.setRemarkListener(remarkListener);
            item.setMediaItemListener(mediaItemListener);
            items.add(item);
        }
        resultMap.put("items",items);
        return returnDatas;
    }
    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/company_introduction/from_list");
    }

    /**
     * 用本地保存的修改数据替换返回数据
     * */
    private void mergeSavedInfo(ArrayList<CompanyInfo> savedInfos,CompanyInfo needChange) {
        // Takes the first cached entry with the same risk_item_id and copies its final_result,
        // old_id, description and attachments over. For example, cached row 7 with result "A" sets
        // server row 7's result to "A". Server rows missing from the cache keep their values, and
        // cached rows with no server match are dropped.
        if(savedInfos==null) return;
        for (CompanyInfo change : savedInfos) {
            if(change.getRiskItemId()!=needChange.getRiskItemId()) continue;
            needChange.setFinalResult(change.getFinalResult());
            needChange.setOldId(change.getOldId());
            needChange.setDescription(change.getDescription());
            needChange.setAttachments(change.getAttachments());
            break;
        }
    }
}
