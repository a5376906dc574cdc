/*
 * Holds a status int and a num string for each of four report sections: check items, company info,
 * management suggestions and service remark. EditNumLoadCallback stores an instance on the report
 * activity before that activity refreshes section status. Each section is a nested CompleteBean,
 * and both classes are Parcelable, with the outer class writing each bean as a nested Parcelable.
 */
package com.cs.huanzefuwu.task_huanzefengkong.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FkHzEditNum implements Parcelable {

    /**
     * Each field is null until filled, and the getters pass null through unchanged.
     */
    private CompleteBean check_item;
    private CompleteBean company_info;
    private CompleteBean management_suggest;
    private CompleteBean service_remark;

    public FkHzEditNum() {
    }

    public CompleteBean getCheckItem() {
        return check_item;
    }

    public CompleteBean getCompanyInfo() {
        return company_info;
    }

    public CompleteBean getManagementSuggest() {
        return management_suggest;
    }

    public CompleteBean getServiceRemark() {
        return service_remark;
    }

    public static class CompleteBean implements Parcelable{

        private int status;
        private String num;

        public CompleteBean() {
        }

        /**
         * A bean with no num gives an empty string, never null.
         */
        public String getNum() {
            if (num == null) {
                return "";
            }
            return num;
        }

        public int getStatus() {
            return status;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes status and then num; CompleteBean(Parcel) reads them back in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.status);
            dest.writeString(this.num);
        }

        protected CompleteBean(Parcel in) {
            this.status = in.readInt();
            this.num = in.readString();
        }

        public static final Parcelable.Creator<CompleteBean> CREATOR = new Parcelable.Creator<CompleteBean>() {
            @Override
            public CompleteBean createFromParcel(Parcel source) {
                return new CompleteBean(source);
            }

            @Override
            public CompleteBean[] newArray(int size) {
                return new CompleteBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes company_info first and check_item second, the reverse of the field order. The Parcel
     * constructor reads in this same order, and a swap there would exchange the two sections.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.company_info, flags);
        dest.writeParcelable(this.check_item, flags);
        dest.writeParcelable(this.management_suggest, flags);
        dest.writeParcelable(this.service_remark, flags);
    }

    protected FkHzEditNum(Parcel in) {
        // Each bean is read with CompleteBean's class loader, which readParcelable uses to find
        // its CREATOR.
        this.company_info = in.readParcelable(CompleteBean.class.getClassLoader());
        this.check_item = in.readParcelable(CompleteBean.class.getClassLoader());
        this.management_suggest = in.readParcelable(CompleteBean.class.getClassLoader());
        this.service_remark = in.readParcelable(CompleteBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<FkHzEditNum> CREATOR = new Parcelable.Creator<FkHzEditNum>() {
        @Override
        public FkHzEditNum createFromParcel(Parcel source) {
            return new FkHzEditNum(source);
        }

        @Override
        public FkHzEditNum[] newArray(int size) {
            return new FkHzEditNum[size];
        }
    };
}
