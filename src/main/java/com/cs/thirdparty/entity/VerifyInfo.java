package com.cs.thirdparty.entity;

import java.util.List;

/**
 * An expert's certification as the older info screen shows it: name, identity number, area,
 * qualification text and the addresses of the certificate photos.
 */
public class VerifyInfo {

    private String userName;
    private String idNumber;
    private String gridName;
    private String description;
    private List<Object> certifications;

    public String getUserName() {
        return userName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getGridName() {
        return gridName;
    }

    public String getDescription() {
        return description;
    }

    public List<Object> getCertifications() {
        return certifications;
    }
}
