/*
 * Parcelable.Creator for ZfRiskControlProposal: createFromParcel calls the protected Parcel
 * constructor, which is reachable from the same package, and newArray returns a null-filled array.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.suggest;

import android.os.Parcel;
import android.os.Parcelable;

class ZfRiskControlProposalCreator implements Parcelable.Creator<ZfRiskControlProposal> {

    @Override
    public ZfRiskControlProposal createFromParcel(Parcel in) {
        return new ZfRiskControlProposal(in);
    }

    @Override
    public ZfRiskControlProposal[] newArray(int size) {
        return new ZfRiskControlProposal[size];
    }

}
