/*
 * Parcelable value object describing one notification: title, text, icon, the activity class to
 * open, a mark and an int id. It travels as an Intent extra from NotificationSender to
 * NotificationActivity, which opens its target class.
 */
package com.cs.push.notifiy;

import android.os.Parcel;
import android.os.Parcelable;

public class NotiFication implements Parcelable {

    private static final long serialVersionUID = 1L;
    private String title;
    private String content;
    /**
     * Used by NotificationSender as both the PendingIntent request code and the notification id,
     * so notices with equal values replace each other.
     */
    private int values;
    private int count;
    /**
     * The activity class launched on tap; parcelled with writeSerializable because Class is
     * Serializable.
     */
    private Class intent;
    private String mark;
    private int icon;
    private int type;

    public NotiFication() {

    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getValues() {
        return values;
    }

    public Class getIntent() {
        return intent;
    }

    public void setIntent(Class intent) {
        this.intent = intent;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the read order in the Parcel constructor field for field, or values
     * land in the wrong fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeInt(count);
        parcel.writeInt(values);
        parcel.writeSerializable(intent);
        parcel.writeString(mark);
        parcel.writeInt(icon);
        parcel.writeInt(type);
    }

    public static final Parcelable.Creator<NotiFication> CREATOR = new NotificationCreator();

    protected NotiFication(Parcel in) {
        title = in.readString();
        content = in.readString();
        count = in.readInt();
        values = in.readInt();
        intent = (Class) in.readSerializable();
        mark = in.readString();
        icon = in.readInt();
        type = in.readInt();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getMark() {
        return mark;
    }

    public String getTitle() {
        return title;
    }
}
