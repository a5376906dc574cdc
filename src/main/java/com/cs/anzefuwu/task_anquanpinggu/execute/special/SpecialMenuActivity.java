/*
 * Builds the top-level list of special forms for a task entirely in code, without a layout
 * resource. onCreate creates the vertical container, reads the task id, then loads the form list
 * with a SpecialListTask whose result goes to SpecialMenuLoadCallback. Rows come from
 * createSpecialItemView, each handling clicks through SpecialMenuClickListener. The notice and
 * spacer builders are package-visible, so other classes in the package can call them. Returning to
 * the screen reloads the list with loading options disabled.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.common.res.ColorIds;
import app.ids.DrawableIds;
import app.util.DensityUtils;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.ChooseView;

import java.util.HashMap;
import java.util.Map;

public class SpecialMenuActivity extends BaseToolbarActivity {

    /**
     * Read in initToolbar from the "tasksId" extra, defaulting to 0.
     */
    long taskId;

    LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        // initToolbar fills taskId, so it has to run before loadMenuList puts it into the request.
        initToolbar();
        loadMenuList(true);
    }

    @Override
    protected void onRestart() {
        // Reloads on every return to this screen, passing false so the loading options are
        // disabled for this refresh.
        loadMenuList(false);
        super.onRestart();
    }

    private void loadMenuList(boolean enabled){
        // SpecialListTask carries its own form_list URL and parses the reply into a List<Special>.
        SpecialListTask task = new SpecialListTask(this);
        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setEnabled(enabled);
        request.setLoadingOptions(options);
        Map<String,Object> params = new HashMap<>();
        params.put("task_id",taskId);
        request.execute(params,task);
        request.setListener(new SpecialMenuLoadCallback(this));
    }

    private void initLayout(){
        contentLayout = new LinearLayout(this);
        contentLayout.setBackgroundColor(ContextCompat.getColor(this,ColorIds.activity_bg_default));
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // The 30dp bottom padding, converted to pixels for the screen density, keeps space below
        // the last child.
        contentLayout.setPadding(0,0,0, DensityUtils.toPx(this,30));
        setContentView(contentLayout);
    }

    private void initToolbar(){
        taskId = getIntent().getLongExtra("tasksId",0);
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle("危化品专项安全评估");
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setToolbarConfig(options);
    }

    public static void start(Activity activity,long taskId){
        Intent intent = new Intent(activity,SpecialMenuActivity.class);
        intent.putExtra("tasksId",taskId);
        activity.startActivity(intent);
    }

    /**
     * Makes one menu row: the form name as title in a 180dp title column, getNum() as value, and
     * the position stored as the view tag. The 1dp top margin leaves a thin strip of the container
     * background between rows.
     */
    View createSpecialItemView(Special special,int position){
        ChooseView view = new ChooseView(this);
        view.setTitleWidth(DensityUtils.toPx(this,180));
        int padding16 = DensityUtils.toPx(this,16);
        view.setPadding(padding16,0,padding16,0);
        view.setTitle(special.getFormName());
        view.setBackgroundResource(ColorIds.white);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DensityUtils.toPx(this,1),0,0);
        view.setLayoutParams(params);
        view.setTag(position);
        view.setValue(special.getNum());
        view.setOnClickListener(new SpecialMenuClickListener(this,special));
        return view;
    }

    /**
     * Builds the 12sp centred notice text, full width with 30dp side padding, so it wraps inside
     * that padding.
     */
    final TextView createNoticeView()
    {
        TextView noticeView = new TextView(this);
        noticeView.setText("本检查表中未涉及的检查内容，应参照《浙江省工贸企业危险化学品使用安全管理指南（试行）》内容执行");
        noticeView.setGravity(Gravity.CENTER);
        int padding = DensityUtils.toPx(this, 30);
        noticeView.setPadding(padding, 0, padding, 0);
        LinearLayout.LayoutParams params;
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        noticeView.setLayoutParams(params);
        noticeView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        noticeView.setTextColor(ContextCompat.getColor(this, ColorIds.font_2));
        return noticeView;
    }

    final View createSpacerView()
    {
        LinearLayout spacerLayout = new LinearLayout(this);
        // Zero height with weight 1 makes this view take all leftover vertical space in the
        // column, pushing any view added after it to the bottom.
        spacerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        return spacerLayout;
    }

}
