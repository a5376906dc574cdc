package com.cs.thirdparty.dao;

import android.content.Context;

import app.util.PrefsHelper;

import com.cs.basemodule.bean.User;
import com.cs.basemodule.bean.expert.AuthInfo;
import com.cs.basemodule.support.UserSessionManager;
import com.cs.thirdparty.entity.Account;
import com.google.gson.Gson;
import com.xiaojinzi.component.impl.service.ServiceManager;

/**
 * The signed-in account of the older screens, read from the session user (UserSessionManager) and
 * the certification that app.auth.AuthInfoCache keeps for that user.
 */
public class AccountDao {

    private final Context context;

    public AccountDao(Context context) {
        this.context = context;
    }

    /** The signed-in account, or null when nobody is signed in. */
    public Account select() {
        User user = ServiceManager.get(UserSessionManager.class).getUser();
        if (user == null) {
            return null;
        }
        Account account = new Account();
        account.setUserID(user.getUserID());
        account.setPhone(user.getAccountId() != null ? user.getAccountId() : user.getPhone());
        account.setPassword(user.getPassword());
        account.setUserName(user.getUserName());
        String json = PrefsHelper.getStringInFile(context, "AuthenticationInfoDb", "" + user.getUserID(), null);
        if (json != null) {
            AuthInfo info = new Gson().fromJson(json, AuthInfo.class);
            account.setVerifyStatus(info.getStatus());
            if (info.getSafety() != null) {
                account.setFailReason(info.getSafety().getFailReason());
            }
        }
        return account;
    }
}
