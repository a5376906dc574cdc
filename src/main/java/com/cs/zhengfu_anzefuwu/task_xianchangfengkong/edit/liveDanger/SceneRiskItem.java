/*
 * Represents one row in a FlexibleAdapter list that shows a single ZfSceneRiskInEdit.
 * bindViewHolder copies the risk's name, type, content, place, grade and images into the row's
 * views and hides detail lines that have no text. When a delete listener is set, the row shows a
 * delete icon; a click on it goes through DeleteButtonListener, which reports the bound position
 * to that listener. Items compare equal by task item id.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import app.util.StringUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger.HiddenGradeFormatter;

import app.resource2.LayoutRes2;
import app.resource2.ViewIds;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class SceneRiskItem extends AbstractFlexibleItem<SceneRiskItem.RiskViewHolder> {

	/**
	 * 删除事件的监听器
	 */
	public static interface DeleteListener {
		public void onDeleteClick(int position);
	}

	/**
	 * Caches the row's views, each looked up once by id in the layout that getLayoutRes returns.
	 */
	static class RiskViewHolder extends FlexibleViewHolder {

		DetailLineImageView imageGrid;
		TextView nameView;
		DetailLineView  placeView, levelView;
		ImageView deleteView;
		DetailLineView typeView, contentView;

		public RiskViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
			nameView = view
					.findViewById(ViewIds.hidden_name);
			contentView = view
					.findViewById(ViewIds.hidden_content);
			typeView = view
					.findViewById(ViewIds.hidden_type);
			placeView     = view.findViewById(ViewIds.place);
			levelView     = view.findViewById(ViewIds.risk_level);
			deleteView = view.findViewById(ViewIds.iv_delete);
			imageGrid = view.findViewById(ViewIds.image_grid);
		}

	}

	/**
	 * The list task sets this to a forwarder. While it is null, the delete icon is hidden and a
	 * click on it does nothing.
	 */
	DeleteListener deleteListener;

	private ZfSceneRiskInEdit risk;

	public ZfSceneRiskInEdit getRisk() {
		return risk;
	}

	public SceneRiskItem(ZfSceneRiskInEdit risk) {
		this.risk = risk;
	}

	@Override
	public void bindViewHolder(FlexibleAdapter adapter, RiskViewHolder viewHolder,
			int position, List payloads) {
		StringUtils.setText(viewHolder.nameView, risk.getQuestion());
		// 绑定隐患类型
		bindDetail(viewHolder.typeView, risk.getClassify());
		// 绑定内容
		bindDetail(viewHolder.contentView, risk.getDescription());
		// 绑定地点
		bindDetail(viewHolder.placeView, risk.getDiscoveredAddress());
		// 绑定隐患等级
		int grade = risk.getHiddenTroubleGrade();
		// The grade text comes from HiddenGradeFormatter; placeView serves only as a source of a
		// Context.
		String hiddenLevel = HiddenGradeFormatter
				.getRiskLevelName(viewHolder.placeView.getContext(), grade);
		bindDetail(viewHolder.levelView,hiddenLevel);
		// 绑定图片
		viewHolder.imageGrid.setVisibility(risk.getAttachment() != null ? View.VISIBLE : View.GONE);
		viewHolder.imageGrid.setImageList(risk.getAttachment());
		// 绑定删除按钮，并且在有删除事件监听器时才显示删除按钮
		viewHolder.deleteView
				.setVisibility(deleteListener != null ? View.VISIBLE : View.GONE);
		// A new listener is created on every bind, so it always carries the position from the
		// latest bind.
		viewHolder.deleteView.setOnClickListener(new DeleteButtonListener(
				this, position));
	}

	@Override
	public RiskViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
		return new RiskViewHolder(itemView, adapter);
	}

	@Override
	public int getLayoutRes() {
		return LayoutRes2.zf_item_scene_risk;
	}

	/**
	 * Returns true when the argument is a SceneRiskItem with the same task item id; hashCode is
	 * based on the same id.
	 */
	@Override
	public boolean equals(Object o) {
		return o != null
				&& (o instanceof SceneRiskItem)
				&& risk.getTaskItemId() == ((SceneRiskItem)o).risk
						.getTaskItemId();
	}

	@Override
	public int hashCode() {
		// Long.hashCode folds the high and low 32 bits of the id to match the id-only equals; for
		// example, id 5 hashes to 5.
		return Long.hashCode(risk.getTaskItemId());
	}

	public void setDeleteListener(DeleteListener listener) {
		this.deleteListener = listener;
	}

	/**
	 * Shows the line with the value when StringUtils.hasText accepts it and hides it otherwise; a
	 * hidden line keeps its previous value.
	 */
	public void bindDetail(DetailLineView view, String value) {
		if (StringUtils.hasText(value)) {
			view.setVisibility(View.VISIBLE);
			view.setValue(value);
		} else {
			view.setVisibility(View.GONE);
		}
	}
	
}
