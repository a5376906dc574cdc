/*
 * Holds a task's management suggestion, which Gson fills from the fields task_id and
 * management_suggest, and can travel in a Parcel through ZfRiskControlProposalCreator.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.suggest;

import android.os.Parcel;
import android.os.Parcelable;

public class ZfRiskControlProposal implements Parcelable {

    public static final Creator<ZfRiskControlProposal> CREATOR = new ZfRiskControlProposalCreator();

    private long task_id;
    private String management_suggest;

    public ZfRiskControlProposal() {
    }

    public String getManagementSuggest() {
        return this.management_suggest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the long before the string; the Parcel constructor reads them in that same order,
        // so both must change together.
        out.writeLong(this.task_id);
        out.writeString(this.management_suggest);
    }

    protected ZfRiskControlProposal(Parcel in) {
        this.task_id = in.readLong();
        this.management_suggest = in.readString();
    }

}
