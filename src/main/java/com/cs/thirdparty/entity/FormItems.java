/*
 * Models one form question, together with the user's local edits to it, and carries both through
 * an Android Parcel. The outer bean holds the question, its tag, type, status, dates, standard
 * answer and answer list. The nested LocalEdit holds the entered answer, a remark, a rectify int
 * and attachments. The outer writeToParcel writes LocalEdit through writeParcelable, which calls
 * LocalEdit's own writeToParcel. Each of the two classes must therefore keep its writer and its
 * Parcel constructor in matching order.
 */
package com.cs.thirdparty.entity;

import com.cs.message.entity.AttachMent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FormItems implements Parcelable {
    /**
     * 整改问题 无效
     */
    public static final int RECTIFY_NON = 0;
    /**
     * The three RECTIFY_ values are plain ints (0, 1 and 2). Nothing in this class checks any
     * field against them.
     */
    public static final int RECTIFY_FINISH = 1;
    public static final int RECTIFY_RECTIFY = 2;

    /**
     * UnCheck is also the starting value of type, so a new FormItems has type 1 rather than 0
     * until a setter or the Parcel constructor changes it.
     */
    public static final int UnCheck = 1;
    public static final int Check = 2;
    /**
     * 普通选择题
     */
    public static final int TAG_CHOOSE = 1;
    /**
     * tag starts at TAG_CHOOSE (1), but setTag and the Parcel constructor accept any int, not only
     * 1, 2 or 3.
     */
    public static final int TAG_QUESTION = 2;
    public static final int TAG_CUSTOM = 3;


    private long itemID;
    private int tag = TAG_CHOOSE;
    private String question;
    private int type = UnCheck;

    private int status;
    /**
     * Held and parceled as a 32-bit int through writeInt and readInt, unlike the long timestamps
     * in Evaluate.
     */
    private int createdDate;
    private int changedDate;
    private String standardAnswer;

    private String classify;

    /**
     * Created eagerly, so a default-constructed item never returns null here. setLocalEdit and the
     * Parcel constructor can still store null, because readParcelable returns null for a null that
     * was written.
     */
    private LocalEdit localEdit = new LocalEdit();
    /**
     * Null by default. writeStringList and createStringArrayList carry a null list back as null
     * and an empty list back as empty.
     */
    private List<String> answer;

    public FormItems() {

    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public LocalEdit getLocalEdit() {
        return localEdit;
    }

    public void setLocalEdit(LocalEdit localEdit) {
        this.localEdit = localEdit;
    }

    public long getItemID() {
        return itemID;
    }

    public void setItemID(long itemID) {
        this.itemID = itemID;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(int createdDate) {
        this.createdDate = createdDate;
    }

    public int getChangedDate() {
        return changedDate;
    }

    public void setChangedDate(int changedDate) {
        this.changedDate = changedDate;
    }

    public String getStandardAnswer() {
        return standardAnswer;
    }

    public void setStandardAnswer(String standardAnswer) {
        this.standardAnswer = standardAnswer;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is itemID, question, type, status, tag, the two dates, standardAnswer,
        // answer, classify and localEdit. tag comes after status even though it is declared
        // earlier, and the constructor below follows this order.
        dest.writeLong(this.itemID);
        dest.writeString(this.question);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeInt(this.tag);
        dest.writeInt(this.createdDate);
        dest.writeInt(this.changedDate);
        dest.writeString(this.standardAnswer);
        dest.writeStringList(this.answer);
        dest.writeString(this.classify);
        dest.writeParcelable(this.localEdit, flags);
    }

    protected FormItems(Parcel in) {
        this.itemID = in.readLong();
        this.question = in.readString();
        this.type = in.readInt();
        this.status = in.readInt();
        this.tag = in.readInt();
        this.createdDate = in.readInt();
        this.changedDate = in.readInt();
        this.standardAnswer = in.readString();
        this.answer = in.createStringArrayList();
        this.classify = in.readString();
        // Uses LocalEdit's class loader so readParcelable can resolve the nested class name that
        // writeParcelable recorded.
        this.localEdit = in.readParcelable(LocalEdit.class.getClassLoader());
    }

    public static final Creator<FormItems> CREATOR = new Creator<FormItems>() {
        @Override
        public FormItems createFromParcel(Parcel source) {
            return new FormItems(source);
        }

        @Override
        public FormItems[] newArray(int size) {
            return new FormItems[size];
        }
    };

    /**
     * 本地编辑相关的bean
     */
    public static class LocalEdit implements Parcelable {

        /**
         * 用户录入的答案
         */
        private String answer;

        private String ramark;
        private int is_rectify;

        public int getIs_rectify() {
            return is_rectify;
        }

        public void setIs_rectify(int is_rectify) {
            this.is_rectify = is_rectify;
        }

        /**
         * Starts as an empty list, but setAttachMents and the Parcel constructor may replace it
         * with null. A null written through writeTypedList reads back as null.
         */
        private List<AttachMent> attachMents = new ArrayList<>();

        public List<AttachMent> getAttachMents() {
            return attachMents;
        }

        public void setAttachMents(List<AttachMent> attachMents) {
            this.attachMents = attachMents;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getRamark() {
            return ramark;
        }

        public void setRamark(String ramark) {
            this.ramark = ramark;
        }

        public LocalEdit() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes answer, ramark, is_rectify and then the attachment list. The Parcel
            // constructor below must read them in exactly this sequence.
            dest.writeString(this.answer);
            dest.writeString(this.ramark);
            dest.writeInt(this.is_rectify);
            dest.writeTypedList(this.attachMents);
        }

        protected LocalEdit(Parcel in) {
            this.answer = in.readString();
            this.ramark = in.readString();
            this.is_rectify = in.readInt();
            this.attachMents = in.createTypedArrayList(AttachMent.CREATOR);
        }

        public static final Creator<LocalEdit> CREATOR = new Creator<LocalEdit>() {
            @Override
            public LocalEdit createFromParcel(Parcel source) {
                return new LocalEdit(source);
            }

            @Override
            public LocalEdit[] newArray(int size) {
                return new LocalEdit[size];
            }
        };
    }

}
