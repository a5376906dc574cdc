/*
 * Models a risk assessment form: a parent type id and name holding a list of TypeItems questions.
 * Each question carries its metadata, the given answers and their scores, and an AnswerData
 * conclusion. All three classes are Parcelable. RiskForm.writeToParcel writes its list with
 * writeTypedList, which calls each TypeItems.writeToParcel, which in turn writes its AnswerData
 * through writeParcelable. Each Parcel constructor reads the fields back in the order they were
 * written, so a new field must take the same position in both methods.
 */
package com.cs.thirdparty.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RiskForm implements Parcelable {

    /**
     * A long here, while TypeItems.type_pid is an int, so the two are parcelled with different
     * widths (writeLong versus writeInt).
     */
    private long type_pid;
    private String name;

    private List<TypeItems> type_items;

    /**
     * type_items is printed through List.toString, which calls TypeItems.toString on each element.
     */
    @Override
    public String toString() {
        return "RiskForm{" +
                "type_pid=" + type_pid +
                ", name='" + name + '\'' +
                ", type_items=" + type_items +
                '}';
    }

    public long getType_pid() {
        return type_pid;
    }

    public void setType_pid(long type_pid) {
        this.type_pid = type_pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TypeItems> getType_items() {
        return type_items;
    }

    public void setType_items(List<TypeItems> type_items) {
        this.type_items = type_items;
    }


    public static class TypeItems implements Parcelable {

        /**
         * TAG_RADIO matches the default type_tag of 1, so a new TypeItems counts as single-choice
         * until setType_tag changes it.
         */
        public static final int TAG_RADIO = 1;
        public static final int TAG_MULTI = 2;

        private long risk_item_id;
        private String question;
        private int score;
        private int status;
        private int type_tag = 1;//默认单选
        private long created_at;
        private long changed_at;
        private long type_id;
        private long own_id;
        private long user_id;
        private String user_name;
        private int type_pid;

        /**
         * TypeItems.final_score and AnswerData.final_score are separate fields; setting one does
         * not change the other.
         */
        private String final_result;//评价结果，描述细节内容；
        private double final_score;//评价分数
        private List<String> answer;//答案
        private List<Double> answer_score;//答案分数
        /**
         * Starts as an empty AnswerData (null conclusion, score 0.0) instead of null, so
         * getAnswerData gives an object on a newly built TypeItems.
         */
        private AnswerData answerData = new AnswerData();//答案


        @Override
        public String toString() {
            // Prints the scalar fields and both answer lists; final_result and answerData do not
            // appear in this string.
            return "TypeItems{" +
                    "risk_item_id=" + risk_item_id +
                    ", question='" + question + '\'' +
                    ", score=" + score +
                    ", status=" + status +
                    ", type_tag=" + type_tag +
                    ", created_at=" + created_at +
                    ", changed_at=" + changed_at +
                    ", type_id=" + type_id +
                    ", own_id=" + own_id +
                    ", user_id=" + user_id +
                    ", user_name='" + user_name + '\'' +
                    ", type_pid=" + type_pid +
                    ", answer=" + answer +
                    ", answer_score=" + answer_score +
                    ", final_score=" + final_score +
                    '}';
        }

        public TypeItems() {
        }

        public String getFinal_result() {
            return final_result;
        }

        public void setFinal_result(String final_result) {
            this.final_result = final_result;
        }

        public double getFinal_score() {
            return final_score;
        }

        public void setFinal_score(double final_score) {
            this.final_score = final_score;
        }

        public AnswerData getAnswerData() {
            return answerData;
        }

        public void setAnswerData(AnswerData answerData) {
            this.answerData = answerData;
        }

        public long getRisk_item_id() {
            return risk_item_id;
        }

        public void setRisk_item_id(long risk_item_id) {
            this.risk_item_id = risk_item_id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType_tag() {
            return type_tag;
        }

        public void setType_tag(int type_tag) {
            this.type_tag = type_tag;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public long getChanged_at() {
            return changed_at;
        }

        public void setChanged_at(long changed_at) {
            this.changed_at = changed_at;
        }

        public long getType_id() {
            return type_id;
        }

        public void setType_id(long type_id) {
            this.type_id = type_id;
        }

        public long getOwn_id() {
            return own_id;
        }

        public void setOwn_id(long own_id) {
            this.own_id = own_id;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public int getType_pid() {
            return type_pid;
        }

        public void setType_pid(int type_pid) {
            this.type_pid = type_pid;
        }

        public List<String> getAnswer() {
            return answer;
        }

        public void setAnswer(List<String> answer) {
            this.answer = answer;
        }

        public List<Double> getAnswer_score() {
            return answer_score;
        }

        public void setAnswer_score(List<Double> answer_score) {
            this.answer_score = answer_score;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.risk_item_id);
            dest.writeString(this.question);
            dest.writeInt(this.score);
            dest.writeInt(this.status);
            dest.writeInt(this.type_tag);
            dest.writeLong(this.created_at);
            dest.writeLong(this.changed_at);
            dest.writeLong(this.type_id);
            dest.writeLong(this.own_id);
            dest.writeLong(this.user_id);
            dest.writeString(this.user_name);
            // Written as an int, matching the int type of this class's type_pid.
            dest.writeInt(this.type_pid);
            dest.writeString(this.final_result);
            dest.writeDouble(this.final_score);
            // writeStringList and createStringArrayList keep a null answer list as null.
            dest.writeStringList(this.answer);
            // writeList tags every element with its type so readList can rebuild the Double
            // values.
            dest.writeList(this.answer_score);
            dest.writeParcelable(this.answerData, flags);
        }

        protected TypeItems(Parcel in) {
            this.risk_item_id = in.readLong();
            this.question = in.readString();
            this.score = in.readInt();
            this.status = in.readInt();
            this.type_tag = in.readInt();
            this.created_at = in.readLong();
            this.changed_at = in.readLong();
            this.type_id = in.readLong();
            this.own_id = in.readLong();
            this.user_id = in.readLong();
            this.user_name = in.readString();
            this.type_pid = in.readInt();
            this.final_result = in.readString();
            this.final_score = in.readDouble();
            this.answer = in.createStringArrayList();
            // readList only appends to a list that already exists, so one is created first. A null
            // answer_score is written with a -1 length, and no elements are read back for it, so
            // it comes back as an empty list.
            this.answer_score = new ArrayList<Double>();
            in.readList(this.answer_score, Double.class.getClassLoader());
            // Replaces the default AnswerData with whatever was written, so it becomes null if
            // answerData was set to null before parcelling.
            this.answerData = in.readParcelable(AnswerData.class.getClassLoader());
        }

        public static final Creator<TypeItems> CREATOR = new Creator<TypeItems>() {
            @Override
            public TypeItems createFromParcel(Parcel source) {
                return new TypeItems(source);
            }

            @Override
            public TypeItems[] newArray(int size) {
                return new TypeItems[size];
            }
        };

        public static class AnswerData implements Parcelable {

            private String conclusion;//结论
            private double final_score;//评价值

            /**
             * Sets both fields at once; the no-arg constructor below leaves conclusion null and
             * the score at 0.0.
             */
            public AnswerData(String conclusion, double final_score) {
                this.conclusion = conclusion;
                this.final_score = final_score;
            }

            @Override
            public String toString() {
                return "AnswerData{" +
                        "conclusion='" + conclusion + '\'' +
                        ", final_score=" + final_score +
                        '}';
            }

            public String getConclusion() {
                return conclusion;
            }

            public void setConclusion(String conclusion) {
                this.conclusion = conclusion;
            }

            public double getFinal_score() {
                return final_score;
            }

            public void setFinal_score(double final_score) {
                this.final_score = final_score;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the conclusion and then the score, the same order the Parcel constructor
             * reads them.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.conclusion);
                dest.writeDouble(this.final_score);
            }

            /**
             * Used by the answerData field initializer in TypeItems to give each new question an
             * empty answer.
             */
            public AnswerData() {
            }

            protected AnswerData(Parcel in) {
                this.conclusion = in.readString();
                this.final_score = in.readDouble();
            }

            public static final Creator<AnswerData> CREATOR = new Creator<AnswerData>() {
                @Override
                public AnswerData createFromParcel(Parcel source) {
                    return new AnswerData(source);
                }

                @Override
                public AnswerData[] newArray(int size) {
                    return new AnswerData[size];
                }
            };
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as long, string, then typed list; the Parcel constructor reads in that same
        // order.
        dest.writeLong(this.type_pid);
        dest.writeString(this.name);
        dest.writeTypedList(this.type_items);
    }

    public RiskForm() {
    }

    protected RiskForm(Parcel in) {
        this.type_pid = in.readLong();
        this.name = in.readString();
        // Rebuilds each question through TypeItems.CREATOR; a list written as null comes back as
        // null.
        this.type_items = in.createTypedArrayList(TypeItems.CREATOR);
    }

    public static final Creator<RiskForm> CREATOR = new Creator<RiskForm>() {
        @Override
        public RiskForm createFromParcel(Parcel source) {
            return new RiskForm(source);
        }

        @Override
        public RiskForm[] newArray(int size) {
            return new RiskForm[size];
        }
    };
}
