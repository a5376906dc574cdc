package com.cs.thirdparty.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cs.common.base.BaseToolbarActivity;
import com.cs.common.utils.DateUtils;
import com.cs.thirdparty.R;
import com.cs.thirdparty.entity.Tasks;

/**
 * A risk check task. While it is open (status 1) the button chooses the check form to fill; once
 * done it shows what was recorded.
 */
public class RiskTaskDetailsActivity extends BaseToolbarActivity implements View.OnClickListener {

    public static void startAction(Activity context, Tasks tasks) {
        Intent intent = new Intent(context, RiskTaskDetailsActivity.class);
        intent.putExtra("tasks", tasks);
        context.startActivityForResult(intent, 10000);
    }

    private Tasks tasks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legacy_activity_risk_task_details);
        setTitleBulider(new Bulider().title(getString(R.string.legacy_title_task_details))
                .backicon(R.drawable.ic_arrow_back_white_24dp));
        tasks = getIntent().getParcelableExtra("tasks");
        ((TextView) findViewById(R.id.task_name)).setText(tasks.getTask_name());
        ((TextView) findViewById(R.id.task_content)).setText(tasks.getTask_context());
        ((TextView) findViewById(R.id.address)).setText(tasks.getAddress());
        ((TextView) findViewById(R.id.deadline)).setText(DateUtils.transforMillToDate(tasks.getEnd_at() * 1000L));
        Button button = findViewById(R.id.submit_btn);
        button.setText(isOpen() ? R.string.legacy_start_check : R.string.legacy_show_record);
        button.setOnClickListener(this);
    }

    private boolean isOpen() {
        return tasks.getStatus() == 1;
    }

    @Override
    public void onClick(View v) {
        if (isOpen()) {
            ChooseTaskTypeActivity.startAction(this, tasks);
        } else {
            TasksDisplayActivity.startAction(this, tasks, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The form was submitted: the task is done, so this screen closes too.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
