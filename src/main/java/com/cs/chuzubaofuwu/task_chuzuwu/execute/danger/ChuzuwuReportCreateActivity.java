/*
 * Form screen for adding or editing one hidden-risk report on a task. onCreate fills the form from
 * a SceneRiskInEdit passed in the intent, or from a fresh one bound to the task, and then records
 * a digest of its Gson JSON. The classify chooser and the photo picker report back through
 * onSubResult, and the level dialog through RiskLevelClickListener. The choosers write into
 * riskInEdit and refresh the choice views. Saving validates the form and posts either an add or an
 * edit request. Leaving asks for confirmation when a digest of the edited state differs from the
 * recorded one.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.danger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import app.util.Md5Hasher;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.resource.ArrayIds;
import app.resource.DrawableIds;
import app.core.resource.LayoutIds;
import app.core.resource.MenuIds;
import app.resource.ViewIds;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.classify.route.ClassifyRouter;
import app.dialog.CommonDialogs;

import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.commonview.base.BaseEditActivity;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.view.picker.MediaPickerView;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.FormSubTitleView;
import com.cs.jeeancommon.ui.widget.form.counter.TextCounterWatcher;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChuzuwuReportCreateActivity extends BaseEditActivity
    implements MediaPickerView.CountListener {

  /**
   * Request code for the classify chooser opened by onChooseType; onSubResult matches on it.
   */
  private static final int REQ_CODE_CLASSIFY = 103;
  /**
   * Request code handed to the photo picker; onSubResult routes its result back to the picker.
   */
  private static final int REQ_CODE_IMAGE = 102;

  private VoiceSpeehEditText riskDescEdit;
  private VoiceSpeehEditText addressEdit;
  private ChooseView typeView;
  private ChooseView levelView;
  private VoiceSpeehEditText rectifyEdit;
  private FormSubTitleView titleView;
  private MediaPickerView photoPicker;
  private Md5Hasher digester = new Md5Hasher();
  /**
   * Baseline taken at the end of onCreate; isModified compares a fresh digest against it.
   */
  private String originalDigest;
  /**
   * Package-visible so RiskLevelClickListener can set the grade. It holds the classify and grade
   * chosen in dialogs, while the text fields are read straight from the views on submit.
   */
  SceneRiskInEdit riskInEdit;
  private CzbTasks tasks;

  /**
   * Maps null or empty text to an empty string, so setText never receives null.
   */
  private String valueOrEmpty(String value) {
    if (!StringUtils.isNotEmpty(value)) {
      return "";
    } else {
      return value;
    }
  }

  /**
   * A description and a chosen classify are both required, and a classify id of 0 means none was
   * picked. Nothing is sent when either is missing.
   */
  private void checkAndSubmit() {
    if (TextUtils.isEmpty(riskDescEdit.getText())) {
      ToastUtils.show("请输入隐患描述");
    } else if (riskInEdit.getClassifyId() == 0L) {
      ToastUtils.show("请选择隐患类型!");
    } else {
      submitReport();
    }
  }

  /**
   * Its task item id stays 0, which submitReport reads as a creation. tasks must already be read
   * from the intent, because the task's object id is taken here.
   */
  private SceneRiskInEdit newRiskInEdit() {
    SceneRiskInEdit risk = new SceneRiskInEdit();
    risk.setTaskId(tasks.getObject_id());
    risk.setCreatedAt(System.currentTimeMillis());
    return risk;
  }

  /**
   * Joins the uploaded attachment ids with commas; for example, ids 7 and 9 give "7,9".
   */
  private String joinImageIds() {
    List<String> ids = photoPicker.getImagesAdapter().getIds();
    return StringUtils.join(ids, ",");
  }

  private void initViews() {
    BaseToolbarActivity.ToolbarOptions options = new ToolbarOptions();
    options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
    options.setTitle("添加隐患");
    setToolbarConfig(options);
    Intent intent = getIntent();
    // Must run before newRiskInEdit below, which reads the task's object id.
    tasks = intent.getParcelableExtra("tasks");
    riskDescEdit = findViewById(ViewIds.risk_des);
    addressEdit = findViewById(ViewIds.discovered_address);
    typeView = findViewById(ViewIds.risk_type);
    levelView = findViewById(ViewIds.risk_level);
    rectifyEdit = findViewById(ViewIds.rectify);
    titleView = findViewById(ViewIds.tv_name_num);
    photoPicker = findViewById(ViewIds.photo_picker);
    // The picker allows at most four images, uploads to the /upload endpoint and reports count
    // changes to onCountChanged.
    photoPicker.setRequestCode(REQ_CODE_IMAGE)
        .setImageMaxCount(4)
        .setPickerTag(ApiDomain.resolveDomain("/upload"))
        .setCountListener(this)
        .initPresenter();
    // An existing report arrives as the riskInEdit extra when editing; otherwise a new one is
    // built for the task.
    if (!intent.hasExtra("riskInEdit"))
      riskInEdit = newRiskInEdit();
    else
      riskInEdit = intent.getParcelableExtra("riskInEdit");
    // The limits are 500 characters for the description, 40 for the address and 1000 for the
    // rectification note.
    setupLimitedInput(riskDescEdit, 500);
    setupLimitedInput(addressEdit, 40);
    setupLimitedInput(rectifyEdit, 1000);
    riskDescEdit.setText(valueOrEmpty(riskInEdit.getQuestion()));
    addressEdit.setText(valueOrEmpty(riskInEdit.getDiscoveredAddress()));
    rectifyEdit.setText(valueOrEmpty(riskInEdit.getDescription()));
  }

  // Compares a digest of the edited state with the digest taken in onCreate.
  private boolean isModified() {
    // Works on a clone, so riskInEdit itself is left untouched while the current form values are
    // applied.
    SceneRiskInEdit updated = (SceneRiskInEdit) riskInEdit.clone();
    // Only a change in the number of attachments brings the picker's list into the clone; for
    // example, 2 stored and 3 in the picker sets the picker's list.
    int originalCount = riskInEdit.getAttachment() != null ? riskInEdit.getAttachment().size() : 0;
    if (photoPicker.getImagesAdapter().getAttachments().size() != originalCount) {
      updated.setAttachment(photoPicker.getImagesAdapter().getAttachments());
    }
    // Non-empty text replaces the stored value, and an empty field keeps the stored one.
    if (!"".equals(this.addressEdit.getText().toString())) {
      updated.setDiscoveredAddress(addressEdit.getText().toString());
    }
    if (!"".equals(riskDescEdit.getText().toString())) {
      updated.setQuestion(riskDescEdit.getText().toString());
    }
    if (!"".equals(rectifyEdit.getText().toString())) {
      updated.setDescription(rectifyEdit.getText().toString());
    }
    // Uses the same Gson serialisation as onCreate, so unchanged state hashes to the same digest.
    String json = new Gson().toJson(updated);
    return !originalDigest.equals(digester.hash(json));
  }

  private void loadPhotos() {
    photoPicker.setData(riskInEdit.getAttachment());
  }

  /**
   * Shows the classify name, or empty text when it is null, and the grade's text from
   * SceneRiskAdapter.getRiskLevelText. It is called after every choice change.
   */
  final void refreshChoices() {
    String classify = riskInEdit.getClassify() != null ? riskInEdit.getClassify() : "";
    typeView.setValue(classify);
    int level = riskInEdit.getHiddenTroubleGrade();
    levelView.setValue(SceneRiskAdapter.getRiskLevelText(this, level));
  }

  private void submitReport() {
    HttpRequest request = new HttpRequest(this);
    Map<String, Object> valueMap = new HashMap<>();
    RawPostTask postTask;
    // A nonzero task item id marks an existing report, which goes to the edit endpoint together
    // with that id. Zero means a new report for the add endpoint.
    boolean notCreation = riskInEdit.getTaskItemId() != 0L;
    if (notCreation) {
      valueMap.put("task_item_id", riskInEdit.getTaskItemId());
      postTask = new RawPostTask(this, ApiDomain.resolveDomain("/report/edit_scene_task"));
    } else {
      postTask = new RawPostTask(this, ApiDomain.resolveDomain("/report/add_scene_task"));
    }
    // Optional fields are sent only when present: attachment ids when at least one is uploaded,
    // and the address and rectify remark (stored as the description the
    // screens show) when they are non-empty.
    if (photoPicker.getImagesAdapter().getIds().size() > 0) {
      valueMap.put("attachment_id", joinImageIds());
    }
    if (!"".equals(addressEdit.getText().toString())) {
      valueMap.put("discovered_address", addressEdit.getText().toString());
    }
    if (!"".equals(rectifyEdit.getText().toString())) {
      valueMap.put("description", rectifyEdit.getText().toString());
    }
    // classify, classify_id and the grade come from riskInEdit as set by the choosers, while
    // question is read from the field.
    valueMap.put("classify_id", riskInEdit.getClassifyId());
    valueMap.put("task_id", tasks.getObject_id());
    valueMap.put("classify", riskInEdit.getClassify());
    valueMap.put("hidden_trouble_grade", riskInEdit.getHiddenTroubleGrade());
    valueMap.put("question", riskDescEdit.getText().toString());
    request.setRequest(valueMap, postTask);
    // ReportSubmitCallback closes the form with RESULT_OK on success.
    request.execute(new ReportSubmitCallback(this));
  }

  @Override protected String getWarningMessage() {
    // Returns the exit warning only when isModified reports a change, otherwise null.
    return isModified() ? "如果退出编辑的内容将丢失，确定要退出？" : null;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * The item at position p in the risk_level array becomes grade p + 1 through
   * RiskLevelClickListener.
   */
  public void onChooseLevel(View view) {
    List<String> txtList =
        Arrays.asList(getResources().getStringArray(ArrayIds.risk_level));
    AdapterView.OnItemClickListener click =
        new RiskLevelClickListener(this);
    CommonDialogs.showListDialog(this, "请选择", txtList, click);
  }

  /**
   * The chosen classify comes back to onSubResult under REQ_CODE_CLASSIFY.
   */
  public void onChooseType(View view) {
    ClassifyRouter.openChooseClassifyType(this, ApiDomain.resolveDomain("/classify/search"),
        REQ_CODE_CLASSIFY);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.chuzuwu_form_add_item_activity);
    setResultEnabled(true);
    initViews();
    refreshChoices();
    loadPhotos();
    // The digest is taken after the views are filled, over riskInEdit as it was passed in or
    // created, and is the baseline for isModified.
    String json = new Gson().toJson(riskInEdit);
    originalDigest = digester.hash(json);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(MenuIds.save, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Save validates and submits, and the call still falls through to the base handler.
    if (item.getItemId() == ViewIds.save) {
      checkAndSubmit();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Starts the form with request code 101, which ChuzuwuReportExeListActivity checks in
   * onSubResult to reload its list. Passing null as data opens the form for a new report.
   */
  public static void start(Activity activity, CzbTasks tasks, SceneRiskInEdit data) {
    Intent intent = new Intent(activity, ChuzuwuReportCreateActivity.class);
    intent.putExtra("tasks", tasks);
    if (data != null) intent.putExtra("riskInEdit", data);
    activity.startActivityForResult(intent, 101);
  }

  public static void start(Activity activity, CzbTasks tasks) {
    start(activity, tasks, null);
  }

  private void setupLimitedInput(VoiceSpeehEditText editText, int maxLength) {
    editText.setVoiceImage(DrawableIds.icon_fm_voice);
    editText.getEditView().setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
    // The counter starts at 0/max, and TextCounterWatcher keeps it updated as the text changes.
    editText.getXrestrictionhint().setText("0/" + maxLength);
    editText.getXrestrictionhint().setVisibility(View.VISIBLE);
    editText.getEditView().addTextChangedListener(
        new TextCounterWatcher(editText.getEditView(),
            editText.getXrestrictionhint(), maxLength));
  }

  @Override protected void onSubResult(int requestCode, Intent data) {
    if (requestCode == REQ_CODE_CLASSIFY) {
      // The classify id defaults to 0 when the extra is absent, which checkAndSubmit then treats
      // as not chosen.
      long id = data.getLongExtra("classifyId", 0);
      String name = data.getStringExtra("classifyName");
      riskInEdit.setClassify(name);
      riskInEdit.setClassifyId(id);
      refreshChoices();
    } else if (requestCode == REQ_CODE_IMAGE) {
      // Image results are always passed to the picker as RESULT_OK.
      photoPicker.onActivityResult(requestCode, Activity.RESULT_OK, data);
    } else {
      super.onSubResult(requestCode, data);
    }
  }

  @Override public void onCountChanged(int size, int lastCount) {
    // Shows the current count out of the four-image limit, e.g. 现场照片（2/4）.
    titleView.setTitle("现场照片（" + size + "/4）");
  }
}
