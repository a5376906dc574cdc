/*
 * Runs the edit screen for one main risk of a sub-form, and leaves the title, saving and row
 * removal to subclasses. onCreate reads the task id, sub-form and any existing risk from the
 * intent and shows one AccidentItemView row per existing accident. It also subscribes to event bus
 * results from the risk picker and the accident type picker. selectedAccidentIds follows the type
 * ids of the added rows and keeps a type from being added twice. Each row's L and C come from list
 * dialogs, and the save menu folds the rows back into the risk through getRisks before handing it
 * to saveRisks.
 */
package com.cs.daozefuwu.fengxianpinggu.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.dialog.CommonDialogs;
import app.res.DrawableResources;
import app.res.MiscResources;
import app.util.ToastUtils;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.chooseRiskForm.ChooseRiskFormActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.chooseRiskForm.RiskForm;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.AccidentItemView;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.AccidentListView;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.taskcommon.entity.AccidentType;
import com.cs.taskcommon.ui.chooseAccidentType.ChooseAccidentTypeActivity;
import com.cs.thirdparty.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One main risk of a sub-form: the risk picked from the sub-form's risk list, and per accident type
 * the likelihood L and consequence C chosen from their scales; L x C gives the accident's risk
 * level, and the highest level of its accidents is the risk's level.
 */
