/*
 * Renders one accident entry of a main-risk form as an editable card and writes each edit straight
 * back into the bound SubForm.Risks.Accidents record. setData binds the record to the child views
 * and installs fresh listeners. setFrequency, setSeverity and setRiskGrade change the record and
 * then call setData again, so the card is redrawn from the record. The static helpers turn scores
 * into level codes, and the listener interfaces let the hosting screen react to picks and
 * deletion.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.R;
import app.api.domain.ApiDomain;

import com.cs.daozefuwu.fengxianpinggu.base.AbsAddMainRiskActivity;
import com.cs.jeeancommon.ui.view.picker.MediaPickerView;
import com.cs.jeeancommon.ui.widget.form.ChooseVerticalView;
import com.cs.jeeancommon.ui.widget.form.FormSubTitleView;
import com.cs.jeeancommon.ui.widget.form.InputMultilineView;

import java.util.List;

/**
 * 主要风险项
 */
public class AccidentItemView extends LinearLayout {
    /**
     * Callback for choosing an accident type; the view keeps the one registered through
     * setOnChooseAccidentListener in chooseAccidentListener.
     */
    public interface OnChooseAccidentListener {
        void onChooseAccident(List<String> path, AccidentItemView view, int condition);
    }

    /**
     * Multiplies the frequency score by the severity score and sorts the product into bands: 1..5
     * gives 10, 6..20 gives 20, 21..55 gives 30 and 56..100 gives 40. A product of 0, a negative
     * product or one above 100 gives 100. For example, 3 × 7 = 21 falls in 21..55 and returns 30,
     * and a record with either score still 0 gets 100.
     */
    public static int computeRiskLevel(SubForm.Risks.Accidents accidents) {
        int value = accidents.getFrequencyScore() * accidents.getSeverityScore();
        if (value == 0) {
            return 100;
        }

        if (value > 0 && value <= 5) {
            return 10;
        }

        if (value > 5 && value <= 20) {
            return 20;
        }

        if (value > 20 && value <= 55) {
            return 30;
        }

        if (value > 55 && value <= 100) {
            return 40;
        }

        return 100;
    }

    /**
     * Maps a raw frequency value to a frequency level. 0 and 1 map exactly, 2..3 give 2, 4..6
     * give 3, 7..9 give 4, 10 gives 5, and everything else (negatives, above 10) gives 0.
     */
    public static int mapFrequency(int value) {
        if (value == 0) {
            return 0;
        }
        if (value == 1) {
            return 1;
        }
        if (value > 1 && value <= 3) {
            return 2;
        }
        if (value > 3 && value <= 6) {
            return 3;
        }
        if (value > 6 && value <= 9) {
            return 4;
        }
        if (value == 10) {
            return 5;
        }
        return 0;
    }

    private TextView accidentTypeView;

    private TextView accidentNameView;

    private TextView levelView;

    private ImageView gradeView;

    private ChooseVerticalView frequencyView;

    private ChooseVerticalView consequenceView;

    /**
     * These views are package-visible rather than private, so other classes in this package can
     * reach them.
     */
    FormSubTitleView photoTitleView;

    MediaPickerView photoPickerView;

    InputMultilineView descriptionView;

    private ImageView deleteButton;

    /**
     * The three listeners stay null until their setters are called, and nothing in this class
     * invokes them directly.
     */
    OnChoosePickerListener choosePickerListener;

    OnChooseAccidentListener chooseAccidentListener;

    OnDeleteListener deleteListener;

    /**
     * The record this card edits. It is null until setData first runs, so getData, setFrequency,
     * setSeverity and setRiskGrade all depend on setData having been called.
     */
    private SubForm.Risks.Accidents data;

    /**
     * This is the watcher currently attached to the description field. It is kept so the next
     * setData call can detach it before adding one for the new record.
     */
    private DescriptionTextWatcher descriptionWatcher;


    public AccidentItemView(Context context) {
        this(context, null);
    }

    public AccidentItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain to this one, so initViews runs exactly once whichever
     * constructor is used.
     */
    public AccidentItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public SubForm.Risks.Accidents getData() {
        return data;
    }

    private void initViews(Context context) {
        // The layout is inflated with this view as parent and attached to it, so the lookups below
        // find the inflated children.
        View rootView = inflate(context, R.layout.daozefuwu_mainrisk_add_item, this);

        deleteButton = rootView.findViewById(R.id.delete);
        accidentTypeView = rootView.findViewById(R.id.accident_type);
        accidentNameView = rootView.findViewById(R.id.accident_name);
        levelView = rootView.findViewById(R.id.level);
        gradeView = rootView.findViewById(R.id.grade);
        frequencyView = rootView.findViewById(R.id.choose_L);
        consequenceView = rootView.findViewById(R.id.choose_C);
        photoTitleView = rootView.findViewById(R.id.photo_title);
        photoPickerView = rootView.findViewById(R.id.photo_picker);
        descriptionView = rootView.findViewById(R.id.input_view);

    }

