/*
 * Shows the classifications inside one form as a tappable list built in code. onCreate builds the
 * container and reads the task id, form id and title from the intent. It then loads
 * /safety_form_item/new_classify_list with task_id and form_id and passes the reply to
 * ClassifyMenuCallback. Each row from createClassifyMenuView handles clicks through
 * ClassifyMenuClickListener with its ClassifyMenu, and returning to the screen reloads the list
 * with loading options disabled.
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

import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.common.res.ColorIds;
import app.ids.DrawableIds;
import app.util.DensityUtils;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.ui.widget.form.ChooseView;

import java.util.HashMap;
import java.util.Map;

public class SpecialSubMenuActivity extends BaseToolbarActivity {

    long taskId;
    /**
     * formId defaults to -1 when the extra is missing, unlike the 0 default used by the other
     * screens, and that -1 is then sent as form_id.
     */
    int formId;

    LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        // initToolbar fills taskId and formId, which loadMenuList reads, so these calls must stay
        // in this order.
        initToolbar();
        loadMenuList(true);
    }

    @Override
    protected void onRestart() {
        // Each return to this screen refreshes the list with loading options disabled.
        loadMenuList(false);
        super.onRestart();
    }

    private void loadMenuList(boolean enabled){
        // Unlike SpecialMenuActivity, the URL is given here to a generic RawGetTask rather than
        // built into a dedicated task class.
        RawGetTask task = new RawGetTask(this, ApiDomain.insuranceUrl("/safety_form_item/new_classify_list"));
        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setEnabled(enabled);
        request.setLoadingOptions(options);
        Map<String,Object> params = new HashMap<>();
        params.put("task_id",taskId);
        params.put("form_id",formId);
        request.execute(params,task);
        request.setListener(new ClassifyMenuCallback(this));
    }

    private void initLayout(){
        contentLayout = new LinearLayout(this);
        contentLayout.setBackgroundColor(ContextCompat.getColor(this,ColorIds.activity_bg_default));
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // Bottom padding of 30dp, converted to pixels for the current screen density.
        contentLayout.setPadding(0,0,0, DensityUtils.toPx(this,30));
        setContentView(contentLayout);
    }

    private void initToolbar(){
        taskId = getIntent().getLongExtra("tasksId",0);
        formId = getIntent().getIntExtra("formId",-1);
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle(getIntent().getStringExtra("title"));
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setToolbarConfig(options);
    }

    public static void start(Activity activity, long taskId, int formId, String name){
        Intent intent = new Intent(activity,SpecialSubMenuActivity.class);
        intent.putExtra("tasksId",taskId);
        intent.putExtra("formId",formId);
        intent.putExtra("title",name);
        activity.startActivity(intent);
    }

    /**
     * Builds one classification row: the classify name as title, getNum() as value, and the
     * position as tag. It uses a 180dp title column, 16dp side padding and a 1dp top margin, so a
     * thin strip of background separates rows.
     */
    View createClassifyMenuView(ClassifyMenu classifyMenu,int position){
        ChooseView view = new ChooseView(this);
        view.setTitleWidth(DensityUtils.toPx(this,180));
        int padding16 = DensityUtils.toPx(this,16);
        view.setPadding(padding16,0,padding16,0);
        view.setTitle(classifyMenu.getClassify());
        view.setBackgroundResource(ColorIds.white);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DensityUtils.toPx(this,1),0,0);
        view.setLayoutParams(params);
        view.setTag(position);
        view.setValue(classifyMenu.getNum());
        view.setOnClickListener(new ClassifyMenuClickListener(this,classifyMenu));
        return view;
    }

    /**
     * Same notice as in the form menu: 12sp, centred, full width with 30dp side padding, coloured
     * font_2.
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
        // Weight 1 with zero height gives this view all remaining vertical space, so a view added
        // after it sits at the bottom of the column.
        spacerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        return spacerLayout;
    }

}
