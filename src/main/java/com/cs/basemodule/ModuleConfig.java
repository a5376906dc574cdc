package com.cs.basemodule;

import java.io.Serializable;

/**
 * Settings beans of the shared modules, nested by module.
 */
public class ModuleConfig {

    public static class CommonModule {

        /**
         * Plain holder of settings for a password screen; Serializable, so it can be passed whole
         * through an Intent or Bundle.
         */
        public static class PasswordParam implements Serializable {
            public boolean isFirstLogin;

            public String title;

            /**
             * Default color is an Android resource id, not an ARGB value, so it must be resolved
             * through resources before use.
             */
            public int titleColor = android.R.color.white;

            public String buttonName;

            public int backIcon;

            public boolean isShowRightBtn;
        }
    }
}
