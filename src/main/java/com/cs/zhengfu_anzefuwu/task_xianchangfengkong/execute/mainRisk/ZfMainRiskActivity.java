/*
 * Edits one main risk record: its name, description, discovery address, up to four site photos and
 * a list of accident types, each with frequency, severity and check/rectify measures. It takes the
 * record from the "mainRisk" extra, or builds a fresh one when that extra is absent, and binds it
 * into the views in onCreate. View values are written back only in collectRisk, when Save is
 * chosen. Accident types come back from ChooseAccidentTypeActivity, are merged by updateAccidents
 * and redrawn by showAccidents. The adapter and risk.getSubmitClass().getAccidents() stay in the
 * same order, so deletion by position hits both, and the saved record is returned under the same
 * extra key.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseEditActivity;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.jeeancommon.ui.view.picker.MediaPickerView;
import com.cs.taskcommon.entity.AccidentType;
import com.cs.taskcommon.ui.chooseAccidentType.ChooseAccidentTypeActivity;
import com.google.gson.Gson;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.base.R;
import app.util.Md5Hasher;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.api.domain.ApiDomain;
import app.dialog.CommonDialogs;

public class ZfMainRiskActivity extends BaseEditActivity {
    /**
     * Request code that onActivityResult sends to the accident-type merge; every other request
     * code goes to the photo picker.
     */
    private static final int REQUEST_ACCIDENT_TYPE = 133;

    private RecyclerView recyclerView;
    TextView photoCountText;
    private MediaPickerView photoPicker;
    private Button chooseTypeButton;
    private VoiceSpeehEditText riskNameEdit;
    private VoiceSpeehEditText addressEdit;
    private VoiceSpeehEditText descEdit;

    /**
     * The record being edited; it is package-visible because DeleteClickListener removes accidents
     * from it directly.
     */
    ZfMainRisk risk;
    /**
     * isRiskChanged compares this against risk to decide whether to warn on leaving.
     */
    private ZfMainRisk originalRisk;
    /**
     * Holds one AccidentItem per entry of the record's accident list, in the same order;
     * DeleteClickListener relies on that to remove by position.
     */
    BaseListFlexAdapter<AccidentItem> adapter;

    /**
     * Character caps enforced both by an InputFilter and by the counter watcher.
     */
    private int nameMaxLength = 40;
    private int descMaxLength = 4000;

    /**
     * The "mainRisk" key must match the one read in initViews; passing a null risk opens an empty
     * new record.
     */
    public static void start(Activity activity, ZfMainRisk risk, int requestCode) {
        Intent intent = new Intent(activity, ZfMainRiskActivity.class);
        intent.putExtra("mainRisk", risk);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results accepted by isValidResultCode are handled; super is called in every case.
        if (isValidResultCode(resultCode)) {
            if (requestCode == REQUEST_ACCIDENT_TYPE) {
                if (data != null) {
                    // The chooser returns its selection under "data"; merging first and then
                    // redrawing from the merged list keeps the adapter in step with the record.
                    updateAccidents(data.getParcelableArrayListExtra("data"));
                    showAccidents(risk.getSubmitClass().getAccidents());
                }
            } else {
                // Any other request code is treated as belonging to the photo picker, which gets
                // the raw result.
                photoPicker.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void addMeasure(List<ZfMainRisk.SubmitClass.Accidents.Measure> measures, String category) {
        ZfMainRisk.SubmitClass.Accidents.Measure measure = new ZfMainRisk.SubmitClass.Accidents.Measure();
        // nanoTime gives the measure an oldId, which MeasureUtils.removeMeasure uses to find it
        // again.
        measure.setOldId(System.nanoTime());
        measure.setCategory(category);
        measures.add(measure);
    }

    private String joinAttachmentIds() {
        // Joins the uploaded attachment ids into one comma-separated string, so ids 11 and 12
        // become "11,12".
        return StringUtils.join(photoPicker.getImagesAdapter().getIds(), ",");
    }

    private void initViews() {
        final BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
        toolbarOptions.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle(getString(R.string.main_risk));
        setToolbarConfig(toolbarOptions);

        recyclerView = findViewById(R.id.recyclerview);
        adapter = new BaseListFlexAdapter<>(ZfMainRiskActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(ZfMainRiskActivity.this));
        recyclerView.setAdapter(adapter);

        photoPicker = findViewById(R.id.photo_picker);
        descEdit = findViewById(R.id.desc);
        addressEdit = findViewById(R.id.discovered_address);
        riskNameEdit = findViewById(R.id.risk_name);
        photoCountText = findViewById(R.id.tv_name_num);
        chooseTypeButton = findViewById(R.id.choose_accident_type);

        Intent intent = getIntent();
        // This is null when the screen was opened for a new record through start(..., null, ...).
        risk = intent.getParcelableExtra("mainRisk");

        if (risk == null) {
            risk = new ZfMainRisk();
            risk.setSubmitClass(new ZfMainRisk.SubmitClass());
            risk.setNotSubmitClass(new ZfMainRisk.NotSubmitClass());
            // A new record gets nanoTime as its oldId.
            risk.getSubmitClass().setOldId(System.nanoTime());
        }
        originalRisk = new Gson().fromJson(new Gson().toJson(risk), ZfMainRisk.class);
        // The name is capped at 40 characters and the description at 4000; the address field gets
        // only the voice icon and no cap.
        setLengthLimit(riskNameEdit, nameMaxLength);
        setLengthLimit(descEdit, descMaxLength);
        addressEdit.setVoiceImage(R.drawable.icon_fm_voice);
        initPhotoPicker();
    }

    private void setLengthLimit(VoiceSpeehEditText editText, int limit) {
        editText.setVoiceImage(R.drawable.icon_fm_voice);
        // The LengthFilter stops input past the limit, so the counter never goes beyond
        // limit/limit.
        editText.getEditView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
        // The counter starts at 0/limit, and LengthTextWatcher keeps it current afterwards.
        editText.getXrestrictionhint().setText("0/" + limit);
        editText.getXrestrictionhint().setVisibility(View.VISIBLE);
    }

    private void bindRisk() {
        // Assumes the submit and not-submit parts are both non-null; initViews and the list
        // screen's onItemClick make sure of this.
        riskNameEdit.setText(risk.getSubmitClass().getRiskName());
        descEdit.setText(risk.getSubmitClass().getRiskContent());
        addressEdit.setText(risk.getSubmitClass().getDiscoveredAddress());
        photoPicker.setData(risk.getNotSubmitClass().getAttachments());
        showAccidents(risk.getSubmitClass().getAccidents());
    }

    private void addLengthWatchers() {
        addLengthWatcher(riskNameEdit, nameMaxLength);
        addLengthWatcher(descEdit, descMaxLength);
    }

    private void addLengthWatcher(VoiceSpeehEditText editText, final int maxLength) {
        editText.getEditView().addTextChangedListener(new LengthTextWatcher(ZfMainRiskActivity.this, editText, maxLength));
    }

    private void initPhotoPicker() {
        // Four images at most; the "/4" text in PhotoCountListener matches this value.
        photoPicker.setImageMaxCount(4);
        photoPicker.setToken(ApiDomain.resolveDomain("/upload"));
        photoPicker.setCountListener(new PhotoCountListener(ZfMainRiskActivity.this)).initPresenter();
    }

    private boolean isRiskChanged() {
        // Serializes both records with Gson and compares their Md5Hasher hashes, so any differing
        // field in either the submit or the not-submit part makes the result true.
        String riskJson = new Gson().toJson(risk);
        String originRiskJson = new Gson().toJson(originalRisk);

        Md5Hasher md5Hasher = new Md5Hasher();
        return !md5Hasher.hash(riskJson).equals(md5Hasher.hash(originRiskJson));
    }

    private ZfMainRisk collectRisk() {
        // Copies the trimmed view text into the record in place and returns that same object, so
        // the edits are also visible through risk.
        risk.getSubmitClass().setRiskName(riskNameEdit.getText().toString().trim());
        risk.getSubmitClass().setRiskContent(descEdit.getText().toString().trim());
        risk.getSubmitClass().setDiscoveredAddress(addressEdit.getText().toString().trim());
        // The ids go into the submitted part as one joined string, while the full Attachment
        // objects stay in the not-submitted part, which bindRisk feeds back to the picker.
        risk.getSubmitClass().setAttachmentIds(joinAttachmentIds());
        ArrayList<Attachment> attachments = photoPicker.getImagesAdapter().getAttachments();
        risk.getNotSubmitClass().setAttachments(attachments);
        return risk;
    }

    private ArrayList<String> getAccidentIds(List<ZfMainRisk.SubmitClass.Accidents> accidentsList) {
        final ArrayList<String> ids = new ArrayList<>();
        // A null list gives an empty id list; each id is turned into a string before it is handed
        // to ChooseAccidentTypeActivity.
        int size = accidentsList != null ? accidentsList.size() : 0;
        for (int i = 0; i < size; ++i) {
            ids.add("" + accidentsList.get(i).getAccidentTypeId());
        }
        return ids;
    }

    /**
     * Rebuilds the accident list from the chooser's selection. Types no longer chosen are dropped,
     * newly chosen ones get one empty check measure and one empty rectify measure, and ones
     * already present keep their frequency, severity and measures. Example: old list {A assessed,
     * B} and new selection {A, C} give {A with its old values, C with two blank measures}.
     */
    private void updateAccidents(List<AccidentType> accidentTypeList) {
        int size = StringUtils.isNotEmpty(accidentTypeList) ? accidentTypeList.size() : 0;
        final List<ZfMainRisk.SubmitClass.Accidents> allAccidents = new ArrayList<>();
        for (int i = 0; i < size; ++i) {
            ZfMainRisk.SubmitClass.Accidents accidents = new ZfMainRisk.SubmitClass.Accidents();
            accidents.setAccidentTypeId(accidentTypeList.get(i).getId());
            accidents.setAccidentTypeName(accidentTypeList.get(i).getDictValue());

            List<ZfMainRisk.SubmitClass.Accidents.Measure> measures;
            if (StringUtils.isNotEmpty(accidents.getMeasures())) {
                measures = accidents.getMeasures();
            } else {
                measures = new ArrayList<>();
            }
            addMeasure(measures, MeasureCategory.CHECK);
            addMeasure(measures, MeasureCategory.RECTIFY);
            accidents.setMeasures(measures);
            allAccidents.add(accidents);
        }
        //沿用已评估过的事故类型的频率、严重度和措施
        List<ZfMainRisk.SubmitClass.Accidents> selectedAccidents = risk.getSubmitClass().getAccidents();
        int selectedAccidentsSize = StringUtils.isNotEmpty(selectedAccidents) ? selectedAccidents.size() : 0;
        for (int i = 0; i < allAccidents.size(); ++i) {
            for (int j = 0; j < selectedAccidentsSize; ++j) {
                // Entries are matched by accidentTypeId; the first match wins and the inner loop
                // stops.
                if (allAccidents.get(i).getAccidentTypeId() == selectedAccidents.get(j).getAccidentTypeId()) {
                    allAccidents.get(i).setFrequency(selectedAccidents.get(j).getFrequency());
                    allAccidents.get(i).setSeverity(selectedAccidents.get(j).getSeverity());
                    allAccidents.get(i).setMeasures(selectedAccidents.get(j).getMeasures());
                    break;
                }
            }
        }
        // Replaces the whole list, so callers must redraw with showAccidents afterwards.
        risk.getSubmitClass().setAccidents(allAccidents);
    }

    private void showAccidents(List<ZfMainRisk.SubmitClass.Accidents> accidentsList) {
        int size = StringUtils.isNotEmpty(accidentsList) ? accidentsList.size() : 0;
        // Clears and rebuilds every item, so item positions always equal indexes into
        // accidentsList.
        adapter.clear();
        for (int i = 0; i < size; ++i) {
            ZfMainRisk.SubmitClass.Accidents accident = accidentsList.get(i);
            AccidentItem accidentItem = new AccidentItem(ZfMainRiskActivity.this, accident);
            // Each item gets its own listener, which sends delete taps to confirmDelete.
            accidentItem.setDeleteListener(new AccidentDeleteListener(ZfMainRiskActivity.this));
            adapter.addItem(accidentItem);
        }
        adapter.notifyDataSetChanged();
    }

    final void confirmDelete(final int position) {
        // Nothing is removed until the user confirms; DeleteClickListener then removes this
        // position from both the adapter and the record.
        CommonDialogs.showConfirmDialog(ZfMainRiskActivity.this, "确认删除？", null, new DeleteClickListener(ZfMainRiskActivity.this, position));
    }

    /* 有未保存的修改时返回离开提示，否则返回 null */
    @Override
    protected String getWarningMessage() {
        return isRiskChanged() ? getString(R.string.dialog_create_warning) : null;
    }

    public void onClickChooseAccidentType(final View view) {
        // Passes the ids already on the record so the chooser receives the current selection.
        ChooseAccidentTypeActivity.start(ZfMainRiskActivity.this, getAccidentIds(risk.getSubmitClass().getAccidents()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zf_main_risk_activity);
        // initViews must run first, because it finds the views and sets risk, and both
        // addLengthWatchers and bindRisk use them.
        initViews();
        addLengthWatchers();
        bindRisk();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the Save item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shows a toast and returns true at the first accident whose severity or frequency is 0 or
     * 100; a null or empty list counts as fully assessed.
     */
    private boolean hasUnassessedAccident() {
        List<ZfMainRisk.SubmitClass.Accidents> accidents = risk.getSubmitClass().getAccidents();
        if (StringUtils.isNotEmpty(accidents)) {
            for (ZfMainRisk.SubmitClass.Accidents accident : accidents) {
                if (accident.getSeverity() == 0 || accident.getSeverity() == 100
                        || accident.getFrequency() == 0 || accident.getFrequency() == 100) {
                    ToastUtils.show("请进行风险评估！");
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.save) {

            // Returning false keeps the screen open so the flagged accident can be assessed.
            if (hasUnassessedAccident()) {
                return false;
            }

            Intent intent = new Intent();
            // collectRisk runs only here, so view edits reach the record only when Save gets past
            // the assessment check.
            intent.putExtra("mainRisk", collectRisk());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);

    }
}
