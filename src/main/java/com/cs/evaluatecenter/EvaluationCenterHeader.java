/*
 * Holds the credit summary that Gson fills from an expert's detail response, and lets it travel in
 * a Parcel. The outer object wraps one CreditBean. CreditBean carries score, rate and counts as
 * strings or ints, labels as a raw Gson JsonElement, and a served-companies value. Both classes
 * parcel through separate Creator classes.
 */
package com.cs.evaluatecenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class EvaluationCenterHeader implements Parcelable {

    private CreditBean credit;

    public EvaluationCenterHeader() {
    }

    public CreditBean getCredit() {
        return credit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also accepts a null credit, and readParcelable then gives null back.
        dest.writeParcelable(this.credit, flags);
    }

    protected EvaluationCenterHeader(Parcel in) {
        // Passes CreditBean's class loader so the nested CREATOR can be found.
        this.credit = in.readParcelable(CreditBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<EvaluationCenterHeader> CREATOR = new EvaluationCenterHeaderCreator();

    public static class CreditBean implements Parcelable {
        private String average;
        private int bads;
        private String totalEvaluates;
        private String goodRate;
        private JsonElement labels;
        private String servedCompanies;
        private int goods;
        private int mediums;

        public CreditBean() {
        }

        public String getAverage() {
            return average;
        }

        public int getBads() {
            return bads;
        }

        public String getGoodRate() {
            return goodRate;
        }

        public int getGoods() {
            return goods;
        }

        public JsonElement getLabels() {
            return labels;
        }

        public int getMediums() {
            return mediums;
        }

        public String getTotalEvaluates() {
            return totalEvaluates;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match the Parcel constructor exactly: bads, average,
         * totalEvaluates, goodRate, servedCompanies, goods, mediums, labels. Reordering either
         * side shifts every later field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.bads);
            dest.writeString(this.average);
            dest.writeString(this.totalEvaluates);
            dest.writeString(this.goodRate);
            dest.writeString(this.servedCompanies);
            dest.writeInt(this.goods);
            dest.writeInt(this.mediums);
            // A JsonElement cannot be parcelled directly, so labels go as JSON text, with null
            // kept as null.
            dest.writeString(this.labels == null ? null : this.labels.toString());
        }

        protected CreditBean(Parcel in) {
            this.bads = in.readInt();
            this.average = in.readString();
            this.totalEvaluates = in.readString();
            this.goodRate = in.readString();
            this.servedCompanies = in.readString();
            this.goods = in.readInt();
            this.mediums = in.readInt();
            String labelsJson = in.readString();
            // Parses the text back into a JsonElement; a null string restores null labels.
            this.labels = labelsJson == null ? null : new JsonParser().parse(labelsJson);
        }

        public static final Creator<CreditBean> CREATOR = new CreditBeanCreator();
    }
}
