/*
 * Keeps each task's unsent work in one preferences file named from cachePrefix plus the task id,
 * with one string entry per section. Each entry is keyed by task id, an underscore and a section
 * name. Company info lists and sub-forms are stored as Gson JSON, the remark as a Gson object and
 * the suggestion as plain text. The build methods read entries back into the JSON arrays the
 * report requests send, returning null when there is nothing to send. clearCache removes the whole
 * file after a successful submission.
 */
package com.cs.daozefuwu.fengxianpinggu.execute;

import app.util.Md5Hasher;
import app.util.PrefsHelper;
import app.util.StringUtils;

import android.content.Context;

import com.cs.basemodule.bean.Attachment;
import com.cs.daozefuwu.fengxianpinggu.edit.remark.Remark;
import com.cs.daozefuwu.fengxianpinggu.execute.companyBasic.CompanyInfo;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Caches the data entered for a task in a preferences file per task.
public class TaskDataCache {
    private TaskDataCache() {
    }

    private static TaskDataCache instance;

    /**
     * Creates the instance on the first call; all data lives in preferences, so the instance
     * itself holds no state.
     */
    public static TaskDataCache getInstance() {
        if (instance == null) {
            instance = new TaskDataCache();
        }
        return instance;
    }

    /**
     * File name prefix; task 42, for example, uses the file "daozexian42".
     */
    private static String cachePrefix = "daozexian";
    /**
     * Section names joined to the task id, e.g. "42_TYPE_MAIN_RISK"; company info sections use the
     * caller's formType, such as "introduction" or "actuality", instead.
     */
    private static String mainRiskKey = "TYPE_MAIN_RISK";
    private static String suggestKey = "TYPE_SUGGEST";
    private static String remarkKey = "TYPE_REMARK";

    /**
     * A list that listToJson turns into "" is stored as "", which the getters read as nothing
     * cached.
     */
    public void saveCompanyInfo(Context context, long taskId, String formType, List<CompanyInfo> companyInfo) {
        PrefsHelper.putStringInFile(context, cachePrefix + taskId, taskId + "_" + formType, listToJson(companyInfo));
    }

