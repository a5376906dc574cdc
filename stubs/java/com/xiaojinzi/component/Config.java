// Small working replacement of the xiaojinzi Component router's configuration, written from its
// callers in this tree.
package com.xiaojinzi.component;

import android.app.Application;

/**
 * The settings given to Component.init, built with Config.with(application)...build().
 */
public class Config {
    final Application application;
    final boolean autoRegisterModule;
    private final boolean useRouteRepeatCheckInterceptor;
    private final long routeRepeatCheckDuration;
    private final boolean tipWhenUseApplication;

    private Config(Builder builder) {
        application = builder.application;
        autoRegisterModule = builder.autoRegisterModule;
        useRouteRepeatCheckInterceptor = builder.useRouteRepeatCheckInterceptor;
        routeRepeatCheckDuration = builder.routeRepeatCheckDuration;
        tipWhenUseApplication = builder.tipWhenUseApplication;
    }

    public static Builder with(Application application) {
        return new Builder(application);
    }

    /**
     * Whether a route asked for again within getRouteRepeatCheckDuration() ms is refused.
     */
    public boolean isUseRouteRepeatCheckInterceptor() {
        return useRouteRepeatCheckInterceptor;
    }

    public long getRouteRepeatCheckDuration() {
        return routeRepeatCheckDuration;
    }

    /**
     * Whether to log a hint when a route is started from a context that is no Activity.
     */
    public boolean isTipWhenUseApplication() {
        return tipWhenUseApplication;
    }

    public static class Builder {
        private final Application application;
        private boolean useRouteRepeatCheckInterceptor;
        private long routeRepeatCheckDuration;
        private boolean tipWhenUseApplication;
        private boolean autoRegisterModule;

        Builder(Application application) {
            this.application = application;
        }

        /**
         * Routes are addressed by host and path here, never by URI, so the scheme is not kept.
         */
        public Builder defaultScheme(String defaultScheme) {
            return this;
        }

        public Builder useRouteRepeatCheckInterceptor(boolean use) {
            this.useRouteRepeatCheckInterceptor = use;
            return this;
        }

        public Builder routeRepeatCheckDuration(long duration) {
            this.routeRepeatCheckDuration = duration;
            return this;
        }

        public Builder tipWhenUseApplication(boolean tip) {
            this.tipWhenUseApplication = tip;
            return this;
        }

        /**
         * Chooses how the tables are found at start; here they are always found by class name, so
         * the choice changes nothing.
         */
        public Builder optimizeInit(boolean optimize) {
            return this;
        }

        /**
         * When set, Component.init registers the tables of every module host of the app.
         */
        public Builder autoRegisterModule(boolean autoRegister) {
            this.autoRegisterModule = autoRegister;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
