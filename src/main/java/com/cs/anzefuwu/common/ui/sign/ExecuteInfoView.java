/*
 * Compound view that inflates the task-info layout into itself and keeps references to its status
 * text and four detail rows. All three constructors funnel into the three-argument one, which runs
 * initViews exactly once per instance.
 */
package com.cs.anzefuwu.common.ui.sign;

import app.ids.LayoutRes2;
import app.ids.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailMultilineView;

public class ExecuteInfoView extends LinearLayout {

    /**
     * Holds what View.inflate returns with this as the root, which is this view itself rather than
     * the layout's top element.
     */
    private View rootView;

    private TextView signStatusView;

    /**
     * 活动类型
     */
    private DetailLineView hyTypeView;

    /**
     * 备注
     */
    private DetailLineView remarkView;

    /**
     * 专家参与
     */
    private DetailLineView expertPersonView;
    /**
     * 自主添加
     */
    private DetailMultilineView ptExpertPersonView;

    public ExecuteInfoView(Context context) {
        this(context, null, 0);
    }

    public ExecuteInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExecuteInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflating attaches the layout's children to this LinearLayout. The id lookups that follow
     * therefore search those newly added children.
     */
    private void initViews(Context context) {
        rootView = View.inflate(context, LayoutRes2.azfw_task_info_layout, this);

        signStatusView = rootView.findViewById(ViewIds.sign_status);

        hyTypeView = rootView.findViewById(ViewIds.hy_type);
        remarkView = rootView.findViewById(ViewIds.remark);
        expertPersonView = rootView.findViewById(ViewIds.expert_person);
        ptExpertPersonView = rootView.findViewById(ViewIds.pt_expert_person);
    }

}
