/*
 * Describes one sub-form of a task as Gson parses it from the form record list: record id, name,
 * involvement flag, scores and a display number. SubMenuActivity shows its name and num on a row.
 * HiddenDangerListActivity gets it as a Parcelable extra, using id as form_record_id and
 * is_involve to set its switch.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import android.os.Parcel;
import android.os.Parcelable;

public class SubMenu implements Parcelable {
    private int form_id;
    /**
     * Sent by HiddenDangerListActivity as form_record_id.
     */
    private int id;
    private String form_name;
    /**
     * 1 means involved and 2 not involved, as updateInvolve sends them.
     */
    private int is_involve;
    private int form_score;
    private int total_score;

    private String num;

    public SubMenu() {
    }

    public String getFormName() {
        return form_name;
    }

    public int getId() {
        return id;
    }

    public int getIsInvolve() {
        return is_involve;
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
        dest.writeInt(this.form_id);
        dest.writeInt(this.id);
        dest.writeString(this.form_name);
        dest.writeInt(this.is_involve);
        dest.writeInt(this.form_score);
        dest.writeInt(this.total_score);
        dest.writeString(this.num);
    }

    protected SubMenu(Parcel in) {
        this.form_id = in.readInt();
        this.id = in.readInt();
        this.form_name = in.readString();
        this.is_involve = in.readInt();
        this.form_score = in.readInt();
        this.total_score = in.readInt();
        this.num = in.readString();
    }

    public static final Parcelable.Creator<SubMenu> CREATOR = new SubMenuCreator();
}
