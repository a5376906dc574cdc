/*
 * Adds or edits one main risk of a sub-form on the shared AbsAddMainRiskActivity screen, saves it
 * into TaskDataCache and closes. Callers pass null to add a risk and an existing risk to edit it,
 * and removing a card renumbers the cards that remain.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.core.R;
import app.util.StringUtils;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.daozefuwu.fengxianpinggu.base.AbsAddMainRiskActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.TaskDataCache;

public class AddMainRiskActivity extends AbsAddMainRiskActivity {

    /**
     * risk may be null, as when the add button starts a new entry.
     */
    public static void launch(Activity activity, long taskId, SubForm subForm, SubForm.Risks risk) {
        Intent intent = new Intent(activity, AddMainRiskActivity.class);
        intent.putExtra("risks", risk);
        intent.putExtra("taskId", taskId);
        intent.putExtra("subForm", subForm);
        activity.startActivity(intent);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        options.setTitle("添加主要风险");
        initToolbar(options);
    }

    @Override
    protected void refreshValueColor() {
        super.refreshValueColor();
        // The chooser is enabled and drawn in font_1 only once it holds a value; while it is
        // empty, it is disabled and drawn in font_3.
        chooseView.setEnabled(!StringUtils.isEmpty(chooseView.getValue()));
        chooseView.setValueColor(ContextCompat.getColor(AddMainRiskActivity.this, !StringUtils.isEmpty(chooseView.getValue()) ? R.color.font_1 : R.color.font_3));
    }

    @Override
    protected void onAccidentRemoved(AccidentItemView view) {
        // Renumbering after the removal keeps the card labels in sequence.
        accidentListView.removeView(view);
        accidentListView.updatePositions();
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected void saveRisks(SubForm.Risks risks) {
        // An id of 0 marks a risk that has never been saved, so it gets System.nanoTime() as its
        // id. A risk that already has an id keeps it unchanged.
        risks.setId(risks.getId() == 0 ? System.nanoTime() : risks.getId());
        TaskDataCache.getInstance().saveRisk(this, taskId, subForm.getId(), risks);

        // When this screen was opened from MainRiskListActivity, finishing brings that screen
        // back, and its onRestart rereads the cache to show this save.
        finish();
    }
}
