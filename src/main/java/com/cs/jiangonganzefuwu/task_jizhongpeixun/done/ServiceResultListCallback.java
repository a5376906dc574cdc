/*
 * Handles a company-list reply: on success it parses "result" as a JSON array of DetailCompany and
 * sets the list on fragment.companyView. On failure, a ret code of 20000 adds a fixed text item to
 * that view instead.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.done;

import com.cs.common.listener.ResultListener;
import com.cs.jeeancommon.ui.jeeanTask.details.detailCompany.DetailCompany;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

class ServiceResultListCallback implements ResultListener {
    final JzTaskSomeResultFragment fragment;

    ServiceResultListCallback(JzTaskSomeResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        Object result = map.get("result");
        // The TypeToken subclass keeps List<DetailCompany> past type erasure, so Gson builds
        // DetailCompany elements rather than generic maps.
        Type type = new DetailCompanyListType(this).getType();
        List<DetailCompany> list = new Gson().fromJson(result.toString(), type);
        fragment.companyView.setValue(list);

    }

    @Override
    public void onFailure(Map<String, Object> map) {
        // 200 is the fallback when no "ret" key exists, and it reaches the default branch, which
        // shows nothing. For example, a "ret" value of "20000" adds the text item, and any value
        // that is not an integer string makes parseInt throw.
        int ret = 200;
        if (map.containsKey("ret")) {
            ret = Integer.parseInt(map.get("ret").toString());
        }
        switch (ret) {
            case 20000:
                fragment.companyView.addTextItem("未上传（请登录web端添加）");
                break;
            default:
        }
    }
}
