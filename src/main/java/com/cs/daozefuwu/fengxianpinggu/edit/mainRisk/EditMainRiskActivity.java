/*
 * Edits a single main risk and its accident entries, or creates a new one when no risk is passed
 * in. Saving builds form params from the risk and posts them to the add endpoint when the id is 0,
 * or to the edit endpoint otherwise. SaveRiskListener then broadcasts the saved risk over rxBus
 * and closes the screen. Removing an accident row that has never been saved only updates the view.
 * Removing one that has been saved first sends a delete request, and RemoveAccidentListener
 * updates the view only after the server confirms.
 */
package com.cs.daozefuwu.fengxianpinggu.edit.mainRisk;

import android.app.Activity;
import android.content.Intent;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.res.DrawableResources;

import com.cs.basemodule.bean.Attachment;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.daozefuwu.fengxianpinggu.base.AbsAddMainRiskActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.AccidentItemView;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;
import com.cs.jeeancommon.task.RawPostTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditMainRiskActivity extends AbsAddMainRiskActivity {


    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle("编辑主要风险");

        initToolbar(toolbarOptions);
    }

    /**
     * Passing null for risks opens the screen for a new risk, which is how the list screen's add
     * button calls it. The activity is started without a result code, so changes flow back only
     * through rxBus events.
     */
    public static void launch(Activity activity, long taskId, SubForm subForm, SubForm.Risks risks) {
        Intent intent = new Intent(activity, EditMainRiskActivity.class);
        intent.putExtra("risks", risks);
        intent.putExtra("taskId", taskId);
        intent.putExtra("subForm", subForm);
        activity.startActivity(intent);
    }

    @Override
    protected void onAccidentRemoved(AccidentItemView view) {
        // An id of 0 marks an accident that exists only locally, so the row can be dropped without
        // any server call.
        if (view.getData().getId() == 0) {
            accidentListView.removeView(view);
            // Positions are renumbered after every removal so the remaining rows stay numbered in
            // sequence.
            accidentListView.updatePositions();
        } else {
            deleteAccident(view);
        }
    }

    private void deleteAccident(AccidentItemView view) {
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("id", view.getData().getId());
        RawPostTask task = new RawPostTask(this, ApiDomain.resolveDomain("/report/del_accident_type"));
        request.send(params, task);
        // The row stays on screen until the delete succeeds, so a failed request leaves it
        // visible.
        request.setResultListener(new RemoveAccidentListener(this, view));
    }

    /**
     * Flattens a risk into the form params expected by the add and edit endpoints, with the
     * accidents sent as a JSON array string under "accidents".
     */
    private Map<String, Object> buildRiskParams(SubForm.Risks risks) {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("risk_name", risks.getRiskName());

        // Saved risks are identified by id. New risks carry form_record_id instead, so exactly one
        // of the two keys is ever sent.
        if (risks.getId() != 0) {
            params.put("id", risks.getId());
        } else {
            params.put("form_record_id", risks.getFormRecordId());
        }

        params.put("original_risk_id", risks.getOriginalRiskId());
        int size = 0;
        List<SubForm.Risks.Accidents> accidents = risks.getAccidents();
        // With no accidents, the "accidents" value is the string "[]".
        size = accidents != null ? accidents.size() : 0;
        JSONArray array = new JSONArray();

        for (int i = 0; i < size; i++) {

            JSONObject accidentJson = new JSONObject();

            SubForm.Risks.Accidents accident = accidents.get(i);
            try {
                accidentJson.put("accident_type_id", accident.getAccidentTypeId());
                accidentJson.put("frequency", accident.getFrequency());
                accidentJson.put("frequency_score", accident.getFrequencyScore());
                accidentJson.put("severity", accident.getSeverity());
                accidentJson.put("severity_score", accident.getSeverityScore());
                accidentJson.put("risk_grade", accident.getRiskGrade());
                accidentJson.put("risk_assessment_grade", accident.getRiskAssessmentGrade());
                accidentJson.put("convention_measure", accident.getConventionMeasure());

                List<Attachment> attachments = accident.getAttachment();
                // Attachment ids are joined with commas, so attachments with ids 5 and 7 give
                // "5,7". A null attachment list omits attachment_ids, while an empty list sends an
                // empty string.
                if (attachments != null) {
                    StringBuffer attachmentIds = new StringBuffer();
                    int attachmentCount = attachments != null ? attachments.size() : 0;
                    for (int j = 0; j < attachmentCount; j++) {
                        Attachment attachment = attachments.get(j);
                        if (j > 0) attachmentIds.append(",");
                        attachmentIds.append(attachment.getAttachmentId());
                    }

                    accidentJson.put("attachment_ids", attachmentIds.toString());
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The object is added even if a put threw part way, so a failed accident is sent with
            // only the fields written before the error.
            array.put(accidentJson);

        }
        params.put("accidents", array.toString());
        return params;
    }

    private void saveRisk(SubForm.Risks risk) {
        //保存，提交
        HttpRequest request = new HttpRequest(this);
        // For example, a risk with id 0 goes to /report/add_main_risk, and a risk with id 12 goes
        // to /report/edit_main_risk.
        String url = risk.getId() == 0 ? "/report/add_main_risk" : "/report/edit_main_risk";


        Map<String, Object> params = buildRiskParams(risk);

        RawPostTask task = new RawPostTask(this, ApiDomain.resolveDomain(url));
        request.send(params, task);
        // The listener keeps the risk as it was before saving, so it can tell an add from an
        // update by the original id.
        request.setResultListener(new SaveRiskListener(this, risk));
    }

    @Override
    protected void saveRisks(SubForm.Risks risk) {
        saveRisk(risk);
    }

    @Override
    protected String getCustomTitle() {
        // Returning null leaves the title set in setupToolbar unchanged.
        return null;
    }
}
