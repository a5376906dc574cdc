package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Per-section edit state for a report, parsed from the has_write response and passed between
 * components as a Parcelable. Each section may be null if absent from the response.
 */
public class ZfInEditNum implements Parcelable {
    private CompleteBean introduction;
    private CompleteBean actuality;
    private CompleteBean main_risk;
    private CompleteBean scene_task;
    private CompleteBean management_suggest;
    private CompleteBean service_remark;

    public CompleteBean getIntroduction() {
        return introduction;
    }

    public CompleteBean getActuality() {
        return actuality;
    }

    public CompleteBean getMainRisk() {
        return main_risk;
    }

    public CompleteBean getSceneTask() {
        return scene_task;
    }

    public CompleteBean getManagementSuggest() {
        return management_suggest;
    }

    public CompleteBean getServiceRemark() {
        return service_remark;
    }

    /**
     * Status and count for one report section; field names match the JSON keys Gson fills.
     */
    public static class CompleteBean implements Parcelable {
        private int status;
        private String num;

        public int getStatus() {
            return status;
        }

        public String getNum() {
            return num;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.status);
            dest.writeString(this.num);
        }

        public CompleteBean() {
        }

        CompleteBean(Parcel in) {
            this.status = in.readInt();
            this.num = in.readString();
        }

        public static final Creator<CompleteBean> CREATOR = new ZfInEditNumCompleteBeanCreator();
    }

    public ZfInEditNum() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sections are written in a fixed order that the Parcel constructor reads back in the same
        // order; null sections survive as null.
        dest.writeParcelable(this.introduction, flags);
        dest.writeParcelable(this.actuality, flags);
        dest.writeParcelable(this.main_risk, flags);
        dest.writeParcelable(this.scene_task, flags);
        dest.writeParcelable(this.management_suggest, flags);
        dest.writeParcelable(this.service_remark, flags);
    }

    ZfInEditNum(Parcel in) {
        this.introduction = in.readParcelable(CompleteBean.class.getClassLoader());
        this.actuality = in.readParcelable(CompleteBean.class.getClassLoader());
        this.main_risk = in.readParcelable(CompleteBean.class.getClassLoader());
        this.scene_task = in.readParcelable(CompleteBean.class.getClassLoader());
        this.management_suggest = in.readParcelable(CompleteBean.class.getClassLoader());
        this.service_remark = in.readParcelable(CompleteBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ZfInEditNum> CREATOR = new ZfInEditNumCreator();
}
