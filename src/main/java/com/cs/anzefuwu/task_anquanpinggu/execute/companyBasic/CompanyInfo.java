/*
 * One question of the 安全评估 company forms (企业基本情况 / 企业基础管理) with the answer, remarks
 * and photos kept for the task.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.companyBasic;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class CompanyInfo {
    private long item_id;
    private String question;
    private String question_type;
    private List<String> answer;
    private String final_result;
    private String remarks;
    private String check_rule;
    private String attachment_rule;
    private List<Attachment> attachments;

    public long getItemId() {
        return item_id;
    }

    public String getQuestion() {
        return question;
    }

    /** answers_question / text_question (typed), choice_question / multiple_question(_text) (picked). */
    public String getQuestionType() {
        return question_type == null ? "" : question_type;
    }

    /** The options of a choice question. */
    public List<String> getAnswer() {
        return answer;
    }

    public String getFinalResult() {
        return final_result;
    }

    public void setFinalResult(String finalResult) {
        this.final_result = finalResult;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /** "int" asks for a number keyboard. */
    public String getCheckRule() {
        return check_rule;
    }

    /** "picture" shows the photo picker. */
    public String getAttachmentRule() {
        return attachment_rule;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }
}
