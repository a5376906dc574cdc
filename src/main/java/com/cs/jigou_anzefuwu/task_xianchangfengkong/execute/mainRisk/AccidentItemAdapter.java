/*
 * Binds one accident of a main risk to a row: its label, severity and probability pickers, a
 * colour-coded risk level, and two nested lists of daily and emergency measures. Picker taps go
 * through SeverityPickerClickListener or ProbabilityPickerClickListener to showPicker. The
 * dialog's result is written back into the shared accident object, and updateRiskColor recolours
 * the row. Measures are added through addMeasureItem and deleted through confirmDeleteMeasure, and
 * both edit the same accident's measure list. Binding also writes the accident's grade, so showing
 * a row that has both values set changes the model.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CommonDialogs;
import app.organ.nav.ArrayResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.MiscResIds;
import app.organ.nav.StringResIds;
import app.organ.nav.ViewIds;
import app.util.StringUtils;

import com.cs.common.adapter.BaseListFlexAdapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class AccidentItemAdapter
		extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<AccidentItemAdapter.AccidentViewHolder> {
	/**
	 * Picker type codes passed to showPicker; PickerItemClickListener compares against them to
	 * decide whether a choice sets severity or frequency.
	 */
	static int severityType = 1;
	static int probabilityType = 2;
	/**
	 * Read by AccidentDeleteClickListener when the row's delete button is tapped; it stays null
	 * until setDeleteListener is called.
	 */
	MainRiskItem.DeleteListener deleteListener;
	MeasureItem.OnMeasureClickListener measureListener = null;
	/**
	 * Model shared with every listener built here; pickers and measure callbacks change it
	 * directly.
	 */
	JgMainRisk.SubmitClass.Accidents accident;
	/**
	 * Context for the measure delete confirmation dialog.
	 */
	private JgMainRiskActivity activity;

	public AccidentItemAdapter(JgMainRiskActivity activity, JgMainRisk.SubmitClass.Accidents accidents) {
		accident = accidents;
		this.activity = activity;
	}

	// Indexed by [severity - 1][frequency - 1]
	private int[][] buildRiskMatrix() {
		// Example: severity 2 with frequency 4 reads matrix[1][3], which is red; severity 5 with
		// frequency 1 reads matrix[4][0], which is blue. All 25 cells are filled, so no lookup
		// within 1..5 returns 0.
		int[][] matrix = new int[5][5];
		matrix[4][0] = MiscResIds.risk_blue;
		matrix[4][1] = MiscResIds.risk_blue;
		matrix[4][2] = MiscResIds.risk_blue;
		matrix[4][3] = MiscResIds.risk_yellow;
		matrix[4][4] = MiscResIds.risk_yellow;
		matrix[3][0] = MiscResIds.risk_blue;
		matrix[3][1] = MiscResIds.risk_blue;
		matrix[3][2] = MiscResIds.risk_yellow;
		matrix[3][3] = MiscResIds.risk_orange;
		matrix[3][4] = MiscResIds.risk_orange;
		matrix[2][0] = MiscResIds.risk_blue;
		matrix[2][1] = MiscResIds.risk_yellow;
		matrix[2][2] = MiscResIds.risk_orange;
		matrix[2][3] = MiscResIds.risk_orange;
		matrix[2][4] = MiscResIds.risk_red;
		matrix[1][0] = MiscResIds.risk_yellow;
		matrix[1][1] = MiscResIds.risk_orange;
		matrix[1][2] = MiscResIds.risk_orange;
		matrix[1][3] = MiscResIds.risk_red;
		matrix[1][4] = MiscResIds.risk_red;
		matrix[0][0] = MiscResIds.risk_orange;
		matrix[0][1] = MiscResIds.risk_orange;
		matrix[0][2] = MiscResIds.risk_red;
		matrix[0][3] = MiscResIds.risk_red;
		matrix[0][4] = MiscResIds.risk_red;
		return matrix;
	}

	@Override
	public boolean equals(Object obj) {
		// Rows are equal when their accidents share an accident type id, so two accidents of the
		// same type compare as duplicates.
		return obj != null && (obj instanceof AccidentItemAdapter) && accident.getAccidentTypeId() == ((AccidentItemAdapter) obj).accident.getAccidentTypeId();
	}

	@Override
	public int getLayoutRes() {
		return LayoutResIds.jg_show_accident_item;
	}


	/**
	 * Creates a measure of the given category and appends it to the accident before its row
	 * exists. The row it returns confirms deletion on tap, and its add control creates another
	 * measure of the same category.
	 */
	private MeasureItem createMeasureItem(BaseListFlexAdapter<MeasureItem> adapter, String measureName) {
		JgMainRisk.SubmitClass.Accidents.Measure dailyMeasure = createMeasure(measureName);
		addMeasureToAccident(dailyMeasure);
		MeasureItem item = new MeasureItem(dailyMeasure);
		item.setClickListener(new MeasureRemoveListener(this, adapter));
		item.setAddListener(new ConfirmAddMeasureCallback(this, adapter, measureName));
		return item;
	}

	@Override
	public AccidentViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
		return new AccidentViewHolder(itemView, adapter);
	}

	@Override
	public void bindViewHolder(FlexibleAdapter adapter, AccidentViewHolder accidentHolder, int position, List payloads) {
		// The label uses the one-based row position; for example, position 0 formats with 1.
		accidentHolder.typeText.setText(
				accidentHolder.typeText.getContext()
						.getString(
								StringResIds.accident_type_d,
								position + 1));
		accidentHolder.accidentTypeText.setText(accident.getAccidentTypeName());
		// Severity 0 or 100 leaves the text blank. Any other severity n shows element n - 1 of the
		// severity array (3 shows index 2), so n must not exceed the array length.
		if (!(accident.getSeverity() == 0 || accident.getSeverity() == 100))
			accidentHolder.severityText.setText(accidentHolder.severityLayout.getContext().getResources().getStringArray(ArrayResIds.severity)[accident.getSeverity() - 1]);
		else
			accidentHolder.severityText.setText(null);


		// Frequency follows the same rule against the probabilitys array.
		if (!(accident.getFrequency() == 0 || accident.getFrequency() == 100))
			accidentHolder.incidenceText.setText(
					accidentHolder.severityLayout
							.getContext()
							.getResources()
							.getStringArray(ArrayResIds.probabilitys)[accident.getFrequency() - 1]);
		else
			accidentHolder.incidenceText.setText(null);
		// Listeners are rebuilt on every bind so they point at the current holder; the delete
		// listener keeps this bind's position.
		accidentHolder.severityLayout.setOnClickListener(new SeverityPickerClickListener(this, accidentHolder));
		accidentHolder.incidenceLayout.setOnClickListener(new ProbabilityPickerClickListener(this, accidentHolder));
		accidentHolder.deleteButton.setOnClickListener(new AccidentDeleteClickListener(this, position));
		// Each list gets its own filtered measures and its own category string, so a measure added
		// from a list goes into that list's category.
		bindMeasureList(accidentHolder, accidentHolder.measureList, MeasureFilter.dailyMeasures(accident.getMeasures()), MeasureItem.TYPE_DAILY);
		bindMeasureList(accidentHolder, accidentHolder.emergencyMeasureList, MeasureFilter.emergencyMeasures(accident.getMeasures()), MeasureItem.TYPE_EMERGENCY);

		// The icon is cleared unless both values are set, because updateRiskColor needs both in
		// 1..5 to index the matrix.
		if (accident.getSeverity() == 0 || accident.getSeverity() == 100 || accident.getFrequency() == 0 || accident.getFrequency() == 100)
			accidentHolder.levelIcon.setBackgroundResource(0);
		else
			updateRiskColor(accidentHolder.levelIcon);
	}

	void updateRiskColor(ImageView imageView) {
		// Example: severity 3 with frequency 5 reads matrix[2][4], which is red, so the grade
		// becomes 4.
		int color = buildRiskMatrix()[accident.getSeverity() - 1][accident.getFrequency() - 1];

		// The grade is reset first and then set from the colour: blue 1, yellow 2, orange 3, red
		// 4.
		accident.setGrade(0);
		if (color == MiscResIds.risk_blue)
			accident.setGrade(1);
		if (color == MiscResIds.risk_yellow)
			accident.setGrade(2);
		if (color == MiscResIds.risk_orange)
			accident.setGrade(3);
		if (color == MiscResIds.risk_red)
			accident.setGrade(4);
		imageView.setBackgroundResource(color);
	}

	/**
	 * A fresh adapter is built for the nested list on every bind, so rows from an earlier accident
	 * never carry over.
	 */
	private void bindMeasureList(AccidentViewHolder accidentHolder, RecyclerView recyclerView, List<JgMainRisk.SubmitClass.Accidents.Measure> measures, String category) {
		BaseListFlexAdapter<MeasureItem> adapter = new BaseListFlexAdapter<>(accidentHolder.accidentTypeText.getContext());
		recyclerView.setLayoutManager(new LinearLayoutManager(accidentHolder.accidentTypeText.getContext()));
		recyclerView.setAdapter(adapter);
		for (int i = 0; i < measures.size(); i++) {
			MeasureItem item = new MeasureItem(measures.get(i));
			item.setAddListener(new ShowAddMeasureCallback(this, adapter, category));
			item.setClickListener(new MeasureEditListener(this, adapter));
			// Inserting at 0 reverses the order: measures A, B, C are shown as C, B, A.
			adapter.addItem(0, item);
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Both add callbacks use this method; the new row goes to the top, in line with the reversed
	 * order of bound rows.
	 */
	final void addMeasureItem(BaseListFlexAdapter<MeasureItem> adapter, String category) {
		adapter.addItem(0, createMeasureItem(adapter, category));
		adapter.notifyDataSetChanged();
	}

	private void addMeasureToAccident(JgMainRisk.SubmitClass.Accidents.Measure dailyMeasure) {
		accident.getMeasures().add(dailyMeasure);
	}

	@NonNull
	private JgMainRisk.SubmitClass.Accidents.Measure createMeasure(String category) {
		JgMainRisk.SubmitClass.Accidents.Measure dailyMeasure = new JgMainRisk.SubmitClass.Accidents.Measure();
		dailyMeasure.setOldId(System.nanoTime());
		dailyMeasure.setCategory(category);
		return dailyMeasure;
	}

	/**
	 * Nothing is deleted here; only the dialog's confirm action, ConfirmMeasureDeleteListener,
	 * removes both the row at position and the measure from the accident.
	 */
	public void confirmDeleteMeasure(JgMainRisk.SubmitClass.Accidents.Measure measure, int position, BaseListFlexAdapter<MeasureItem> adapter) {
		CommonDialogs.showConfirmDialog(
				activity,
				"确认删除？",
				null,
				new ConfirmMeasureDeleteListener(this, adapter, position, measure));
	}

	void showPicker(List<String> options, TextView textView, ImageView levelView, int type) {
		// No dialog appears when StringUtils.isNotEmpty rejects the option list.
		if (!StringUtils.isNotEmpty(options))
			return;
		// The chosen item goes to PickerItemClickListener along with the type code and the views
		// it must update.
		CommonDialogs.showListDialog(
				textView.getContext(),
				"请选择",
				options,
				new PickerItemClickListener(this, options, textView, type, levelView));
	}

	public void setDeleteListener(MainRiskItem.DeleteListener deleteListener) {
		this.deleteListener = deleteListener;
	}

	/**
	 * Looks up the row's views once when the holder is created; bindViewHolder only fills them and
	 * attaches listeners.
	 */
	static class AccidentViewHolder
			extends FlexibleViewHolder {
		ImageView deleteButton;
		ImageView levelIcon;
		TextView typeText;
		TextView accidentTypeText;
		TextView severityText;
		TextView incidenceText;
		RelativeLayout severityLayout;
		RelativeLayout incidenceLayout;
		RecyclerView measureList;
		RecyclerView emergencyMeasureList;

		public AccidentViewHolder(View view, FlexibleAdapter flexibleAdapter) {
			super(view, flexibleAdapter);
			deleteButton = view.findViewById(ViewIds.iv_delete);
			levelIcon = view.findViewById(ViewIds.iv_level);
			typeText = view.findViewById(ViewIds.tv_accident_type);
			accidentTypeText = view.findViewById(ViewIds.accident_type);
			severityText = view.findViewById(ViewIds.sequence_severity);
			incidenceText = view.findViewById(ViewIds.accident_incidence);
			severityLayout = view.findViewById(ViewIds.rl_sequence_severity);
			incidenceLayout = view.findViewById(ViewIds.rl_accident_incidence);
			measureList = view.findViewById(ViewIds.recyclerview);
			emergencyMeasureList = view.findViewById(ViewIds.recyclerview_eme);
		}
	}
}
