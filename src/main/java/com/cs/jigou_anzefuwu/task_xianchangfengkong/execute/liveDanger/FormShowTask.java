/*
 * Loads a form definition and merges it with a locally cached copy, producing both the raw item
 * list and adapter-ready wrappers. With a non-zero taskId, doRequest posts to the show endpoint
 * with the user's token. With taskId 0 it makes no network call. In both cases mergeForms parses
 * the server items, overlays cached values by fieldId and then appends cached option fields. The
 * cache is the JSON string stored in preferences under formId. The result map carries "ret",
 * "result" and "items", plus "msg" when the server reports an error.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.content.Context;

import app.api.domain.ApiDomain;
import app.util.FileSaver;
import app.util.PrefsHelper;
import app.util.StringUtils;

import com.cs.basemodule.support.TokenProvider;
import com.cs.jeeancommon.task.RequestTask;
import com.google.gson.Gson;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FormShowTask extends RequestTask {
    private String formId;

    /**
     * 当有值时是回显
     */
    private long taskId;

    /**
     * Resolved once in the constructor through the component service manager; the shown code uses
     * it only for the token on the network path.
     */
    private TokenProvider userInfoService;

    public FormShowTask(Context context, String formId, long taskId) {
        super(context, null);
        this.formId = formId;
        this.taskId = taskId;
        userInfoService = ServiceManager.get(TokenProvider.class);
    }

    /**
     * Returns the server item list (possibly extended with cached option fields) and puts one
     * LiveDangerGradeFormatter per item under "items" in resultMap.
     */
    public Object mergeForms(HashMap<String, Object> resultMap, String jsObject) {
        // If the cache string is empty, Gson returns null, so list stays null and both helpers
        // return early.
        String formJson = PrefsHelper.getStringOrEmpty(context, formId);
        Type listType = new FormItemListToken(this).getType();
        ArrayList<JgFormItems> list = new Gson().fromJson(formJson, listType);
        // jsObject is "" on the taskId 0 path, so serverLists is null and the list starts empty; a
        // missing items array is handled the same way.
        JgFormList serverLists = new Gson().fromJson(jsObject, JgFormList.class);
        List<JgFormItems> serverList = null;
        if (serverLists != null && serverLists.getItems() != null) {
            serverList = serverLists.getItems();
        } else {
            serverList = new ArrayList<>();
        }
        List<Object> datas = new ArrayList<>();
        int size = StringUtils.isNotEmpty(serverList) ? serverList.size() : 0;
        for (int i = 0; i < size; i ++) {
            JgFormItems form = serverList.get(i);
            mergeCache(list, form);
        }
        // Mutates serverList in place: every cached item of type 3 is appended after the server
        // items, in cache order.
        collectOptionFileds(serverList, list);
        // The size is recomputed because the previous call may have grown serverList; reusing the
        // old count would leave the appended option fields unwrapped. Example: 4 server items plus
        // 2 cached type-3 items give size 6 and six formatters under "items".
        size = StringUtils.isNotEmpty(serverList) ? serverList.size() : 0;
        for (int i = 0; i < size; i ++) {
            LiveDangerGradeFormatter wrapper = wrapFormItem(serverList.get(i));
            datas.add(wrapper);
        }
        resultMap.put("items", datas);
        return serverList;
    }
    private LiveDangerGradeFormatter wrapFormItem(JgFormItems items) {
        return new LiveDangerGradeFormatter(items);
    }
    /**
     * 保存具有选择项的字段
     */
    private void collectOptionFileds(List<JgFormItems> longList, ArrayList<JgFormItems> list) {
        if (!StringUtils.isNotEmpty(list)) {
            return;
        }
        if (longList == null) {
            longList = new ArrayList<>();
        }
        for (JgFormItems formPost : list) {
            // type 3: field with selectable options
            if (formPost.getType() == 3) {
                longList.add(formPost);
            }
        }
    }

    // copies the cached values of the same field onto the server item
    private void mergeCache(ArrayList<JgFormItems> list, JgFormItems form) {
        if (!StringUtils.isNotEmpty(list)) {
            return;
        }
        // Because of the break, only the first cached entry with a matching fieldId is applied,
        // and fields other than value and optionValue keep the server's data.
        for (JgFormItems formPost : list) {
            if (formPost.getFieldId() == form.getFieldId()) {
                form.setValue(formPost.getValue());
                form.setOptionValue(formPost.getOptionValue());
                break;
            }
        }
    }

    @Override
    protected Map<String, Object> doRequest(Map<String, Object> params) throws JSONException {
        HashMap<String, Object> resultMap = new HashMap<>();
        String url = getShowUrl();
        // A non-zero taskId fetches the saved record; 0 builds the form from the cache alone and
        // reports ret 0.
        if (taskId != 0) {
            // Adds the token to the caller's params map before posting.
            params.put("token", userInfoService.getToken());
            String data = FileSaver.post(url, params);
            // A non-JSON response throws JSONException out of doRequest.
            JSONObject json = new JSONObject(data);
            // Without a "ret" key nothing is put, and an empty map is returned.
            if (json.has("ret")) {
                resultMap.put("ret", json.getInt("ret"));
                if (json.getInt("ret") == 0) {
                    // data is handed to mergeForms as text, which Gson then parses into a
                    // JgFormList.
                    resultMap.put("result", mergeForms(resultMap, json.getString("data")));
                } else {
                    if (json.has("msg"))
                        resultMap.put("msg", json.get("msg"));
                }
            }
            return resultMap;
        } else {
            // Example: with taskId 0 and a cache holding one type-1 item and one type-3 item, the
            // result list holds only the type-3 item, and "items" holds one formatter.
            resultMap.put("ret", 0);
            resultMap.put("result", mergeForms(resultMap, ""));
            return resultMap;
        }
    }

    public String getShowUrl() {
        return ApiDomain.serviceUrl("/extra/form/show");
    }
}
