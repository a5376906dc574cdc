/*
 * UI-thread contract that takes a base host update and returns a domain string for a mark string.
 */
package com.cs.basemodule.support;

import androidx.annotation.UiThread;

@UiThread
public interface ApiDomainProvider {
    void updateApiDomain(String baseHost);

    String getApiDomain(String domainMark);
}
