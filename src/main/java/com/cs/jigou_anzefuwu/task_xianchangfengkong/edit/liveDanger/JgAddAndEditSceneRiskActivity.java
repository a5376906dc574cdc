package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import app.api.domain.ApiDomain;
import app.dialog.CommonDialogs;
import app.organ.nav.ArrayResIds;
import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;
import app.organ.nav.WidgetIdResIds;
import app.request.HttpRequest;
import app.util.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger.LiveDangerGradeFormatter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 报告编辑: adds or edits one on-site hidden danger (question, description, place, grade).
 */
public class JgAddAndEditSceneRiskActivity extends BaseToolbarActivity {

    DetailTitleView optionSelectView;
    DetailTitleView pictureTitleView;
    private EditText questionView;
    private EditText descriptionView;
    private EditText addressView;
    private JgSceneRiskInEdit risk;
    private long taskId;

    public static void start(Activity activity, long taskId, JgSceneRiskInEdit risk, int requestCode) {
        Intent intent = new Intent(activity, JgAddAndEditSceneRiskActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("risk", risk);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.jg_add_scene_risk_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        options.setTitle("现场隐患");
        setToolbar(options);
        taskId = getIntent().getLongExtra("taskId", 0);
        risk = getIntent().getParcelableExtra("risk");
        questionView = findViewById(ViewIds.risk_name);
        descriptionView = findViewById(ViewIds.risk_content);
        addressView = findViewById(ViewIds.address);
        optionSelectView = findViewById(ViewIds.choose_view);
        pictureTitleView = findViewById(ViewIds.title);
        pictureTitleView.setTitle("隐患图片（0/4）");
        String[] grades = getResources().getStringArray(ArrayResIds.risk_level);
        optionSelectView.setOnClickListener(v -> CommonDialogs.showListDialog(this, "隐患等级",
                Arrays.asList(grades), new SpinnerItemClickListener(this, grades)));
        int grade = 1;
        if (risk != null) {
            questionView.setText(risk.getQuestion());
            descriptionView.setText(risk.getDescription());
            addressView.setText(risk.getDiscoveredAddress());
            grade = risk.getHiddenTroubleGrade();
        }
        optionSelectView.setValue(LiveDangerGradeFormatter.format(this, grade));
        optionSelectView.setTag(grade);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(WidgetIdResIds.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            if (TextUtils.isEmpty(questionView.getText())) {
                ToastUtils.show(this, "请输入隐患内容");
                return true;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("task_id", taskId);
            params.put("task_item_id", risk == null ? 0 : risk.getTaskItemId());
            params.put("question", questionView.getText().toString());
            params.put("description", descriptionView.getText().toString());
            params.put("discovered_address", addressView.getText().toString());
            params.put("hidden_trouble_grade", optionSelectView.getTag());
            HttpRequest request = new HttpRequest(this);
            request.setParams(params, new RawPostTask(this, ApiDomain.resolveDomain("/report/save_scene_task")));
            request.execute(new UploadCallback(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
