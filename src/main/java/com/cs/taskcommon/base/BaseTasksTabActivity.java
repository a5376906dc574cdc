/*
 * Base screen of tabbed pages. onCreate inflates the tab layout, and initToolbar sets the toolbar
 * and finds the TabLayout and ViewPager. initPager then reads taskId from the intent and gives the
 * subclass's fragments and titles to MyFragmentAdapter. It links the tabs to the pages and spaces
 * the tabs. initToolbar must run first, because initPager uses the views it finds.
 */
package com.cs.taskcommon.base;

import app.res4.DrawableIds;
import app.res4.LayoutResources;
import app.res4.ViewIds;
import app.util.DensityUtils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cs.common.adapter.MyFragmentAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * 基类：带Tab的Activity
 */
public abstract class BaseTasksTabActivity extends BaseToolbarActivity {

	private TabLayout tabLayout;
	private ViewPager viewPager;
	private MyFragmentAdapter pagerAdapter;
	protected long taskId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.taskcommon_base_tab_activity);
		initToolbar();
		initPager();
	}

	protected void initToolbar() {
		BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
		toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
		toolbarOptions.setTitle("服务详情");
		setupToolbar(toolbarOptions);
		tabLayout = findViewById(ViewIds.tablayout);
		viewPager = findViewById(ViewIds.viewpager);
	}

	private void initPager() {

		// taskId is read before getFragments is called, so subclasses can use it when building
		// their pages; it is 0 when the intent lacks the extra.
		taskId = getIntent().getLongExtra("taskId", 0);
		pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), getFragments(), getTitles());
		viewPager.setAdapter(pagerAdapter);//给ViewPager设置适配器
		tabLayout.setupWithViewPager(viewPager);//将TabLayout和ViewPager关联起来。
		// getTabAt(0) returns null if getFragments gives an empty list, so subclasses need at
		// least one page.
		tabLayout.getTabAt(0).select();//默认选中第一个
		// 一次预加载两页
		viewPager.setOffscreenPageLimit(2);
		// The 20dp are converted to pixels here, so despite its parameter name setTabMargin
		// receives pixels.
		int margin = DensityUtils.dp2px(this, 20);
		setTabMargin(tabLayout, margin);

	}

	protected abstract List<Fragment> getFragments();

	protected abstract List<String> getTitles();

	/**
	 * 代码设置TabLayout两个Tab直间距
	 */
	public void setTabMargin(TabLayout tabs, int leftDip) {
		// TabLayout's first child is taken as the tab strip, and both side margins of each tab
		// view in it are set. If that child is not a ViewGroup, nothing changes.
		View tabStrip = tabs.getChildAt(0);
		if (tabStrip instanceof ViewGroup) {
			ViewGroup tabStripGroup = (ViewGroup) tabStrip;
			for (int i = 0; i < tabStripGroup.getChildCount(); i++) {
				View tabView = tabStripGroup.getChildAt(i);
				if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
					((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).leftMargin = leftDip;
					((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).rightMargin = leftDip;
				}
			}
			tabs.requestLayout();
		}
	}
}
