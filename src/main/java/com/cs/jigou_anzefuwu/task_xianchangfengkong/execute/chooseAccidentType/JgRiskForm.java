/*
 * Models a risk category with its name, parent type id and list of question items. Each question
 * carries its text, score, choice type, candidate answers with their scores, and the recorded
 * answer. JgRiskForm, TypeItems and AnswerData each implement Parcelable, so a whole category with
 * its nested questions and answers travels inside a JgEvaluate parcel. Each level writes and reads
 * its fields in one fixed order, and the outer level delegates to the inner CREATORs for its list
 * and nested object.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 风险项
 */
public class JgRiskForm implements Parcelable {


    private long type_pid;
    private String name;
    /**
     * This list is sent through writeTypedList and rebuilt with TypeItems.CREATOR, so each element
     * is parcelled in its own field order.
     */
    private List<TypeItems> type_items;

    public JgRiskForm() {
    }

    @Override
    public String toString() {
        return "RiskForm{" +
                "type_pid=" + type_pid +
                ", name='" + name + '\'' +
                ", type_items=" + type_items +
                '}';
    }

    public static class TypeItems implements Parcelable {
        /**
         * These are the values for type_tag, which tell single-choice questions from
         * multiple-choice ones.
         */
        public static final int TAG_RADIO = 1; // 单选
        public static final int TAG_MULTI = 2; // 多选

        private long risk_item_id;
        private String question;
        private int score;
        private int status;
        /**
         * Defaults to single choice when an item is built with the no-argument constructor and the
         * value is never set. The Parcel constructor replaces it with the value read from the
         * parcel.
         */
        private int type_tag = TAG_RADIO;
        private long created_at;
        private long changed_at;
        private long type_id;
        private long own_id;
        private long user_id;
        private String user_name;
        private int type_pid;
        private String final_result;
        private double final_score;

        private List<String> answer; // 待选项
        private List<Double> answer_score; // 待选项分数
        /**
         * Starts as an empty AnswerData so a freshly built item has an answer holder. The Parcel
         * constructor replaces it with whatever was written, which may be null.
         */
        private AnswerData answerData = new AnswerData();

        public TypeItems() {
        }

        @Override
        public String toString() {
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
            // type_pid is an int in this class, so it uses writeInt here, while the outer
            // JgRiskForm writes its own type_pid as a long.
            dest.writeInt(this.type_pid);
            dest.writeString(this.final_result);
            dest.writeDouble(this.final_score);
            dest.writeStringList(this.answer);
            // answer_score is written as a generic list with each Double tagged by type, so it
            // must be read back with readList rather than a typed call.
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
            // readList appends into an existing list, so a fresh ArrayList is created first, and
            // Double's class loader is passed for element lookup.
            this.answer_score = new ArrayList<>();
            in.readList(this.answer_score, Double.class.getClassLoader());
            // readParcelable locates AnswerData.CREATOR through the given class loader.
            this.answerData = in.readParcelable(AnswerData.class.getClassLoader());
        }

        public static final Parcelable.Creator<TypeItems> CREATOR = new JgRiskFormTypeItemsCreator();

        ;

        public static class AnswerData implements Parcelable {

            private String conclusion;
            private double final_score;

            public AnswerData() {
            }

            @Override
            public String toString() {
                return "AnswerData{" +
                        "conclusion='" + conclusion + '\'' +
                        ", final_score=" + final_score +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes conclusion then final_score, matching the order of the Parcel constructor
                // below.
                dest.writeString(this.conclusion);
                dest.writeDouble(this.final_score);
            }

            protected AnswerData(Parcel in) {
                this.conclusion = in.readString();
                this.final_score = in.readDouble();
            }

            public static final Parcelable.Creator<AnswerData> CREATOR = new AnswerDataCreator();

            ;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order type_pid, name, type_items must match the Parcel constructor.
        dest.writeLong(this.type_pid);
        dest.writeString(this.name);
        dest.writeTypedList(this.type_items);
    }

    protected JgRiskForm(Parcel in) {
        this.type_pid = in.readLong();
        this.name = in.readString();
        // createTypedArrayList returns a new list, or null if a null list was written.
        this.type_items = in.createTypedArrayList(TypeItems.CREATOR);
    }

    public static final Parcelable.Creator<JgRiskForm> CREATOR = new JgRiskFormCreator();

}
