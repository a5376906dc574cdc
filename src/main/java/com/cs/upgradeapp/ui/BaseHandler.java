/*
 * Shared base for result handlers. It holds the context, a typed callback and display Options,
 * which subclasses consult before showing a loading dialog or Toasts.
 */
package com.cs.upgradeapp.ui;

import android.content.Context;
import android.os.Handler;

import com.cs.upgradeapp.StringIds;
import com.cs.upgradeapp.callback.BaseCallback;

/**
 * 异步逻辑处理类。
 */
public abstract class BaseHandler<L extends BaseCallback> extends Handler {
	protected Context context;
	protected Options options;
    protected L callback;

	/**
	 * By default both the loading dialog and Toasts are shown; the setters return this so calls
	 * can be chained.
	 */
	public static class Options {
		/** 是否显示数据加载时显示正在加载框 */
		protected boolean showLoading = true;
		/** 数据加载框显示的文字 */
		protected Integer loadingMessageId = StringIds.upgrade_loading;
		/** 数据加载失败时显示的文字 */
		protected Integer failMessageId = StringIds.upgrade_loadfail;
		/** 是否显示默认提示框（Toast） */
        protected boolean showToast = true;

        public Options setShowToast(boolean showToast) {
            this.showToast = showToast;
            return this;
        }

		public Options setShowLoading(boolean showLoading) {
			this.showLoading = showLoading;
			return this;
		}

	}
	
	public BaseHandler(Context context, L callback) {
		this.context = context;
		this.callback = callback;
		// options is always null at this point, so every handler starts with default Options until
		// setOptions replaces them.
		if(options == null) {
			options = new Options();
		}
	}
	
	public void setOptions(Options options) {
		this.options = options;
	}

    public L getCallback() {
        return callback;
    }

    public void setCallback(L callback) {
        this.callback = callback;
    }

}
