/*
 * Loads a form definition from the server, lays locally saved values over it, and returns the
 * merged items and their row wrappers in one result map. doRequest adds a token from the
 * TokenProvider fetched at construction, requests the form URL, and reads ret, data and msg from
 * the JSON reply. With a form id of zero it skips the network and builds the result from the saved
 * copy alone. handleFormResult reads the saved list, copies saved values onto matching server
 * items, appends saved items of type 3, and wraps each item in a FormPreviewItem.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger;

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

public class LiveDangerFormTask extends RequestTask {
    private String cacheKey;
    private TokenProvider tokenProvider;
    private long formId;
    /**
     * The token provider is looked up once here and reused on every doRequest call.
     */
    public LiveDangerFormTask(Context context, String cacheKey, long formId) {
        super(context,null);
        this.cacheKey = cacheKey;
        this.formId = formId;
        tokenProvider = ServiceManager.get(TokenProvider.class);
    }

    @Override
    protected Map<String, Object> doRequest(Map<String, Object> map) throws JSONException {
        HashMap<String,Object> resultMap=new HashMap<>();
        String url = this.getFormUrl();
        // A formId of zero means there is no server form to fetch, so only locally saved items are
        // used.
        if (this.formId != 0) {
            // Adds the token to the caller's own map before that map is sent.
            map.put("token", tokenProvider.getToken());
            String result = FileSaver.requestJson(url, map);
            JSONObject json = new JSONObject(result);
            // A reply without ret leaves resultMap empty, so callers cannot assume the ret key is
            // present.
            if (json.has("ret")) {
                resultMap.put("ret",json.getInt("ret"));
                // A ret of 0 is success. Any other value copies the server's msg into the result,
                // when the reply has one.
                if (json.getInt("ret") == 0) {
                    // handleFormResult also puts the preview list under "items" in resultMap, so
                    // the caller gets both the merged form items and their previews.
                    Object formItems = this.handleFormResult(resultMap,json.getString("data"));
                    resultMap.put("result", formItems);
                } else {
                    if (json.has("msg")) {
                        resultMap.put("msg",json.get("msg"));
                    }
                }
            }
        } else {
            // Reports success with ret 0. handleFormResult gets an empty string, which Gson parses
            // to null, so the returned list holds only saved items of type 3.
            resultMap.put("ret",0);
            resultMap.put("result", this.handleFormResult(resultMap,""));
        }

       return resultMap;
    }
    public String getFormUrl()
    {
        return ApiDomain.serviceUrl("/extra/form/show");
    }
    /**
     * Returns the merged item list and stores one FormPreviewItem preview per item under
     * "items" in the given map. An empty or unparsable saved string gives a null saved list, and
     * nothing is copied or merged.
     */
    public Object handleFormResult(HashMap<String, Object> resultMap,String dataJsonStr)
    {
        String saveDataJsonStr = PrefsHelper.getStringOrEmpty(context, cacheKey);
        // Gson needs the full generic list type here so that it builds ZfFormItems objects rather
        // than raw maps.
        Type listType = new FormListTypeToken(this).getType();
        ArrayList<ZfFormItems> saveItems = new Gson().fromJson(saveDataJsonStr, listType);
        ZfFormList formList = new Gson().fromJson(dataJsonStr, ZfFormList.class);
        List<ZfFormItems> items = new ArrayList<>();
        // items starts as an empty list, so the later loops and the merge step never see null.
        if(formList!=null && formList.getItems()!=null)
            items = formList.getItems();
       List<FormPreviewItem> previewItems=new ArrayList<>();
        if(StringUtils.isNotEmpty(items))
        {
            for (int i=0,length=StringUtils.isNotEmpty(items)?items.size():0;i<length;i++) {
                // Each server item takes its value and extra from the first saved item with the
                // same id. Items with no saved match keep the server values.
                copyItemValues(saveItems, items.get(i));
            }
        }
        // Runs after the copy step, so saved type-3 items are appended unchanged at the end. For
        // example, with server ids 1 and 2 and saved ids 2 (type 1) and 5 (type 3), item 2 gets
        // the saved value and the result is 1, 2, 5.
        mergeSelectedItems(items, saveItems);
        if (StringUtils.isNotEmpty(items)) {
            for (int i=0,length=StringUtils.isNotEmpty(items)?items.size():0;i<length;i++)
            {
                previewItems.add(createPreviewItem(items.get(i)));
            }
        }
        // Preview rows are in the same order as the returned items, one row per item.
        resultMap.put("items",previewItems);
        return items;
    }
    /**
     * 将保存过的数据赋值给item
     */
    private void copyItemValues(ArrayList<ZfFormItems> saveItems, ZfFormItems item) {
        if (StringUtils.isNotEmpty(saveItems)) {
            for (ZfFormItems savedItem : saveItems) {
                // Ids are compared with ==, and the break means only the first saved match is
                // used.
                if (savedItem.getId() == item.getId()) {
                    item.setValue(savedItem.getValue());
                    item.setExtra(savedItem.getExtra());
                    break;
                }
            }
        }
    }

    /**
     * 将合并好的表单数据进行封装为预览item
     */
    private FormPreviewItem createPreviewItem(ZfFormItems item) {
        return new FormPreviewItem(item);
    }
    /**
     * 从保存的表单item中找出类型为3的项，加入表单items
     */
    private void mergeSelectedItems(List<ZfFormItems> formItems, ArrayList<ZfFormItems> saveItems) {
        if (StringUtils.isNotEmpty(saveItems)) {
            if(formItems==null)
                formItems=new ArrayList<>();
            for (ZfFormItems savedItem : saveItems) {
                // Saved type-3 items are appended even when the server list already has an item
                // with the same id, so such an id appears twice.
                if (savedItem.getType() == 3) {
                    formItems.add(savedItem);
                }
            }
        }
    }
}
