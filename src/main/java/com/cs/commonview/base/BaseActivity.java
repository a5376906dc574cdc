package com.cs.commonview.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import app.base.common.event.EventBus;

/**
 * Root Activity of the app's screens: an event bus whose subscriptions end with the screen, a
 * loading dialog and soft-keyboard hiding.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * One bus, reachable under each name callers use. Events posted on it reach every EventBus
     * subscriber in the app; this screen's own subscriptions are dropped in onDestroy.
     */
    public final EventBus eventBus = new EventBus();
    public final EventBus rxBus = eventBus;
    public final EventBus resourceRegistry = eventBus;
    public final EventBus rxManager = eventBus;

    private ProgressDialog loadingDialog;

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void dismissLoading() {
        hideLoading();
    }

    /**
     * Hides the soft keyboard that the given view (usually an EditText) has open.
     */
    public void hideInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void hideKeyboard(View view) {
        hideInputMethod(view);
    }

    public void hideSoftInput(View view) {
        hideInputMethod(view);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        eventBus.unsubscribeAll();
        super.onDestroy();
    }
}
