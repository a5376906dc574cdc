/*
 * Models one group of risk questions (a parent type id, a name and its TypeItems) and each
 * question's answers. All of these are Parcelable so they can travel inside ZfEvaluate. Each class
 * writes and reads its fields in mirrored order, and nested data is delegated: the group writes
 * its TypeItems as a typed list, and each item writes its AnswerData as a Parcelable.
 * RiskFormCreator, TypeItemsCreator and AnswerDataCreator are exposed as the CREATOR of each
 * class.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ZfRiskForm implements Parcelable {
    private long type_pid;
    private String name;
    private List<TypeItems> type_items;

    @Override
    public String toString() {
        return "RiskForm{" +
                "type_pid=" + type_pid +
                ", name='" + name + '\'' +
                ", type_items=" + type_items +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * type_items is written with writeTypedList, so a null list comes back as null, not as an
     * empty list. Each element is written through its own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.type_pid);
        dest.writeString(this.name);
        dest.writeTypedList(this.type_items);
    }

    public ZfRiskForm() {
    }

    protected ZfRiskForm(Parcel in) {
        this.type_pid = in.readLong();
        this.name = in.readString();
        this.type_items = in.createTypedArrayList(TypeItems.CREATOR);
    }

    public static final Parcelable.Creator<ZfRiskForm> CREATOR = new RiskFormCreator();

    /**
     * One question within a group, holding its scoring fields, the chosen answers, and an
     * AnswerData with a conclusion and a score.
     */
    public static class TypeItems implements Parcelable {
        /**
         * Values for type_tag; a new item starts as TAG_RADIO unless the field is overwritten
         * later.
         */
        public static final int TAG_RADIO = 1;
        public static final int TAG_MULTI = 2;
        private long risk_item_id;
        private String question;
        private int score;
        private int status;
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
        private List<String> answer;
        private List<Double> answer_score;

        /**
         * Starts non-null for items built with the no-arg constructor. The Parcel constructor
         * replaces it with whatever was written, which is null if null was written.
         */
        private AnswerData answerData = new AnswerData();

        /**
         * final_result and answerData are left out of this text.
         */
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
            dest.writeInt(this.type_pid);
            dest.writeString(this.final_result);
            dest.writeDouble(this.final_score);
            // answer uses a string-list encoding. answer_score goes through writeList, which tags
            // each element with its type so the reader can rebuild the Double values.
            dest.writeStringList(this.answer);
            dest.writeList(this.answer_score);
            dest.writeParcelable(this.answerData, flags);
        }

        public TypeItems() {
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
            // createStringArrayList returns null when a null list was written.
            this.answer = in.createStringArrayList();
            // readList appends into an existing list rather than returning one, so a fresh
            // ArrayList is created first. As a result, a null answer_score that was written comes
            // back as an empty list.
            this.answer_score = new ArrayList<Double>();
            in.readList(this.answer_score, Double.class.getClassLoader());
            this.answerData = in.readParcelable(AnswerData.class.getClassLoader());
        }

        public static final Parcelable.Creator<TypeItems> CREATOR = new TypeItemsCreator();

        /**
         * Answer summary for one question: a conclusion string and a final score.
         */
        public static class AnswerData implements Parcelable {
            private String conclusion;
            private double final_score;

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

            /**
             * The Parcel constructor below reads these back in the same order, string first and
             * then double.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.conclusion);
                dest.writeDouble(this.final_score);
            }

            public AnswerData() {
            }

            protected AnswerData(Parcel in) {
                this.conclusion = in.readString();
                this.final_score = in.readDouble();
            }

            public static final Parcelable.Creator<AnswerData> CREATOR = new AnswerDataCreator();
        }
    }
}
