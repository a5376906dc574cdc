/*
 * Parcelable creator for RiskControlProposal: it rebuilds an instance through the Parcel
 * constructor, and newArray returns an array of the given size with every slot null.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.suggest;

import android.os.Parcel;
import android.os.Parcelable;

class ProposalCreator implements Parcelable.Creator<RiskControlProposal> {

    @Override
    public RiskControlProposal createFromParcel(Parcel in) {
        return new RiskControlProposal(in);
    }

    @Override
    public RiskControlProposal[] newArray(int size) {
        return new RiskControlProposal[size];
    }
}
