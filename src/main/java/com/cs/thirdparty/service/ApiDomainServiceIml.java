package com.cs.thirdparty.service;

import android.app.Application;

import app.api.domain.ApiDomain;

import com.cs.basemodule.support.ApiDomainProvider;

/**
 * Holds the base address of the business module in use: the home menu and the message list set it
 * before opening a module, and the module's requests resolve their paths against it.
 */
public class ApiDomainServiceIml implements ApiDomainProvider {

    /**
     * The API address of the current environment until a module sets its own.
     */
    private String baseHost = ApiDomain.getEnvironment().getApiUrl();

    public ApiDomainServiceIml(Application application) {
    }

    @Override
    public void updateApiDomain(String baseHost) {
        this.baseHost = baseHost;
    }

    /**
     * The path given (for example "/task/expert_task_show") appended to the current base address.
     */
    @Override
    public String getApiDomain(String domainMark) {
        return baseHost + domainMark;
    }
}
