package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import app.dialog.CommonDialogs;
import com.cs.thirdparty.R;
import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;
import app.organ.nav.WidgetIdResIds;
import app.util.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Records one main risk: name, content, where it was found, and its accident types, each rated by
 * severity and probability with its daily and emergency measures.
 */
public class JgMainRiskActivity extends BaseToolbarActivity {

    private EditText nameView;
    private EditText contentView;
    private EditText addressView;
    BaseListFlexAdapter<AccidentItemAdapter> accidentAdapter;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, JgMainRiskActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.jg_main_risk_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        options.setTitle("添加主要风险");
        setToolbar(options);
        nameView = findViewById(ViewIds.risk_name);
        contentView = findViewById(ViewIds.risk_content);
        addressView = findViewById(ViewIds.address);
        RecyclerView recyclerView = findViewById(ViewIds.recyclerview);
        accidentAdapter = new BaseListFlexAdapter<>(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(accidentAdapter);
        findViewById(ViewIds.add).setOnClickListener(v -> {
            List<String> types = Arrays.asList(getResources().getStringArray(R.array.jg_accident_types));
            CommonDialogs.showListDialog(this, "请选择事故类型", types,
                    (parent, view, index, id) -> addAccident(index + 1, types.get(index)));
        });
    }

    void addAccident(int typeId, String typeName) {
        JgMainRisk.SubmitClass.Accidents accident = new JgMainRisk.SubmitClass.Accidents();
        accident.setAccidentTypeId(typeId);
        accident.setAccidentTypeName(typeName);
        accident.setMeasures(new ArrayList<>());
        // A new accident type starts with one empty daily and one empty emergency measure to fill in.
        for (String category : new String[]{MeasureItem.TYPE_DAILY, MeasureItem.TYPE_EMERGENCY}) {
            JgMainRisk.SubmitClass.Accidents.Measure measure = new JgMainRisk.SubmitClass.Accidents.Measure();
            measure.setCategory(category);
            accident.getMeasures().add(measure);
        }
        AccidentItemAdapter item = new AccidentItemAdapter(this, accident);
        item.setDeleteListener(position -> accidentAdapter.removeItem(position));
        accidentAdapter.addItem(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(WidgetIdResIds.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            if (TextUtils.isEmpty(nameView.getText())) {
                ToastUtils.show(this, "请输入风险名称");
                return true;
            }
            JgMainRisk.SubmitClass submit = new JgMainRisk.SubmitClass();
            submit.setOldId(System.nanoTime());
            submit.setRiskName(nameView.getText().toString());
            submit.setRiskContent(contentView.getText().toString());
            submit.setDiscoveredAddress(addressView.getText().toString());
            List<JgMainRisk.SubmitClass.Accidents> accidents = new ArrayList<>();
            for (AccidentItemAdapter row : accidentAdapter.getCurrentItems()) {
                accidents.add(row.accident);
            }
            submit.setAccidents(accidents);
            JgMainRisk risk = new JgMainRisk();
            risk.setSubmitClass(submit);
            JgMainRisk.NotSubmitClass notSubmit = new JgMainRisk.NotSubmitClass();
            notSubmit.setAttachments(new ArrayList<>());
            risk.setNotSubmitClass(notSubmit);
            setResult(Activity.RESULT_OK, new Intent().putExtra("risk", risk));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