    /**
     * Binds every field from the record and replaces its click listeners. It is called again after
     * each edit, so each call also replaces the description text watcher.
     */
    public void setData(SubForm.Risks.Accidents accidents) {
        this.data = accidents;
        accidentNameView.setText(accidents.getAccidentTypeName());
        // The field is empty while no frequency name is set. Otherwise the name and score are
        // formatted through the frequency string resource, and severity below uses the same
        // resource.
        frequencyView.setValue(accidents.getFrequencyName() == null ? "" : getContext().getString(R.string.frequency, accidents.getFrequencyName(), accidents.getFrequencyScore()));

        // A new click listener is created on every bind and replaces the previous one.
        frequencyView.setOnClickListener(new FrequencyPickerClickListener(this));

        consequenceView.setValue(accidents.getSeverityName() == null ? "" : getContext().getString(R.string.frequency, accidents.getSeverityName(), accidents.getSeverityScore()));
        consequenceView.setOnClickListener(new SeverityPickerClickListener(this));

        deleteButton.setOnClickListener(new AccidentItemActionListener(this));
        photoPickerView.setOnItemClickListener(new AccidentSelectListener(this, accidents));

        // The picker allows at most 4 images and is tagged with the resolved upload endpoint. This
        // setup and initPresenter run again on every bind.
        photoPickerView.setImageMaxCount(4).setPickerTag(ApiDomain.resolveDomain("/upload")).initPresenter();
        photoPickerView.setCountListener(new PhotoPickerListener(this, accidents));
        photoPickerView.setData(accidents.getAttachment());

        // The level text and icon are looked up by the record's riskGrade in the maps held by
        // AbsAddMainRiskActivity.
        levelView.setText(AbsAddMainRiskActivity.levelNameMap.get(accidents.getRiskGrade()));
        gradeView.setImageResource(AbsAddMainRiskActivity.gradeIconMap.get(accidents.getRiskGrade()));

        descriptionView.setValue(accidents.getConventionMeasure());

        // The old watcher is detached first so exactly one watcher stays on the field. Without
        // this, each rebind would add another watcher, and watchers built for earlier records
        // would keep firing.
        if (descriptionWatcher != null) {
            descriptionView.getEditView().removeTextChangedListener(descriptionWatcher);
        }
        descriptionWatcher = new DescriptionTextWatcher(this, accidents);
        descriptionView.getEditView().addTextChangedListener(descriptionWatcher);
    }

    /**
     * update the frequency
     *
     * @param chooseName  item displayed on view
     * @param frequencyId the L(Frequency) value
     */
    public void setFrequency(String chooseName, int frequencyId) {
        // Stores both the level from mapFrequency and the raw score. For example, a frequencyId of
        // 6 is saved as score 6 with frequency level 3. The name set here is what setData formats
        // during the rebind below.
        this.data.setFrequency(mapFrequency(frequencyId));
        data.setFrequencyScore(frequencyId);
        data.setFrequencyName(chooseName);
        frequencyView.setValue(this.data.getFrequencyName() == null ? "" : this.data.getFrequencyName());
        setData(this.data);
    }

    public void setOnChooseAccidentListener(OnChooseAccidentListener chooseAccidentListener) {
        this.chooseAccidentListener = chooseAccidentListener;
    }

    public void setOnChoosePickerListener(OnChoosePickerListener choosePickerListener) {
        this.choosePickerListener = choosePickerListener;
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setPosition(int num) {
        // Shows num + 1, so the card at child index 0 is labelled 1.
        accidentTypeView.setText(getContext().getString(R.string.accident_type_d, num + 1));
    }

    public void setRiskGrade() {
        // Recomputes the grade from the current scores, then rebinds so the level text and grade
        // icon follow the new grade.
        this.data.setRiskGrade(computeRiskLevel(data));
        setData(this.data);
    }

    /**
     * update the Severity
     *
     * @param chooseName  the displayed item on view
     * @param value       the C(Severity) value
     * @param quantitySeq the chosen entry's place on the C scale, from 1
     */
    public void setSeverity(String chooseName, int value, int quantitySeq) {
        // Only the scores, name and level change here; riskGrade stays as it was until
        // setRiskGrade is called.
        this.data.setSeverityScore(value);
        this.data.setSeverityName(chooseName);
        // The severity level is the chosen entry's place on the C scale, counted from 1.
        this.data.setSeverity(quantitySeq);
        setData(this.data);
    }

    public interface OnChoosePickerListener {
        void onChoosePicker(SubForm.Risks.Accidents data, MediaPickerView mediaPicker);
    }

    public interface OnDeleteListener {
        void onDelete(AccidentItemView view);
    }
}
