package com.cs.common.utils;

import app.util.ToastUtils;

import com.cs.common.baseapp.BaseApp;

/**
 * Toasts of the older screens, shown through app.util.ToastUtils.
 */
public class IToast {

    public static void toast(String text) {
        ToastUtils.show(text);
    }

    public static void toast(int textRes) {
        ToastUtils.show(BaseApp.getAppContext().getString(textRes));
    }
}
