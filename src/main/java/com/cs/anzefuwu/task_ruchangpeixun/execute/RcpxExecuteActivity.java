package com.cs.anzefuwu.task_ruchangpeixun.execute;

import android.os.Bundle;
import android.view.View;

import com.cs.anzefuwu.task_jizhongpeixun.execute.BaseResultExecuteActivity;
import com.cs.thirdparty.R;
import com.xiaojinzi.component.anno.RouterAnno;

/**
 * Signed-in 入场培训/应急演练 task: the scene record, remark and photos that its finished result tab
 * shows, and the check-in record of the trainees with the training QR code.
 */
@RouterAnno(
        host = "Anzefuwu",
        path = "RuChangPeiXun_TaskSignedin",
        desc = "入场培训和应急演练任务已签到界面"
)
public class RcpxExecuteActivity extends BaseResultExecuteActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View checkRecord = findViewById(R.id.azpx_check_record);
        checkRecord.setVisibility(View.VISIBLE);
        checkRecord.setOnClickListener(v -> {
            // Taps before the details arrive are ignored, since the QR code comes with them.
            if (details != null) {
                CheckRecordActivity.start(this, details.getTaskId(), details.getQrcodeUrl());
            }
        });
    }

    @Override
    protected String getSceneTitle() {
        return "现场记录";
    }
}
