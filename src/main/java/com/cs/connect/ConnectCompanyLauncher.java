/*
 * Collects launch options for the partner page in a Bundle through chained setters. start then
 * attaches them to an explicit Intent aimed at ConnectCompanyActivity and launches it for a
 * result. The extra keys here must match the ones that activity reads. Both setBaseUrl and
 * setParams are needed, because the activity stops before loading anything when either extra is
 * missing.
 */
package com.cs.connect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.cs.connect.entity.Customer;

public class ConnectCompanyLauncher {

    public static ConnectCompanyLauncherBuilder builder() {
        return new ConnectCompanyLauncherBuilder();
    }

    public static class ConnectCompanyLauncherBuilder {
        /**
         * Every setter writes here, and nothing reaches the Intent until start is called.
         */
        private Bundle extras = new Bundle();
        private Intent intent;

        public ConnectCompanyLauncherBuilder() {
            intent = new Intent();
        }

        /**
         * 工具栏返回图标
         * @param backIconRes 图标资源ID
         */
        public ConnectCompanyLauncherBuilder setToolbarBackIcon(int backIconRes) {
            extras.putInt("EXTRA_TOOLBAR_BACK_ICON", backIconRes);
            return this;
        }

        /**
         * 工具栏标题字体颜色
         * @param titleColor 颜色值
         */
        public ConnectCompanyLauncherBuilder setToolbarTitleColor(int titleColor) {
            extras.putInt("EXTRA_TOOLBAR_TITLE_COLOR", titleColor);
            return this;
        }

        /**
         * 基础url
         * @param baseUrl url地址
         */
        public ConnectCompanyLauncherBuilder setBaseUrl(String baseUrl) {
            extras.putString("EXTRA_BASE_URL", baseUrl);
            return this;
        }

        /**
         * 客户参数
         * @param params Customer 类实体
         */
        public ConnectCompanyLauncherBuilder setParams(Customer params) {
            extras.putParcelable("EXTRA_PARAMS", params);
            return this;
        }

        private Intent buildIntent(@NonNull Context context) {
            intent.setClass(context, ConnectCompanyActivity.class);
            intent.putExtras(extras);
            return intent;
        }

        /**
         * The caller's onActivityResult receives request code 11116. Calling start more than once
         * merges the same extras into the one shared Intent again.
         */
        public void start(@NonNull Activity activity) {
            activity.startActivityForResult(buildIntent(activity), 11116);
        }

    }

}
