/*
 * Lists the sub-forms of one task as tappable rows. onCreate builds a plain vertical LinearLayout
 * as the whole content view and reads tasksId and the title from the intent. It then requests the
 * form record list through FormRecordTask with a loading indicator, and onRestart repeats the
 * request without one. The reply goes to SubMenuListListener. createItemView builds one row for a
 * given SubMenu and index.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.ChooseView;

import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.resources2.ColorRes;
import app.resources2.DrawableIds;
import app.util.DensityUtils;

import java.util.HashMap;
import java.util.Map;

public class SubMenuActivity extends BaseToolbarActivity {
    LinearLayout rootLayout;
    long tasksId;
    /**
     * showLoading only turns the loading indicator on or off; the request is the same either way.
     * The type string is fixed and sent with every call.
     */
    private void loadItems(boolean showLoading) {
        FormRecordTask task = new FormRecordTask(this);
        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setEnabled(showLoading);
        request.setLoadingOptions(options);

        Map<String, Object> params = new HashMap<>();
        params.put("task_id", tasksId);
        params.put("type", "xcfk_danger_check");
        request.request(params, task);
        request.setListener(new SubMenuListListener(this));
    }

    private void setupToolbarAndLayout() {
        rootLayout = new LinearLayout(this);
        rootLayout.setBackgroundColor(ContextCompat.getColor(this, ColorRes.activity_bg_default));
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        setContentView(rootLayout);

        // Must be read before loadItems, which sends it; it defaults to 0 when the extra is
        // missing.
        tasksId = getIntent().getLongExtra("tasksId", 0);

        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setTitle2(getIntent().getStringExtra("title"));
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setToolbarConfig(options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarAndLayout();
        loadItems(true);
    }

    @Override
    protected void onRestart() {
        // Reloads quietly each time the activity returns from being stopped, so the rows reflect
        // changes made elsewhere.
        super.onRestart();
        loadItems(false);
    }

    public static void start(Activity activity, long tasksId, String title) {
        Intent intent = new Intent(activity, SubMenuActivity.class);
        intent.putExtra("tasksId", tasksId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * Row layout: 16dp side padding and a 180dp title column. The first row gets an 8dp top margin
     * and later rows 1dp, so the rows sit apart by thin gaps.
     */
    View createItemView(SubMenu subMenu, int index) {
        ChooseView chooseView = new ChooseView(this);
        int padding = DensityUtils.dp2px(this, 16);
        chooseView.setPadding(padding, 0, padding, 0);
        chooseView.setBackgroundResource(ColorRes.white);
        chooseView.setTitle(subMenu.getFormName());
        chooseView.setValue(subMenu.getNum());
        chooseView.setTitleWidth(DensityUtils.dp2px(this, 180));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DensityUtils.dp2px(this, index == 0 ? 8 : 1), 0, 0);
        chooseView.setLayoutParams(params);
        chooseView.setOnClickListener(new SubMenuClickListener(this, subMenu));
        return chooseView;
    }
}
