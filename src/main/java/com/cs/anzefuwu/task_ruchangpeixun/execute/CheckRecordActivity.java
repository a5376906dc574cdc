/*
 * Check-in record of a 入场培训/应急演练 task: who has scanned the training QR code, and the QR code
 * itself, which can be saved as an image named after the task id.
 */
package com.cs.anzefuwu.task_ruchangpeixun.execute;

import app.api.domain.ApiDomain;
import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.request.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cs.anzefuwu.task_jizhongpeixun.detail.TaskResult;
import com.cs.anzefuwu.task_ruchangpeixun.detail.SignRqDialogFragment;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.ui.jeeanTask.details.detailPersonnel.DetailPersonnelView;
import com.cs.jeeancommon.ui.jeeanTask.details.detailPersonnel.Participants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckRecordActivity extends BaseToolbarActivity implements ResultListener {
    private DetailPersonnelView personnelView;
    private long taskId;
    private String qrUrl;

    public static void start(Activity activity, long taskId, String qrUrl) {
        Intent intent = new Intent(activity, CheckRecordActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("qrcode_url", qrUrl);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.ruchangpeixun_check_record_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("签到记录");
        setToolbarConfig(options);
        taskId = getIntent().getLongExtra("taskId", 0);
        qrUrl = getIntent().getStringExtra("qrcode_url");
        personnelView = findViewById(ViewIds.peoples);

        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("service_task_id", taskId);
        request.execute(params, new RawGetTask(this, ApiDomain.insuranceUrl("/service_task/result_details")));
        request.setListener(this);
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        TaskResult result = new Gson().fromJson(String.valueOf(data.get("result")), TaskResult.class);
        List<Participants> people = new ArrayList<>();
        if (result != null && result.getServiceTaskSign() != null) {
            for (TaskResult.ServiceTaskSign sign : result.getServiceTaskSign()) {
                Participants participants = new Participants();
                participants.setUserName(sign.getUserName());
                participants.setUserProfile(sign.getUserProfile());
                people.add(participants);
            }
        }
        if (people.isEmpty()) {
            personnelView.addTextItem("暂无签到");
        } else {
            personnelView.setValue(people);
        }
    }

    @Override
    public void onFailure(Map<String, Object> data) {
    }

    public void onClickQrCode(View v) {
        SignRqDialogFragment fragment = new SignRqDialogFragment();
        Bundle args = new Bundle();
        args.putString("qr_url", qrUrl);
        args.putLong("service_task_id", taskId);
        fragment.setArguments(args);
        fragment.show(getSupportFragmentManager(), "qrcode");
    }
}
