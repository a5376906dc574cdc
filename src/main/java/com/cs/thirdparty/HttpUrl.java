package com.cs.thirdparty;

import app.api.domain.ApiDomain;

/**
 * Addresses of the older screens, taken from app.api.domain.ApiDomain.
 */
public class HttpUrl {

    public static String getServiceUrl(String path) {
        return ApiDomain.serviceUrl(path);
    }

    public static String getInsureUrl(String path) {
        return ApiDomain.insuranceUrl(path);
    }
}
