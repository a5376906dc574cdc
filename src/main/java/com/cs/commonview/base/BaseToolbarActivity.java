package com.cs.commonview.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.cs.thirdparty.R;

/**
 * Screen with a toolbar above its content: setContentView puts the given layout under the toolbar,
 * and the ToolbarOptions given to setToolbarConfig (or any of its other names) set its title,
 * centred title, title colour and navigation icon. The navigation icon calls onBackClick.
 */
public class BaseToolbarActivity extends BaseActivity {

    /**
     * What the toolbar shows. title goes to the toolbar's own title, title2 to the centred title;
     * 0 means no navigation icon / the theme's title colour.
     */
    public static class ToolbarOptions {
        String title;
        String title2;
        int navigationIcon;
        int titleColor;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle2(String title2) {
            this.title2 = title2;
        }

        /** Drawable resource of the navigation (back) icon. */
        public void setNavigationIcon(int navigationIcon) {
            this.navigationIcon = navigationIcon;
        }

        public void setNavIcon(int navigationIcon) {
            setNavigationIcon(navigationIcon);
        }

        public void setBackIcon(int navigationIcon) {
            setNavigationIcon(navigationIcon);
        }

        public void setIcon(int navigationIcon) {
            setNavigationIcon(navigationIcon);
        }

        public void setNavigationIconRes(int navigationIcon) {
            setNavigationIcon(navigationIcon);
        }

        /** Colour resource of both titles. */
        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }
    }

    private Toolbar toolbar;
    private TextView title2View;
    private ToolbarOptions options;
    private boolean homeEnabled = true;
    private boolean interceptBack;
    private boolean resultEnabled;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        ViewGroup root = (ViewGroup) getLayoutInflater().inflate(R.layout.commonview_toolbar_activity, null);
        getLayoutInflater().inflate(layoutResID, (FrameLayout) root.findViewById(R.id.commonview_content), true);
        setToolbarRoot(root);
    }

    @Override
    public void setContentView(View view) {
        ViewGroup root = (ViewGroup) getLayoutInflater().inflate(R.layout.commonview_toolbar_activity, null);
        FrameLayout content = root.findViewById(R.id.commonview_content);
        if (view.getLayoutParams() != null) {
            content.addView(view);
        } else {
            content.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        setToolbarRoot(root);
    }

    private void setToolbarRoot(ViewGroup root) {
        super.setContentView(root);
        toolbar = root.findViewById(R.id.commonview_toolbar);
        title2View = root.findViewById(R.id.commonview_toolbar_title2);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this));
        applyOptions();
    }

    /**
     * Applies the options to the toolbar; when they give no title, getPageTitle() is shown. Before
     * setContentView the options are kept and applied once the toolbar exists.
     */
    public void setToolbarConfig(ToolbarOptions options) {
        this.options = options;
        applyOptions();
    }

    public void setupToolbar(ToolbarOptions options) {
        setToolbarConfig(options);
    }

    public void setToolbarOptions(ToolbarOptions options) {
        setToolbarConfig(options);
    }

    public void initToolbar(ToolbarOptions options) {
        setToolbarConfig(options);
    }

    public void applyToolbarOptions(ToolbarOptions options) {
        setToolbarConfig(options);
    }

    public void applyToolbar(ToolbarOptions options) {
        setToolbarConfig(options);
    }

    public void setToolbar(ToolbarOptions options) {
        setToolbarConfig(options);
    }

    private void applyOptions() {
        if (toolbar == null) {
            return;
        }
        ToolbarOptions o = options != null ? options : new ToolbarOptions();
        String title = o.title;
        if (title == null && o.title2 == null) {
            title = getPageTitle();
        }
        // Through the action bar, so the window title set after onCreate does not replace it.
        getSupportActionBar().setTitle(title != null ? title : "");
        getSupportActionBar().setSubtitle(getSubtitle());
        title2View.setText(o.title2);
        title2View.setVisibility(o.title2 != null ? View.VISIBLE : View.GONE);
        if (o.titleColor != 0) {
            int color = ContextCompat.getColor(this, o.titleColor);
            toolbar.setTitleTextColor(color);
            title2View.setTextColor(color);
        }
        if (o.navigationIcon != 0 && homeEnabled) {
            toolbar.setNavigationIcon(o.navigationIcon);
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    /** Title shown when the options give none. */
    protected String getPageTitle() {
        return getTitleText();
    }

    /** The "title" extra its launcher put, or null. */
    protected String getTitleText() {
        return getIntent().getStringExtra("title");
    }

    /** Toolbar subtitle; none by default. */
    protected String getSubtitle() {
        return null;
    }

    /** The toolbar, as the parent a subclass inflates its own toolbar views into. */
    public ViewGroup getToolbarContainer() {
        return toolbar;
    }

    public void setToolbarEnabled(boolean enabled) {
        if (toolbar != null) {
            toolbar.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    public void showToolbar(boolean show) {
        setToolbarEnabled(show);
    }

    /** Shows or hides the navigation icon. */
    public void setHomeEnabled(boolean enabled) {
        homeEnabled = enabled;
        applyOptions();
    }

    /** Navigation icon tapped: goes back as the back key does. */
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * With intercept on, the back key and the navigation icon call onBackIntercepted instead of
     * closing the screen.
     */
    public void setInterceptBack(boolean intercept) {
        interceptBack = intercept;
    }

    public void onBackIntercepted() {
    }

    @Override
    public void onBackPressed() {
        if (interceptBack) {
            onBackIntercepted();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * With result on, a sub-screen returning RESULT_OK makes this screen return RESULT_OK too, so
     * the screen that opened it learns that data changed.
     */
    public void setResultEnabled(boolean enabled) {
        resultEnabled = enabled;
    }

    public boolean isResultOk(int resultCode) {
        return resultCode == Activity.RESULT_OK;
    }

    public boolean isValidResultCode(int resultCode) {
        return isResultOk(resultCode);
    }

    /** A request code that comes back with a result (negative codes get none). */
    public boolean checkRequestCode(int requestCode) {
        return requestCode >= 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isResultOk(resultCode)) {
            onSubResult(requestCode, data);
        }
    }

    /** A sub-screen started for a result returned RESULT_OK. */
    protected void onSubResult(int requestCode, Intent data) {
        if (resultEnabled) {
            setResult(Activity.RESULT_OK);
        }
    }

    /** Dark status-bar icons on a light status bar, or light icons when false. */
    public void setStatusBarDark(boolean dark) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Makes the status bar transparent, showing the window background behind it. */
    public void setTransparentStatusBar(boolean transparent) {
        if (!transparent) {
            return;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
