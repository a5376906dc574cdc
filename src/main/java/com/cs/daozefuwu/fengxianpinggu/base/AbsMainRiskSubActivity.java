package com.cs.daozefuwu.fengxianpinggu.base;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubFormItem;

/**
 * A list of the sub-forms of a task; MainRiskResultListener fills it with a loaded list.
 */
public abstract class AbsMainRiskSubActivity extends BaseToolbarActivity {

    BaseListFlexAdapter<SubFormItem> adapter;
}
