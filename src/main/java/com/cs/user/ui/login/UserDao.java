package com.cs.user.ui.login;

import android.content.Context;

import app.util.PrefsHelper;

import com.cs.basemodule.bean.User;
import com.google.gson.Gson;

/**
 * Keeps the logged-in user (with the password that the silent re-login sends) as JSON in a
 * preferences file; no stored user means nobody is logged in.
 */
public class UserDao {
    private static final String FILE = "UserDb";
    private static final String KEY = "user";

    private final Context context;

    public UserDao(Context context) {
        this.context = context;
    }

    public User getUser() {
        String json = PrefsHelper.getStringInFile(context, FILE, KEY, null);
        return json == null ? null : new Gson().fromJson(json, User.class);
    }

    public void saveUser(User user) {
        PrefsHelper.putStringInFile(context, FILE, KEY, new Gson().toJson(user));
    }

    public void clearUser() {
        PrefsHelper.clearFile(context, FILE);
    }
}
