package com.cs.anzefuwu.task_xianchangfengkong.edit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How far each section of a report in process is written, as /report/has_write returns it; a
 * section missing from the reply stays null.
 */
public class InEditNum implements Parcelable {
    private CompleteBean introduction;
    private CompleteBean actuality;
    private CompleteBean main_risk;
    private CompleteBean scene_task;

    public CompleteBean getIntroduction() {
        return introduction;
    }

    public CompleteBean getMainRisk() {
        return main_risk;
    }

    public CompleteBean getSceneTask() {
        return scene_task;
    }

    /**
     * One section: status 1 when it is written, and the number of its entries.
     */
    public static class CompleteBean implements Parcelable {
        private int status;
        private int num;

        public int getStatus() {
            return status;
        }

        public int getNum() {
            return num;
        }

        public CompleteBean() {
        }

        CompleteBean(Parcel in) {
            this.status = in.readInt();
            this.num = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.status);
            dest.writeInt(this.num);
        }

        public static final Parcelable.Creator<CompleteBean> CREATOR = new CompleteBeanCreator();
    }

    public InEditNum() {
    }

    InEditNum(Parcel in) {
        this.introduction = in.readParcelable(CompleteBean.class.getClassLoader());
        this.actuality = in.readParcelable(CompleteBean.class.getClassLoader());
        this.main_risk = in.readParcelable(CompleteBean.class.getClassLoader());
        this.scene_task = in.readParcelable(CompleteBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Read back in the same order by the Parcel constructor.
        dest.writeParcelable(this.introduction, flags);
        dest.writeParcelable(this.actuality, flags);
        dest.writeParcelable(this.main_risk, flags);
        dest.writeParcelable(this.scene_task, flags);
    }

    public static final Parcelable.Creator<InEditNum> CREATOR = new InEditNumCreator();
}
