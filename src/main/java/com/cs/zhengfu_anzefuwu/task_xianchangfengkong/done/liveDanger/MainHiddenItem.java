/*
 * Adapts one ZfCompanyMainHidden to a row of the live-danger list. createViewHolder inflates the
 * row and caches its views, and bindViewHolder fills the name, type, remark, place, grade, time
 * and images from the record. The static setLineText helper, which hides a line that has no text,
 * is also used by ZfRiskInformDetailsActivity, so both screens show these fields the same way.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.liveDanger;

import app.resource2.LayoutRes2;
import app.resource2.ViewIds;
import app.util.DateUtils;
import app.util.StringUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger.HiddenGradeFormatter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MainHiddenItem extends AbstractFlexibleItem<MainHiddenItem.MainHiddenViewHolder> {
	private ZfCompanyMainHidden detail;

	public MainHiddenItem(ZfCompanyMainHidden detail) {
		this.detail = detail;
	}

	@Override
	public int getLayoutRes() {
		return LayoutRes2.zf_item_company_main_hidden;
	}

	@Override
	public boolean equals(Object o) {
		return o != null
				&& o instanceof MainHiddenItem
				&& detail.getTaskItemId() == ((MainHiddenItem) o).getDetail().getTaskItemId();
	}

	public ZfCompanyMainHidden getDetail() {
		return detail;
	}

	@Override
	public MainHiddenViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
		return new MainHiddenViewHolder(itemView, adapter);
	}

	@Override
	public void bindViewHolder(FlexibleAdapter adapter, MainHiddenViewHolder holder, int position, List payloads) {
		// Limits the name to two lines ending in an ellipsis, so long questions keep rows compact.
		holder.nameView.setMaxLines(2);
		holder.nameView.setEllipsize(TextUtils.TruncateAt.END);
		StringUtils.setText(holder.nameView, detail.getQuestion());
		setLineText(holder.typeLine, detail.getClassify());
		setLineText(holder.remarkLine, detail.getDescription());
		setLineText(holder.placeLine, detail.getDiscoveredAddress());
		// The image grid's Context lets HiddenGradeFormatter turn the numeric grade into a level
		// name.
		setLineText(holder.levelLine, HiddenGradeFormatter.getRiskLevelName(holder.imageGrid.getContext(), detail.getHiddenTroubleGrade()));

		String timeStr = "";
		// A created_at of 0 or less gives an empty string, which setLineText hides. Any other
		// value is scaled from seconds to milliseconds for DateUtils.
		if (detail.getCreatedAt() > 0) {
			timeStr += DateUtils.formatTime(detail.getCreatedAt() * 1000);
		}
		setLineText(holder.timeLine, timeStr);
		// The grid is hidden for a null or empty attachment list.
		holder.imageGrid.setVisibility(StringUtils.isNotEmpty(detail.getAttachments()) ? View.VISIBLE : View.GONE);
		holder.imageGrid.setImageList(detail.getAttachments());
	}

	/**
	 * Shows the line with its value when StringUtils.hasText accepts the text, and hides it
	 * otherwise. Both branches set visibility, so a recycled line never keeps the previous row's
	 * state.
	 */
	public static void setLineText(DetailLineView lineView, String text) {
		if (StringUtils.hasText(text)) {
			lineView.setVisibility(View.VISIBLE);
			lineView.setValue(text);
		} else {
			lineView.setVisibility(View.GONE);
		}
	}

	/**
	 * Row views looked up once per inflated layout; the view ids are the same ones the details
	 * screen uses.
	 */
	static class MainHiddenViewHolder extends FlexibleViewHolder {

		TextView nameView;
		DetailLineView remarkLine;
		DetailLineView typeLine;
		DetailLineView placeLine;
		DetailLineView levelLine;
		DetailLineImageView imageGrid;
		DetailLineView timeLine;

		public MainHiddenViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
			nameView = view.findViewById(ViewIds.hidden_name);
			remarkLine = view.findViewById(ViewIds.hidden_remark);
			typeLine = view.findViewById(ViewIds.hidden_type);
			levelLine = view.findViewById(ViewIds.hidden_level);
			imageGrid = view.findViewById(ViewIds.image_grid);
			timeLine = view.findViewById(ViewIds.tv_time);
			placeLine = view.findViewById(ViewIds.place);
		}
	}
}
