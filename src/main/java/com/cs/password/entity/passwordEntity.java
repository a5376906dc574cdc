/*
 * Parcelable holder for a token and a password that are only ever filled by reading a parcel,
 * since its one constructor takes a Parcel.
 */
package com.cs.password.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Token and current password handed to ModifyPasswordActivity in the extra "extra_pass_entity".
 */
public class passwordEntity implements Parcelable {
    private final String token;
    private final String password;

    protected passwordEntity(Parcel in) {
        token = in.readString();
        // The read order must match writeToParcel, token then password, or the two values swap.
        password = in.readString();
    }

    public static final Creator<passwordEntity> CREATOR = new Creator<passwordEntity>() {
        @Override
        public passwordEntity createFromParcel(Parcel in) {
            return new passwordEntity(in);
        }

        @Override
        public passwordEntity[] newArray(int size) {
            return new passwordEntity[size];
        }
    };

    public String getToken() {
        return token;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(password);
    }
}
