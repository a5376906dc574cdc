/*
 * Loads a form's items from the show endpoint, merges in values saved locally under cacheKey, and
 * produces FormItemAdapter rows. doRequest posts the request with the current token and, when ret
 * is 0, passes the data string to parseForm. parseForm copies saved values onto server items with
 * matching ids, appends saved type 3 items, then wraps every item. When taskId is 0 no request is
 * made and parseForm runs on an empty string, so the rows come only from saved type 3 items.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.content.Context;

import com.cs.basemodule.support.TokenProvider;
import com.cs.jeeancommon.task.RequestTask;
import com.google.gson.Gson;
import com.xiaojinzi.component.impl.service.ServiceManager;

import app.api.domain.ApiDomain;
import app.util.FileSaver;
import app.util.PrefsHelper;
import app.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FormTask extends RequestTask {

    /**
     * Preferences key under which the saved FormItems list is kept as JSON.
     */
    private String cacheKey;
    private long taskId;

    public FormTask(Context context, String cacheKey, long taskId) {
        super(context, null);
        this.cacheKey = cacheKey;
        this.taskId = taskId;
    }

    public Object parseForm(HashMap<String, Object> retMap, String data) {
        String localData = PrefsHelper.getStringOrEmpty(context, cacheKey);

        //如有保存的值，合并值
        Type type = new FormItemsTypeToken(this).getType();
        // The type token tells Gson the list element type; when nothing is saved the string is
        // empty and Gson returns null here.
        ArrayList<FormItems> items = new Gson().fromJson(localData, type);
        FormList formList = new Gson().fromJson(data, FormList.class);
        // An empty data string (the taskId 0 path) also parses to null, which falls back to an
        // empty list.
        List<FormItems> showFormItems = formList != null && formList.getItems() != null ? formList.getItems() : new ArrayList<>();

        List<FormItemAdapter> itemList = new ArrayList<>();

        //合并值
        int syncSize = StringUtils.isNotEmpty(showFormItems)? showFormItems.size() : 0;
        for (int i = 0; i < syncSize; i++) {
            mergeItemValues(items, showFormItems.get(i));

        }

        //加入保存的type = 3的项
        includeType3Items(showFormItems, items);

        //转换item
        int size = StringUtils.isNotEmpty(showFormItems) ? showFormItems.size() : 0;

        for (int i = 0; i < size; i++) {
            itemList.add(wrapItem(showFormItems.get(i)));
        }

        retMap.put("items", itemList);
        // The caller gets the raw FormItems list, while the wrapped FormItemAdapter rows are handed
        // back under "items" in retMap.
        return showFormItems;
    }

    //把保存的type=3的项加到列表中
    private void includeType3Items(List<FormItems> newItem, ArrayList<FormItems> items) {
        if (!StringUtils.isNotEmpty(items)) return;
        if (newItem == null) newItem = new ArrayList<>();
        int size = items.size();
        for (int i = 0; i < size; i++){
            if(items.get(i).getType() == 3) {
                newItem.add(items.get(i));
            }
        }
    }

    private void mergeItemValues(ArrayList<FormItems> items, FormItems newItem) {
        if (!StringUtils.isNotEmpty(items)) return;
        int size = items.size();
        for(int j = 0; j < size; j++) {
            // Matching is by id, and only the first saved item with that id is copied (values and
            // the on-site record); saved items whose id is absent from the server list are dropped
            // unless they are type 3.
            if (items.get(j).getId() == newItem.getId()) {
                // E.g. a server item with id 7 and a saved item with id 7 and value "A": the
                // server item takes value "A" along with the saved extra value.
                newItem.setValue(items.get(j).getValue());
                newItem.setExtraValue(items.get(j).getExtraValue());
                newItem.setLocalEdit(items.get(j).getLocalEdit());
                break;
            }
        }
    }

    private FormItemAdapter wrapItem(FormItems formItem) {
        return new FormItemAdapter(formItem);
    }

    @Override
    protected Map<String, Object> doRequest(Map<String, Object> params) throws JSONException {
        HashMap<String, Object> retMap = new HashMap<>();
        String parentUrl = getShowUrl();
        if (this.taskId != 0) {
            // The token is written into the caller's params map, so the map passed in is changed.
            params.put("token", ServiceManager.get(TokenProvider.class).getToken());
            String response = FileSaver.request(parentUrl, params);
            JSONObject object = new JSONObject(response);
            // With no "ret" key the returned map stays empty; a non-zero ret carries the server's
            // msg when one is sent, and a JSON error propagates to the caller.
            if (object.has("ret")) {
                retMap.put("ret", object.getInt("ret"));
                if (object.getInt("ret") == 0) {
                    retMap.put("result", parseForm(retMap, object.getString("data")));
                }else{
                    if (object.has("msg"))
                        retMap.put("msg", object.get("msg"));
                }
            }
        } else {
            // Reports success without a request, so callers handle both paths the same way.
            retMap.put("ret", 0);
            retMap.put("result", parseForm(retMap, ""));
        }

        return retMap;
    }

    public String getShowUrl() {
        return ApiDomain.serviceUrl("/extra/form/show");
    }
}
