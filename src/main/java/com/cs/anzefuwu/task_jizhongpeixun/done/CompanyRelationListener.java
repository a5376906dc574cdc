package com.cs.anzefuwu.task_jizhongpeixun.done;

import com.cs.common.listener.ResultListener;
import com.cs.jeeancommon.ui.jeeanTask.details.detailCompany.DetailCompany;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Fills the companies served by the task; code 20000 (none linked) shows the web hint.
 */
class CompanyRelationListener implements ResultListener {
    final JzpxTaskResultFragment fragment;

    CompanyRelationListener(JzpxTaskResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        List<DetailCompany> list = new Gson().fromJson(String.valueOf(data.get("result")),
                new TypeToken<List<DetailCompany>>() {}.getType());
        fragment.companyView.setValue(list);
    }

    @Override
    public void onFailure(Map<String, Object> data) {
        if (data.containsKey("ret") && "20000".equals(String.valueOf(data.get("ret")))) {
            fragment.companyView.addTextItem("未上传（请登录web端添加）");
        }
    }
}
