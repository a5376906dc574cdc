/*
 * Renders one accident of a risk as a list row for the detail screen's FlexibleAdapter. The item
 * keeps the accident and, whenever FlexibleAdapter binds it, fills a view holder whose child views
 * were looked up once when the row was inflated. The row number comes from the adapter position,
 * two detail lines each pair a name with a score, and the grade text and icon come from lookup
 * tables on AbsAddMainRiskActivity.
 */
package com.cs.daozefuwu.fengxianpinggu.complete.mainRisk;

import app.core.res.LayoutIds;
import app.core.res.StringIds;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.daozefuwu.fengxianpinggu.base.AbsAddMainRiskActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class AccidentItem extends AbstractFlexibleItem<AccidentItem.AccidentViewHolder> {
	/**
	 * Set once in the constructor; every bind reads from it.
	 */
	private SubForm.Risks.Accidents accident;

	public AccidentItem(SubForm.Risks.Accidents item) {
		accident = item;
	}

	@Override
	public int getLayoutRes() {
		return LayoutIds.daozefuwu_report_risk_detail_item;
	}

	@Override
	public AccidentViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
		// attachToRoot is false so RecyclerView can add the inflated view itself.
		return new AccidentViewHolder(itemView, adapter);
	}


	@Override
	public boolean equals(Object inObject) {
		if (inObject != null && inObject instanceof AccidentItem) {
			SubForm.Risks.Accidents inItem = ((AccidentItem) inObject).accident;
			return this.accident.getId() == inItem.getId();
		}
		return false;
	}

	@Override
	public void bindViewHolder(FlexibleAdapter adapter, AccidentViewHolder holder, int position, List payloads) {
		// The shown number is the position plus one, so the first row (position 0) reads as
		// accident 1.
		holder.accidentType.setText(holder.accidentType.getContext().getString(StringIds.accident_type_d,position+1));
		holder.accidentName.setText(accident.getAccidentTypeName());
		// A null name becomes empty so the formatted line never shows the word null.
		String frequencyName = accident.getFrequencyName() != null ? accident.getFrequencyName() : "";
		String severityName = accident.getSeverityName() != null ? accident.getSeverityName() : "";
		// chooseL gets the frequency name with the frequency score, and chooseC gets the severity
		// name with the severity score.
		holder.chooseL.setValue(holder.accidentName.getContext().getString(StringIds.frequency, frequencyName, accident.getFrequencyScore()));
		holder.chooseC.setValue(holder.accidentName.getContext().getString(StringIds.frequency, severityName, accident.getSeverityScore()));
		holder.images.setImages(accident.getAttachment());
		// The label is looked up by getRiskGrade, while the icon is looked up by
		// getRiskAssessmentGrade.
		holder.level.setText(AbsAddMainRiskActivity.levelNameMap.get(accident.getRiskGrade()));
		holder.gradeIcon.setImageResource(AbsAddMainRiskActivity.gradeIconMap.get(accident.getRiskAssessmentGrade()));
		holder.remark.setValue(accident.getConventionMeasure());
	}

	/**
	 * Holds the row's child views so that binding does not search the layout again.
	 */
	static class AccidentViewHolder extends FlexibleViewHolder {
		ImageView gradeIcon;
		TextView accidentType;
		TextView accidentName;
		TextView level;
		DetailLineView chooseL;
		DetailLineView chooseC;
		DetailLineImageView images;
		DetailLineView remark;

		/**
		 * Each id must exist in the row layout, or its field stays null and the matching call in
		 * bindViewHolder fails.
		 */
		public AccidentViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
			gradeIcon = view.findViewById(ViewIds.grade);
			accidentType = view.findViewById(ViewIds.accident_type);
			accidentName = view.findViewById(ViewIds.accident_name);
			level = view.findViewById(ViewIds.level);
			chooseL = view.findViewById(ViewIds.choose_L);
			chooseC = view.findViewById(ViewIds.choose_C);
			images = view.findViewById(ViewIds.images);
			remark = view.findViewById(ViewIds.remark);

		}
	}

}
