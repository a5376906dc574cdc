package com.cs.thirdparty.entity;

/**
 * The answer to a submitted certification: its review status (2 = under review).
 */
public class Identification {

    private long userID;
    private int status;

    public long getUserID() {
        return userID;
    }

    public int getStatus() {
        return status;
    }
}
