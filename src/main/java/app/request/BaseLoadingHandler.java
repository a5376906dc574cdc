/*
 * Android Handler base that carries a loading listener, a context and display options for the
 * loading and load-failure layouts; subclasses read these through the protected fields or the
 * getters.
 */
package app.request;

import app.resources.LoadingLayouts;

import android.content.Context;
import android.os.Handler;

import com.cs.common.listener.LoadingListener;

public abstract class BaseLoadingHandler<L extends LoadingListener> extends Handler {

    protected LoadingOptions loadingOptions;

    protected L listener;

    protected Context context;

    /**
     * The options field has no initializer, so each new handler starts with a default
     * LoadingOptions until setLoadingOptions replaces it.
     */
    public BaseLoadingHandler(Context context, L listener) {
        this.context = context;
        this.listener = listener;
        if (loadingOptions == null) {
            loadingOptions = new LoadingOptions();
        }
    }

    public void setLoadingOptions(LoadingOptions loadingOptions) {
        this.loadingOptions = loadingOptions;
    }

    public L getListener() {
        return listener;
    }

    public LoadingOptions getLoadingOptions() {
        return loadingOptions;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    /**
     * Chainable settings: loading is enabled, retryable and not overlaid by default, with layout
     * ids taken from LoadingLayouts.
     */
    public static class LoadingOptions {
        protected boolean enabled = true;
        protected boolean overlay;
        protected Integer loadingLayoutId = LoadingLayouts.loading;
        protected Integer loadFailLayoutId = LoadingLayouts.loadfail;
        protected boolean retryable = true;

        public LoadingOptions setOverlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public LoadingOptions setRetryable(boolean retryable) {
            this.retryable = retryable;
            return this;
        }

        public LoadingOptions setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Choosing a loading layout also turns loading back on, even after setEnabled(false).
         */
        public LoadingOptions setLoadingLayoutId(Integer loadingLayoutId) {
            this.loadingLayoutId = loadingLayoutId;
            this.enabled = true;
            return this;
        }
    }
}
