/*
 * Adds a new on-site hazard record or edits an existing one, then posts it to the server. onCreate
 * sets the layout, finds the views and applies length limits, attaches text watchers, and then
 * loadData fills the form. The data comes from a ZfSceneRiskInEdit extra, or from a new object
 * that carries only the task id. The position extra picks the endpoint: -1 posts a new record and
 * any other value edits one. Saving checks the description and classification, copies the form
 * into sceneRisk and uploads it. The classification is written into sceneRisk separately, when the
 * classify search returns under request code 103.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import app.util.StringUtils;
import app.util.ToastUtils;
import app.resource2.ArrayRes;
import app.resource2.DrawableRes;
import app.resource2.ItemRes;
import app.resource2.LayoutRes2;
import app.resource2.StringRes;
import app.resource2.ViewIds;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.classify.route.ClassifyRouter;
import app.dialog.CommonDialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.cs.commonview.base.BaseEditActivity;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.view.picker.MediaPickerView;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.FormSubTitleView;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger.HiddenGradeFormatter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZfAddAndEditSceneRiskActivity extends BaseEditActivity{

    private VoiceSpeehEditText descEdit;
    private ChooseView classifyView;
    FormSubTitleView nameNumView;
    ChooseView levelView;
    private VoiceSpeehEditText addressEdit;
    private MediaPickerView photoPicker;
    private VoiceSpeehEditText rectifyEdit;

    /**
     * Turns null into "" so the form fields never receive null from a record that has no value
     * yet.
     */
    private String nonNullString(String raw) {
        return TextUtils.isEmpty(raw) ? "" : raw;
    }



    /**
     * Runs as the save action and stops at the first failed check with a toast, so nothing is sent
     * unless both the description and the classification are filled.
     */
    private void validateAndSave() {
        if (TextUtils.isEmpty(descEdit.getText().toString())) {
            ToastUtils.show(getString(StringRes.write_risk_des_name));
            return;
        }
        if (TextUtils.isEmpty(classifyView.getValue())) {
            ToastUtils.show(getString(StringRes.choose_classify_null));
            return;
        }

        // The level is taken from the view's tag and not its label, and the tag's string form must
        // parse as an int or parseInt throws.
        sceneRisk.setHiddenTroubleGrade(Integer.parseInt(levelView.getTag().toString()));
        sceneRisk.setQuestion(descEdit.getText().toString());
        sceneRisk.setDescription(rectifyEdit.getText().toString());
        sceneRisk.setDiscoveredAddress(addressEdit.getText().toString());
        // Classification is not copied here because onActivityResult already stored its id and
        // name on sceneRisk.
        sceneRisk.setAttachmentId(collectImageIds());
        saveToServer();
    }

    private ZfSceneRiskInEdit buildSceneRisk(){
        // A new record gets task id 0 when the tasksId extra is missing.
        long tasksId = getIntent().getLongExtra("tasksId", 0);
        ZfSceneRiskInEdit sceneRiskInEdit = new ZfSceneRiskInEdit();
        sceneRiskInEdit.setTaskId(tasksId);
        return sceneRiskInEdit;
    }

    /**
     * The picker's uploaded image ids are joined with commas into the single attachment_ids value.
     */
    private String collectImageIds(){
        List<String> imageIds = photoPicker.getImagesAdapter().getIds();
        return StringUtils.join(imageIds, ",");
    }

    private void initViews() {

        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setTitle2(getString(getIntent().getIntExtra("position", -1) != -1 ? StringRes.title_edit_scene : StringRes.title_add_scene));
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        setToolbarConfig(options);

        descEdit = this.findViewById(ViewIds.risk_des);
        classifyView = this.findViewById(ViewIds.risk_type);
        levelView = this.findViewById(ViewIds.risk_level);
        addressEdit = this.findViewById(ViewIds.discovered_address);
        rectifyEdit = this.findViewById(ViewIds.rectify);
        nameNumView = this.findViewById(ViewIds.tv_name_num);
        photoPicker = this.findViewById(ViewIds.photo_picker);
        // The limit fields are declared further down, but field initializers run before onCreate,
        // so these calls see 1200, 4000 and 40.
        setupLengthLimit(descEdit, descMaxLength);
        setupLengthLimit(rectifyEdit, rectifyMaxLength);
        setupLengthLimit(addressEdit, addressMaxLength);
        initPhotoPicker();
    }

    /**
     * The LengthFilter blocks input past maxLength, and the counter starts at "0/max", for example
     * "0/40" for the address.
     */
    private void setupLengthLimit(VoiceSpeehEditText editText, int maxLength) {
        editText.setVoiceImage(DrawableRes.icon_fm_voice);
        editText.getEditView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.getXrestrictionhint().setText("0/" + maxLength);
        editText.getXrestrictionhint().setVisibility(View.VISIBLE);
    }
    /**
     * The single object the form is loaded from and copied into before upload; it also receives
     * the classification directly from the search result.
     */
    private ZfSceneRiskInEdit sceneRisk;
    private String originalClassify;
    /**
     * -1 marks a new record; any other value is the list row being edited and selects the edit
     * endpoint.
     */
    private int position;
    private void loadData() {
        // loadData uses the views found in initViews, so it must run after that call, as
        // onCreate does.
        sceneRisk = getIntent().hasExtra("riskInEdit") ? (ZfSceneRiskInEdit) getIntent().getParcelableExtra("riskInEdit") : buildSceneRisk();
        position = getIntent().getIntExtra("position", -1);
        originalClassify = sceneRisk.getClassify() == null ? "" : sceneRisk.getClassify();
        photoPicker.setData(sceneRisk.getAttachment());

        descEdit.setText(nonNullString(sceneRisk.getQuestion()));
        addressEdit.setText(nonNullString(sceneRisk.getDiscoveredAddress()));
        classifyView.setValue(sceneRisk.getClassify() == null ? "" : sceneRisk.getClassify());
        rectifyEdit.setText(nonNullString(sceneRisk.getDescription()));
        // The label shows the level name, while the tag keeps the raw grade that validateAndSave
        // parses back on save.
        levelView.setValue(HiddenGradeFormatter.getRiskLevelName(this, sceneRisk.getHiddenTroubleGrade()));
        levelView.setTag(sceneRisk.getHiddenTroubleGrade());
    }

    private void bindTextWatchers() {
        addTextWatcher(descEdit, descMaxLength);
        addTextWatcher(rectifyEdit, rectifyMaxLength);
        addTextWatcher(addressEdit, addressMaxLength);
    }

    private void initPhotoPicker() {
        // Allows at most 4 images and passes the upload endpoint to the picker as its tag.
        photoPicker.setImageMaxCount(4);
        photoPicker.setPickerTag(ApiDomain.resolveDomain("/upload"));
        photoPicker.setCountListener(new ImageCountListener(this)).initPresenter();
    }

    private void addTextWatcher(VoiceSpeehEditText editText, int maxLength) {
        editText.getEditView().addTextChangedListener(new TextLengthWatcher(this, editText, maxLength));
    }

    // A missing original value counts as empty text
    private boolean isSameText(String editedText, String originalText) {
        // A null edited text never matches: for example, "" against a null original is the same,
        // but null against "" is treated as changed.
        if (originalText == null) {
            originalText = "";
        }

        if (editedText == null) {
            return false;
        }
        if (originalText == null) {
            return false;
        } else if (!editedText.equals(originalText)) {
            return false;
        }
        return true;
    }

    /**
     * Only the description and classification are compared, so leaving after changing only the
     * address, rectification, level or photos shows no warning.
     */
    private boolean isChanged() {
        if (!isSameText(descEdit.getText().toString(), sceneRisk.getQuestion())){
            return true;
        }
        // A missing classification compares as "", which matches an untouched empty chooser.
        String classifyName = originalClassify;
        if (!(classifyView.getValue().equals(classifyName))) {
            return true;
        }
        return false;
    }

    /**
     * Edit mode sends task_item_id to edit_scene_task and add mode sends task_id to
     * add_scene_task; every other field is the same in both modes.
     */
    private void saveToServer() {
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        String link = null;
        if (position != -1) {
            link = "/gov_report/edit_scene_task";
            params.put("task_item_id", sceneRisk.getTaskItemId());
        } else {
            link = "/gov_report/add_scene_task";
            params.put("task_id", sceneRisk.getTaskId());
        }
        RawPostTask rawPostTask = new RawPostTask(this, ApiDomain.resolveDomain(link));
        params.put("question", sceneRisk.getQuestion());
        params.put("hidden_trouble_grade", sceneRisk.getHiddenTroubleGrade());
        params.put("classify", sceneRisk.getClassify());
        params.put("classify_id", sceneRisk.getClassifyId());
        params.put("discovered_address", sceneRisk.getDiscoveredAddress());
        params.put("attachment_ids", sceneRisk.getAttachmentId());
        params.put("description", sceneRisk.getDescription());

        request.execute(params, rawPostTask);
        // UploadResultListener receives the server reply for both add and edit.
        request.setListener(new UploadResultListener(this));
    }

    @Override
    public void finish() {
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    protected String getWarningMessage() {
        return isChanged() ? getString(StringRes.dialog_create_warning) : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 103 is the classify search started by onClickChooseClassify; its id (0 when
        // absent) and name go straight into sceneRisk. All other codes are passed to the photo
        // picker.
        if (isValidResultCode(resultCode)) {
            if (requestCode == 103) {
                long classifyId = data.getLongExtra("classifyId", 0l);
                String classifyName = data.getStringExtra("classifyName");
                classifyView.setValue(classifyName);
                sceneRisk.setClassifyId(classifyId);
                sceneRisk.setClassify(classifyName);
            }else{
                photoPicker.onActivityResult(requestCode, resultCode, data);
            }
        }
        // The base class receives every result, including those handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClickChooseClassify(View view) {
        ClassifyRouter.openClassifySearch(this, 103);
    }

    public void onClickChooseLevel(View view) {
        // The options come from the risk_level string array, and ItemSelectListener receives the
        // same array to resolve the pick.
        String[] levels = this.getResources().getStringArray(ArrayRes.risk_level);
        CommonDialogs.showListDialog(this, "请选择", Arrays.asList(levels),new ItemSelectListener(this, levels));
    }

    private int rectifyMaxLength = 4000;
    private int descMaxLength = 1200;
    private int addressMaxLength = 40;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutRes2.zf_add_and_edit_scene_risk_activity);
        initViews();
        bindTextWatchers();
        loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(ItemRes.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            validateAndSave();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the screen to edit an existing record; the third argument is stored as the row
     * position, and the result comes back under request code 12.
     */
    public static final void start(Activity activity, ZfSceneRiskInEdit sceneRisk, int position) {
        Intent starter = new Intent(activity, ZfAddAndEditSceneRiskActivity.class);
        starter.putExtra("riskInEdit", sceneRisk);
        starter.putExtra("position", position);
        activity.startActivityForResult(starter, 12);
    }

    /**
     * Opens the screen for a new record of the given task; callers pass -1 so that add mode is
     * used.
     */
    public static final void startWithTaskId(Activity activity, long tasksId, int position) {
        Intent starter = new Intent(activity, ZfAddAndEditSceneRiskActivity.class);
        starter.putExtra("tasksId", tasksId);
        starter.putExtra("position", position);
        activity.startActivityForResult(starter, 12);
    }

}
