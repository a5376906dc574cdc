package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.execute;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cs.common.listener.ResultListener;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.zhengfu_anzefuwu.task_ruchangpeixun.base.ZfBaseTasksInfoActivity;
import com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail.ZfExecuteInfoView;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

import app.api.domain.ApiDomain;
import app.model.IndexedStamp;
import app.request.HttpRequest;
import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;
import app.util.ToastUtils;

/**
 * 应急演练进行中: shows the signed-in task and signs out at the current place, which finishes the
 * drill on the server.
 */
@RouterAnno(
        host = "TaskZhengFuAnZeFuWu",
        path = "YingJiYanLian_TaskProcess",
        desc = "政府服务应急演练执行界面"
)
public class ZfExecuteActivity extends ZfBaseTasksInfoActivity implements View.OnClickListener {

    private ZfExecuteInfoView infoView;
    private Map<String, Object> location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.zf_fk_task_detail_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle2("执行任务");
        setToolbar(options);
        infoView = findViewById(ViewIds.info_view);
        Button signOut = findViewById(ViewIds.bottom_button);
        signOut.setText("签退");
        signOut.setOnClickListener(this);
    }

    @Override
    protected boolean shouldRequestLocation() {
        return true;
    }

    @Override
    protected void onLocationReceived(Map<String, Object> map) {
        location = map;
    }

    @Override
    protected void onTasksLoaded(String jsonStr, ZfTasksDisplay display) {
        infoView.bind(display);
    }

    @Override
    public void onClick(View v) {
        if (tasksDisplay == null) {
            return;
        }
        if (location == null) {
            ToastUtils.show(this, "位置信息不能为空");
            return;
        }
        Map<String, Object> params = new HashMap<>(location);
        params.put("task_id", tasksDisplay.getTaskId());
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new RawPostTask(this, ApiDomain.resolveDomain("/gov_service_task/sign_out")));
        request.execute(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                eventBus.post("action_task_execute", new IndexedStamp(2, tasksDisplay.getTaskId(), 3));
                finish();
            }

            @Override
            public void onFailure(Map<String, Object> result) {
                ToastUtils.show(ZfExecuteActivity.this, String.valueOf(result.get("msg")));
            }
        });
    }
}
