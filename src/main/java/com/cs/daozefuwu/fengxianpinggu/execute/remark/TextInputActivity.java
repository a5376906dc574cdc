/*
 * Hosts one multiline field for editing a remark. start passes a title, the initial text and an
 * event key; initContent fills the toolbar and field from them; save posts the text on the event
 * bus under that key and finishes. The original text is kept so getWarningMessage warns only when
 * the field differs from it.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.remark;

import app.util.StringUtils;
import app.util.ToastUtils;
import app.res.DrawableResources;
import app.core.module.LayoutResources;
import app.core.module.MenuResources;
import app.core.module.StringResources;
import app.res.ViewIds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.cs.commonview.base.BaseEditActivity;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.InputMultilineView;

public class TextInputActivity extends BaseEditActivity {

    /**
     * Default event key; initContent replaces it with the intent's action extra, which is null if
     * the caller passed none.
     */
    private String action = "ACTION_INPUT_TEXT";
    private InputMultilineView inputView;
    private String originalContent;

    /**
     * Launches the editor for a result with request code 10000; the action given here becomes the
     * key that save posts under.
     */
    public static void start(Activity from, String title, String content, int num, String action) {
        Intent intent = new Intent(from, TextInputActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("num", num);
        intent.putExtra("content", content);
        intent.putExtra("action", action);
        from.startActivityForResult(intent, 10000);
    }

    private void initContent() {
        Intent intent = this.getIntent();
        String title = intent.getStringExtra("title");
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
        options.setTitle(title);
        this.setToolbar(options);
        String content = intent.getStringExtra("content");
        this.action = intent.getStringExtra("action");
        this.inputView.setValue(content);
        this.inputView.setTitleVisibility(View.GONE);
        this.originalContent = content;
    }

    /**
     * Empty-to-empty counts as unchanged; otherwise only a non-empty original equal to the current
     * text is unchanged. For example original "a" and current "a" gives false, while "" and "x",
     * or "a" and "", give true.
     */
    private boolean isContentChanged() {
        if(TextUtils.isEmpty(this.originalContent) && TextUtils.isEmpty(this.inputView.getValue())) {
            return false;
        } else {
            return !TextUtils.isEmpty(this.originalContent) && this.originalContent.equals(this.inputView.getValue()) ? false : true;
        }
    }

    @Override
    protected String getWarningMessage() {
        return this.isContentChanged()?this.getString(StringResources.dialog_create_warning):null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and inputView found before initContent, which writes into that
        // view.
        this.setContentView(LayoutResources.daozefuwu_text_input_activity);
        this.inputView = this.findViewById(ViewIds.input_view);
        this.initContent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(MenuResources.save, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(this.inputView != null) {
            this.inputView.resetState();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == ViewIds.save) {
            // Blank text is refused with a toast and nothing is posted, so the screen stays open.
            if(!StringUtils.isNotEmpty(this.inputView.getValue())) {
                ToastUtils.show(this, "请输入内容！");
                return false;
            }

            // The text goes back through the event bus under the launch action, not through an
            // Intent result set here.
            this.eventBus.post(this.action, this.inputView.getValue());
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