public abstract class AbsAddMainRiskActivity extends BaseToolbarActivity
        implements AccidentItemView.OnChooseAccidentListener, AccidentItemView.OnDeleteListener {

    /** Name of each risk level (10 low .. 40 major; 100 not yet scored). */
    public static final Map<Integer, String> levelNameMap = new HashMap<>();
    /** Colour mark of each risk level. */
    public static final Map<Integer, Integer> gradeIconMap = new HashMap<>();

    /** Values of the entries of the L scale (array daozefuwu_l) and the C scale (daozefuwu_c). */
    static final int[] FREQUENCY_VALUES = {1, 3, 6, 9, 10};
    /**
     * The position tapped in the C dialog indexes this array, as it indexes FREQUENCY_VALUES for
     * L. Each array therefore needs an entry for every item of its scale; the fourth C item gives
     * 7.
     */
    static final int[] SEVERITY_VALUES = {1, 2, 4, 7, 10};

    static {
        // The keys are the grade numbers that getRisks compares: 10 to 40 rise with the level, and
        // 100 stands apart as unscored and is skipped there.
        levelNameMap.put(10, "低风险");
        levelNameMap.put(20, "一般风险");
        levelNameMap.put(30, "较大风险");
        levelNameMap.put(40, "重大风险");
        levelNameMap.put(100, "未评估");
        gradeIconMap.put(10, MiscResources.risk_blue);
        gradeIconMap.put(20, MiscResources.risk_yellow);
        gradeIconMap.put(30, MiscResources.risk_orange);
        gradeIconMap.put(40, MiscResources.risk_red);
        gradeIconMap.put(100, MiscResources.point);
    }

    protected long taskId;
    protected SubForm subForm;
    protected SubForm.Risks risks;
    protected ChooseView chooseView;
    public AccidentListView accidentListView;
    /**
     * Type ids of the rows added on this screen, whether they came from the intent or from the
     * picker. They are sent to the picker as strings and checked before a picked type is added.
     */
    final List<Integer> selectedAccidentIds = new ArrayList<>();

    /** Title of the screen, or null for the subclass's own. */
    protected abstract String getCustomTitle();

    /** Keeps the finished risk, e.g. in the local cache or on the server. */
    protected abstract void saveRisks(SubForm.Risks risks);

    /** Takes the row of a removed accident off the screen. */
    protected abstract void onAccidentRemoved(AccidentItemView view);

    /** Restyles the risk line once its value changed. */
    protected void refreshValueColor() {
    }

    protected void setupToolbar() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
        options.setTitle(getCustomTitle());
        initToolbar(options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daozefuwu_add_mainrisk_activity);
        setupToolbar();
        // A missing taskId reads as 0.
        taskId = getIntent().getLongExtra("taskId", 0);
        subForm = getIntent().getParcelableExtra("subForm");
        risks = getIntent().getParcelableExtra("risks");
        // With no risk passed in, a new one is started and tied to the sub-form by id, so subForm
        // must then be in the intent.
        if (risks == null) {
            risks = new SubForm.Risks();
            risks.setFormRecordId(subForm.getId());
        }
        chooseView = findViewById(R.id.item);
        accidentListView = findViewById(R.id.content);
        chooseView.setValue(risks.getRiskName());
        // The picked risk comes back through the ACTION_CHOOSE_RISK_FORM event subscribed below,
        // not as an activity result.
        chooseView.setOnClickListener(v -> ChooseRiskFormActivity.start(this, subForm.getId()));
        findViewById(R.id.btn).setOnClickListener(v -> chooseAccidentTypes());
        // Adding each existing accident also records its type id, so a later pick of the same type
        // is skipped.
        if (risks.getAccidents() != null) {
            for (SubForm.Risks.Accidents accident : risks.getAccidents()) {
                addAccidentView(accident);
            }
        }
        refreshValueColor();
        // The pickers' results arrive as events: a RiskForm for the risk line, and a list of
        // AccidentType for new rows.
        eventBus.subscribe("ACTION_CHOOSE_RISK_FORM", (RiskForm form) -> onRiskFormChosen(form));
        eventBus.subscribe("ACTION_ADD_TYPE", (List<AccidentType> types) -> onAccidentTypesChosen(types));
    }

    private void onRiskFormChosen(RiskForm form) {
        risks.setRiskName(form.getOriginalRiskName());
        risks.setOriginalRiskId(form.getOriginalRiskId());
        // The form record id arrives as a string; Long.parseLong throws NumberFormatException if
        // it is not a decimal number.
        risks.setFormRecordId(Long.parseLong(form.getFormRecordId()));
        chooseView.setValue(form.getOriginalRiskName());
        refreshValueColor();
    }

    private void chooseAccidentTypes() {
        // Sends the current type ids to the type picker as strings.
        ArrayList<String> ids = new ArrayList<>();
        for (Integer id : selectedAccidentIds) {
            ids.add(String.valueOf(id));
        }
        ChooseAccidentTypeActivity.start(this, ids);
    }

    private void onAccidentTypesChosen(List<AccidentType> types) {
        for (AccidentType type : types) {
            // Types whose id is already recorded are skipped, and the rest become new rows with
            // their dictionary value as the name.
            if (!selectedAccidentIds.contains(type.getId())) {
                addAccidentView(new SubForm.Risks.Accidents(type.getId(), type.getDictValue()));
            }
        }
    }

    private void addAccidentView(SubForm.Risks.Accidents accident) {
        AccidentItemView view = new AccidentItemView(this);
        view.setData(accident);
        view.setOnChooseAccidentListener(this);
        view.setOnDeleteListener(this);
        accidentListView.addItem(view);
        accidentListView.updatePositions();
        selectedAccidentIds.add(accident.getAccidentTypeId());
    }

    /** Condition 1 picks L from the likelihood scale, 0 picks C from the consequence scale. */
    @Override
    public void onChooseAccident(List<String> path, AccidentItemView view, int condition) {
        // The tapped position indexes both the shown entry and the value array. Picking the third
        // L entry stores its text with 6; the third C entry stores its text with 4 and rank 3.
        // setRiskGrade then recomputes the row's grade.
        CommonDialogs.showListDialog(this, condition == 1 ? "可能性(L)" : "后果(C)", path, (parent, v, position, id) -> {
            if (condition == 1) {
                view.setFrequency(path.get(position), FREQUENCY_VALUES[position]);
            } else {
                view.setSeverity(path.get(position), SEVERITY_VALUES[position], position + 1);
            }
            view.setRiskGrade();
        });
    }

    @Override
    public void onDelete(AccidentItemView view) {
        // Removal waits for the confirm dialog, whose listener gets both the row and its data.
        CommonDialogs.showConfirmDialog(this, "确认删除该事故类型？", null,
                new RemoveAccidentClickListener(this, view.getData(), view));
    }

    /**
     * Taking the row off the screen is left to the subclass through onAccidentRemoved.
     */
    void removeAccidentView(AccidentItemView view) {
        onAccidentRemoved(view);
    }

    /** The risk with the accidents as they stand on screen. */
    public SubForm.Risks getRisks() {
        List<SubForm.Risks.Accidents> accidents = new ArrayList<>();
        // Starts at 100 (unscored), takes the first scored grade, then any larger one; unscored
        // rows never replace it. Grades 100, 20 and 30 give 30, while all unscored rows, or no
        // rows at all, give 100.
        int level = 100;
        for (AccidentItemView view : accidentListView.getAllItems()) {
            SubForm.Risks.Accidents accident = view.getData();
            // Each accident's assessment grade is overwritten with its current grade before the
            // accident is collected.
            accident.setRiskAssessmentGrade(accident.getRiskGrade());
            accidents.add(accident);
            if (accident.getRiskGrade() != 100 && (level == 100 || accident.getRiskGrade() > level)) {
                level = accident.getRiskGrade();
            }
        }
        // Writes into the same risks object the screen holds, so each call replaces its accident
        // list and both grades.
        risks.setAccidents(accidents);
        risks.setRiskGrade(level);
        risks.setRiskAssessmentGrade(level);
        return risks;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks run in this order and stop at the first that fails: a risk must be picked, at
        // least one row must exist, and not every score may be unset. Only then is the risk built
        // and saved. The item counts as handled in every case.
        if (item.getItemId() == R.id.save) {
            if (risks.getRiskName() == null) {
                ToastUtils.show(this, "请选择风险");
            } else if (accidentListView.getChildCount() == 0) {
                ToastUtils.show(this, "请添加事故类型");
            } else if (accidentListView.allScoresUnset()) {
                ToastUtils.show(this, "请完成风险评估");
            } else {
                saveRisks(getRisks());
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