    /**
     * Returns an empty list rather than null when nothing is cached, so saveRisk and saveRisks can
     * iterate without a check.
     */
    public List<SubForm> getSubForms(Context context, long taskId) {
        String json = PrefsHelper.getStringInFile(context, cachePrefix + taskId, taskId + "_" + mainRiskKey, "");
        if (StringUtils.isNotEmpty(json)) {
            // Each call deserializes fresh objects, so changes made to them are kept only once
            // they are written back with saveSubForms.
            Type type = new SubFormListType(this).getType();
            List list = new Gson().fromJson(json, type);
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * With "" as the default, Gson yields null for an empty entry, so a task without a saved
     * remark gets null.
     */
    public Remark getRemark(Context context, long taskId) {
        String json = PrefsHelper.getStringInFile(context, cachePrefix + taskId, taskId + "_" + remarkKey, "");
        if (json != null) {
            return new Gson().fromJson(json, Remark.class);
        }
        return null;
    }

    /**
     * "" is passed as the default for a task with no saved suggestion.
     */
    public String getSuggest(Context context, long taskId) {
        return PrefsHelper.getStringInFile(context, cachePrefix + taskId, taskId + "_" + suggestKey, "");
    }

    /**
     * Converts one cached section into the array the report expects. Each element carries item_id,
     * question and final_result, plus description only when it is non-null. Two cached entries
     * give a two-element array string, while no entries give null so the caller leaves the field
     * out.
     */
    public String buildCompanyInfoJson(Context context, long taskId, String formType) {
        List<CompanyInfo> companyInfo = getCompanyInfo(context, taskId, formType);
        int size = companyInfo != null ? companyInfo.size() : 0;
        try {
            JSONArray array = new JSONArray();
            for (int i = 0; i < size; i++) {
                CompanyInfo info = companyInfo.get(i);
                JSONObject object = new JSONObject();
                object.put("item_id", info.getRiskItemId());
                object.put("question", info.getQuestion());
                object.put("final_result", info.getFinalResult());
                if (info.getDescription() != null) {
                    object.put("description", info.getDescription());
                }
                array.put(object);
            }
            if (array.length() != 0) {
                return array.toString();
            }
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike getSubForms, this returns null rather than an empty list when the section is empty.
     */
    public List<CompanyInfo> getCompanyInfo(Context context, long taskId, String formType) {
        String json = PrefsHelper.getStringInFile(context, cachePrefix + taskId, taskId + "_" + formType, "");
        if (StringUtils.isNotEmpty(json)) {
            Type type = new CompanyInfoListType(this).getType();
            List list = new Gson().fromJson(json, type);
            return list;
        }
        return null;
    }

    public void saveSuggest(Context context, long taskId, String suggest) {
        PrefsHelper.putStringInFile(context, cachePrefix + taskId, taskId + "_" + suggestKey, suggest);
    }

    /**
     * Compares MD5 hashes of the new list's JSON and the stored entry. An empty list serializes to
     * "", so it counts as unchanged when nothing is stored.
     */
    public boolean isCompanyInfoUnchanged(Context context, long taskId, String formType, List<CompanyInfo> companyInfo) {
        String json = PrefsHelper.getStringInFile(context, cachePrefix + taskId, taskId + "_" + formType, "");
        String newJson = listToJson(companyInfo);

        Md5Hasher hasher = new Md5Hasher();
        return hasher.hash(newJson).equals(hasher.hash(json));
    }

    public void saveSubForms(Context context, long taskId, List<SubForm> subForms) {
        PrefsHelper.putStringInFile(context, cachePrefix + taskId, taskId + "_" + mainRiskKey, listToJson(subForms));
    }

    /**
     * Linear search by sub-form id over a freshly read list; returns null when no id matches.
     */
    public SubForm getSubForm(Context context, long taskId, long subFormId) {
        List<SubForm> subForms = getSubForms(context, taskId);
        int size = subForms != null ? subForms.size() : 0;
        for (int i = 0; i < size; i++) {
            SubForm subForm = subForms.get(i);
            if (subForm.getId() == subFormId) {
                return subForm;
            }
        }
        return null;
    }

    /**
     * Flattens the risks of every cached sub-form into one array, each risk carrying its accidents
     * and their attachment ids. Returns null when no sub-form has risks, which BaseReportTask
     * treats as nothing to upload.
     */
    public String buildRisksJson(Context context, long taskId) {
        List<SubForm> subForms = getSubForms(context, taskId);
        try {
            JSONArray array = new JSONArray();
            int formCount = subForms != null ? subForms.size() : 0;
            for (int i = 0; i < formCount; i++) {
                SubForm subForm = subForms.get(i);
                List<SubForm.Risks> risksList = subForm.getRisks();
                if (risksList != null) {
                    for (SubForm.Risks risks : risksList) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("risk_name", risks.getRiskName());
                        jsonObject.put("original_risk_id", risks.getOriginalRiskId());
                        jsonObject.put("form_record_id", risks.getFormRecordId());

                        List<SubForm.Risks.Accidents> accidentsList = risks.getAccidents();
                        if (accidentsList != null) {
                            JSONArray accArray = new JSONArray();
                            for (SubForm.Risks.Accidents accidents : accidentsList) {
                                JSONObject accJson = new JSONObject();
                                accJson.put("accident_type_id", accidents.getAccidentTypeId());
                                accJson.put("accident_type_name", accidents.getAccidentTypeName());
                                accJson.put("frequency", accidents.getFrequency());
                                accJson.put("frequency_score", accidents.getFrequencyScore());
                                accJson.put("severity", accidents.getSeverity());
                                accJson.put("severity_score", accidents.getSeverityScore());
                                accJson.put("risk_grade", accidents.getRiskGrade());
                                accJson.put("risk_assessment_grade", accidents.getRiskAssessmentGrade());
                                accJson.put("convention_measure", accidents.getConventionMeasure());
                                List<Attachment> accChildren = accidents.getAttachment();
                                if (accChildren != null) {
                                    // Attachment ids are joined with commas, so ids 7 and 9 become
                                    // "7,9"; an empty attachment list gives "".
                                    StringBuffer buffer = new StringBuffer();
                                    int childCount = accChildren != null ? accChildren.size() : 0;
                                    for (int j = 0; j < childCount; j++) {
                                        Attachment attachment = accChildren.get(j);
                                        if (j > 0) {
                                            buffer.append(",");
                                        }
                                        buffer.append(attachment.getAttachmentId());
                                    }
                                    accJson.put("attachment_ids", buffer.toString());
                                }
                                accArray.put(accJson);
                            }
                            jsonObject.put("accidents", accArray);
                        }
                        array.put(jsonObject);
                    }
                }
            }

            if (array.length() != 0) {
                return array.toString();
            }
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Updates or adds one risk in the sub-form with the given id, then writes every sub-form back.
     * indexOf matches through Risks.equals. A match has its fields copied in place, otherwise the
     * risk is appended. If no sub-form has the id, the list is rewritten unchanged.
     */
    public void saveRisk(Context context, long taskId, long subFormId, SubForm.Risks risks) {
        List<SubForm> subForms = getSubForms(context, taskId);

        for (SubForm subForm : subForms) {
            if (subForm.getId() == subFormId) {
                List<SubForm.Risks> risksList;

                if (subForm.getRisks() == null) {
                    risksList = new ArrayList<>();
                } else {
                    risksList = subForm.getRisks();
                }

                int index = risksList.indexOf(risks);

                if (index != -1) {
                    SubForm.Risks.copyFrom(risksList.get(index), risks);
                } else {
                    risksList.add(risks);
                    // setRisks is what attaches a newly created list when the sub-form had none;
                    // for an existing list it just stores the same list again.
                    subForm.setRisks(risksList);
                }
            }
        }
        saveSubForms(context, taskId, subForms);
    }

    /**
     * Replaces the whole risk list of the first matching sub-form and saves; when no sub-form
     * matches, nothing is written.
     */
    public void saveRisks(Context context, long taskId, long subFormId, List<SubForm.Risks> risksList) {
        List<SubForm> subForms = getSubForms(context, taskId);

        for (SubForm subForm : subForms) {
            if (subForm.getId() == subFormId) {
                subForm.setRisks(risksList);
                saveSubForms(context, taskId, subForms);
                break;
            }
        }
    }

    public void saveRemark(Context context, long taskId, Remark remark) {
        // A null remark leaves any stored remark as it was.
        if (remark == null) {
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(remark);
        PrefsHelper.putStringInFile(context, cachePrefix + taskId, taskId + "_" + remarkKey, json);
    }

    /**
     * Removes every section of the task at once by clearing its whole file.
     */
    public void clearCache(Context context, long taskId) {
        PrefsHelper.clearFile(context, cachePrefix + taskId);
    }

    /**
     * When StringUtils.isNotEmpty rejects the list, "" is stored instead of a JSON array, and the
     * getters read that as nothing cached.
     */
    protected <T> String listToJson(List<T> data) {
        String result;
        if (StringUtils.isNotEmpty(data)) {
            Gson gson = new Gson();
            result = gson.toJson(data);
        } else {
            result = "";
        }
        return result;
    }
}
