/*
 * Models the form groups returned by the final form service, which Gson decodes through field
 * names, so the snake_case fields must keep matching the JSON keys. Each BasicForm is a group with
 * a parent type id and a name, holding a list of Forms. Each Forms is one form with a count of
 * answered questions and its TypeItems. A TypeItems is one question: its text, its type, the
 * offered answers with parallel score strings, and the chosen final_result and final_score that
 * the execute screen fills in and later serializes. Everything is Serializable because a Forms
 * travels whole through an Intent extra.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk;

import com.cs.chuzubaofuwu.task_chuzuwu.electric.ChooseData;

import java.io.Serializable;
import java.util.List;

public class BasicForm implements Serializable {

    /**
     * Groups that share this value form one section, so FinalFormLoader gives a header title only
     * to the first Forms seen for it.
     */
    private int type_pid;

    private String name;

    private List<Forms> list;

    public List<Forms> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public int getTypePid() {
        return type_pid;
    }

    public static class Forms implements Serializable {
        private String type_name;
        private int type_id;
        /**
         * Compared against the size of type_items to choose the progress label in BasicFormItem.
         */
        private int done_num;
        private List<TypeItems> type_items;
        private int parentPosition;
        private int childPosition;


        public int getDoneNum() {
            return done_num;
        }

        public int getTypeId() {
            return type_id;
        }

        public List<TypeItems> getTypeItems() {
            return type_items;
        }

        public String getTypeName() {
            return type_name;
        }

        // 查找题型为 choice_more_question 的第一项，没有时返回 null
        public static TypeItems findChoiceMoreQuestion(List<TypeItems> list) {
            // A null list counts as size zero, so the loop is skipped and null is returned; the
            // literal-first equals also tolerates a null question type.
            int size = list != null ? list.size() : 0;
            for (int i = 0; i < size; i++) {
                TypeItems item = list.get(i);
                if ("choice_more_question".equals(item.getQuestionType())) {
                    return item;
                }
            }
            return null;
        }

        public static class TypeItems implements Serializable {

            private String question;
            private String question_type;
            private int status;
            private long task_item_id;
            private String score;
            private long risk_item_id;
            private int type_id;
            private int type_tag;

            /**
             * Both stay null until an answer is picked, and buildFormJson skips any question whose
             * final_result is still null.
             */
            private String final_result;
            private String final_score;

            private List<ChooseData> answer_json;
            /**
             * Read as parallel lists: the answer picked at index i takes its score from index i of
             * answer_score.
             */
            private List<String> answer;
            private List<String> answer_score;
            private long item_id;

            public void setFinalResult(String final_result) {
                this.final_result = final_result;
            }

            public void setFinalScore(String final_score) {
                this.final_score = final_score;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public String getFinalResult() {
                return final_result;
            }

            public String getFinalScore() {
                return final_score;
            }

            public String getQuestion() {
                return question;
            }

            public String getQuestionType() {
                return question_type;
            }

            public int getStatus() {
                return status;
            }

            public long getTaskItemId() {
                return task_item_id;
            }

            public int getTypeId() {
                return type_id;
            }

            public void setAnswerJson(List<ChooseData> answer_json) {
                this.answer_json = answer_json;
            }

            public List<ChooseData> getAnswerJson() {
                return answer_json;
            }

            public List<String> getAnswerScore() {
                return answer_score;
            }

            public void setQuestionType(String question_type) {
                this.question_type = question_type;
            }

            public void setRiskItemId(long risk_item_id) {
                this.risk_item_id = risk_item_id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public List<String> getAnswer() {
                return answer;
            }
        }
    }
}
