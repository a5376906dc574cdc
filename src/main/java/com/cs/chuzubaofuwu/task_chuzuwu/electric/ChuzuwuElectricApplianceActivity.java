/*
 * Lets the user answer the electrical-equipment hazard items passed in through the intent, then
 * save the form. Each TypeItems becomes a FormExecuteItem row. A tap opens either a cascading
 * selector built from the item's answer JSON (choice_more_question) or a plain list dialog
 * (choice_question). The listener classes write the chosen answer and score back through
 * buildAnswerMap, updateItem and createItem, all of which share the adapter and form fields. The
 * add button reuses the form's multi-choice template with position -1 so that a new row is
 * appended. The save menu posts to the report service and closes the screen when ret is 0.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.electric;

import app.api.domain.ApiDomain;
import app.dialog.CommonDialogs;
import app.request.HttpRequest;
import app.resource.DrawableIds;
import app.resource.LayoutRes2;
import app.resource.ViewIds;
import app.resource.ViewIds2;
import app.util.StringUtils;
import app.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk.BasicForm;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk.FormExecuteItem;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.linkageselector.Selector;
import com.cs.linkageselector.SelectorDialog;
import com.cs.linkageselector.SelectorTab;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电气隐患配套设备
 */
public class ChuzuwuElectricApplianceActivity extends
        BaseToolbarActivity
        implements FlexibleAdapter.OnItemClickListener,
        FormExecuteItem.ItemSelectionListener<BasicForm.Forms.TypeItems>,
        ResultListener {


    /**
     * Package-private so that ElectricSelectListener can append rows and read the row count.
     */
    BaseListFlexAdapter<FormExecuteItem> adapter;
    private RecyclerView recyclerView;
    private CzbTasks tasks;
    /**
     * Form received as the "data" extra; its TypeItems fill the list and supply the template used
     * by onClickAdd and createItem.
     */
    private BasicForm.Forms form;


    /**
     * Flattens the levels into one list of selectors, one for each entry of every level except the
     * last. Each of these selectors gets the whole next level as its children, not a subset tied
     * to that parent. For example, levels [A,B], [C], [D,E] give A→[C], B→[C], C→[D,E]. A
     * single-level list gives an empty result.
     */
    private List<Selector> buildSelectorList(List<List<ChooseData.Child>> list) {
        int level = list.size();
        List<Selector> selectors = new ArrayList<>();
        for (int i = 0; i < level; i++) {
            if (i < level - 1) {
                List<ChooseData.Child> parentNodeList = list.get(i);
                List<ChooseData.Child> childList = list.get(i + 1);
                int size = parentNodeList.size();
                for (int j = 0; j < size; j++) {
                    ChooseData.Child parentChild = parentNodeList.get(j);
                    Selector selector = new Selector();
                    selector.setData(parentChild);
                    selector.setName(parentChild.getName());
                    // Builds fresh Selector objects for each parent, so parents never share child
                    // instances.
                    selector.setList(buildChildSelectors(childList));
                    selectors.add(selector);
                }
            }
        }
        return selectors;
    }

    /**
     * Wraps each Child as a leaf Selector whose data is the Child itself; buildAnswerMap later
     * reads the score from that data. A null level yields null rather than an empty list.
     */
    private ArrayList<Selector> buildChildSelectors(List<ChooseData.Child> childList) {
        if (childList == null) {
            return null;
        }
        int size = childList.size();
        ArrayList<Selector> selectors = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ChooseData.Child child = childList.get(i);
            Selector selector = new Selector();
            selector.setName(child.getName());
            selector.setData(child);
            selectors.add(selector);
        }
        return selectors;
    }

    /**
     * Joins the chosen path's names with "/" and the scores of Child-backed selectors with "|".
     * For example, X (score 2) then Y (score 3) gives final_answer "X/Y" and final_score "2|3".
     * Selectors whose data is not a Child add a name but no score.
     */
    final Map<String, String> buildAnswerMap(List<Selector> list) {
        if (list == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        int size = list.size();
        StringBuffer finalAnswer = new StringBuffer();
        StringBuffer finalScore = new StringBuffer();
        for (int i = 0; i < size; i++) {
            Selector selector = list.get(i);
            finalAnswer.append(selector.getName());
            finalAnswer.append("/");
            if (selector.getData() instanceof ChooseData.Child) {
                finalScore.append(((ChooseData.Child) selector.getData()).getScore());
                finalScore.append("|");
            }
        }
        // Removes the trailing separator, if any: a path whose selectors hold no Child leaves the
        // score empty.
        if (finalAnswer.length() > 0) finalAnswer.deleteCharAt(finalAnswer.length() - 1);
        if (finalScore.length() > 0) finalScore.deleteCharAt(finalScore.length() - 1);
        map.put("final_answer", finalAnswer.toString());
        map.put("final_score", finalScore.toString());
        return map;
    }



    private void initViews() {
        BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
        // 设置导航按钮图标
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        this.setToolbarConfig(toolbarOptions);

        Intent intent = getIntent();
        // Both extras must be present: tasks is needed for saving and form for loading items and
        // for the add button.
        tasks = intent.getParcelableExtra("tasks");
        form = (BasicForm.Forms) intent.getSerializableExtra("data");
        recyclerView = findViewById(ViewIds.recyclerview);
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.addListener(this);
    }


    private void loadFormItems() {
        List<BasicForm.Forms.TypeItems> items = form.getTypeItems();
        // A null or empty item list gives a count of zero, so no rows are added.
        int size = StringUtils.isNotEmpty(items) ? items.size() : 0;
        for (int i = 0; i < size; i++) {
            BasicForm.Forms.TypeItems typeItems = items.get(i);
            // The activity is passed as the ItemSelectionListener, so row selections come back
            // through onItemSelected.
            FormExecuteItem executeItem = new FormExecuteItem(typeItems, this);
            adapter.addItem(executeItem);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Sends the service type, the task id and the answered rows as fire_json_data, in list order;
     * rows added here have no task item id yet and carry their question and the form's type id.
     */
    private void saveForm() {
        final HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("service_type", tasks.getService_type());
        params.put("task_id", tasks.getObject_id());
        JSONArray answers = new JSONArray();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            BasicForm.Forms.TypeItems row = adapter.getItem(i).getItem();
            if (row.getFinalResult() != null) {
                try {
                    answers.put(new JSONObject().put("task_item_id", row.getTaskItemId())
                            .put("type_id", form.getTypeId()).put("question", row.getQuestion())
                            .put("final_result", row.getFinalResult()).put("final_score", row.getFinalScore()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        params.put("fire_json_data", answers.toString());
        String url = ApiDomain.resolveDomain("/report/save_form_item");
        RawPostTask task = new RawPostTask(this, url);
        request.execute(params, task);
        request.setListener(this);
    }



    /**
     * Position -1 tells ElectricSelectListener to create and append a new row instead of updating
     * an existing one.
     */
    public void onClickAdd(View view) {
        BasicForm.Forms.TypeItems choiceMoreQuestion = BasicForm.Forms.findChoiceMoreQuestion(form.getTypeItems());
        showSelector(choiceMoreQuestion, -1);
    }


    public static void launch(Context context, CzbTasks tasks, BasicForm.Forms item) {
        Intent intent = new Intent(context, ChuzuwuElectricApplianceActivity.class);
        intent.putExtra("tasks", tasks);
        intent.putExtra("data", item);
        intent.putExtra("title", item.getTypeName());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.chuzuwu_electric_appliance);
        initViews();
        loadFormItems();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(ViewIds2.save, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            saveForm();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog tab comes from the item's answer JSON. The position and item travel inside the
     * completion listener, so the result goes back to the right row.
     */
    private void showSelector(BasicForm.Forms.TypeItems choiceMoreQuestion, int position) {

        SelectorTab tab = buildSelectorTab(choiceMoreQuestion.getAnswerJson());
        SelectorDialog.SelectorDialogBuilder dialog = SelectorDialog.builder();
        dialog.setContext(this);
        dialog.setTab(tab);
        dialog.setTitle(choiceMoreQuestion.getQuestion());
        dialog.setCompleteListener(new ElectricSelectListener(this, position, choiceMoreQuestion));
        dialog.show();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        FormExecuteItem executeItem = adapter.getItem(position);
        final BasicForm.Forms.TypeItems typeItems = executeItem.getItem();
        String questionType = typeItems.getQuestionType();
        // Only the two choice types open a dialog; any other question type ignores the tap.
        switch (questionType) {
            case "choice_more_question":
                showSelector(typeItems, position);
                break;
            case "choice_question":
                showChoiceDialog(typeItems, position);
                break;
        }
        return false;
    }

    @Override
    public void onItemSelected(int position, BasicForm.Forms.TypeItems item) {
        adapter.removeItem(position);
        adapter.notifyDataSetChanged();
    }


    /**
     * A ret of 0 shows success, posts "action_chuzuwu_basic" with an empty payload, and closes the
     * screen. Any other code shows a failure toast. A response without ret is ignored.
     */
    @Override
    public void onSuccess(Map<String, Object> respMap) {
        String responseCodeKey = "ret";
        if (respMap.containsKey(responseCodeKey)) {
            String responseCode = respMap.get(responseCodeKey).toString();
            if (Integer.parseInt(responseCode) == 0) {
                ToastUtils.show(this, "保存成功！");
                resourceRegistry.post("action_chuzuwu_basic", "");
                finish();
            } else {
                ToastUtils.show(this, "保存失败！");
            }
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }


    /**
     * Builds one top-level selector per ChooseData, named after it and holding the flattened
     * selectors from buildSelectorList. A null root list gives an empty tab.
     */
    private ArrayList<Selector> buildTabSelectors(List<ChooseData> rootData) {
        ArrayList<Selector> selectors = new ArrayList<>();
        int size = rootData == null ? 0 : rootData.size();
        for (int i = 0; i < size; i++) {
            ChooseData chooseData = rootData.get(i);
            ArrayList<Selector> tabSelectors = (ArrayList<Selector>) buildSelectorList(chooseData.getList());
            Selector selector = new Selector();
            selector.setData(chooseData);
            selector.setList(tabSelectors);
            selector.setName(chooseData.getName());
            selectors.add(selector);
        }
        return selectors;
    }


    /**
     * The answer and answerScore lists are used as parallel arrays: the tapped index selects from
     * both.
     */
    private void showChoiceDialog(BasicForm.Forms.TypeItems typeItems, int position) {
        List<String> items = typeItems.getAnswer();
        List<String> scores = typeItems.getAnswerScore();
        CommonDialogs.showListDialog(this, "请选择", items,
                new ChoiceItemClickListener(this, typeItems, position, items, scores)
        );
    }


    /**
     * Updates the TypeItems object in place and redraws only that row.
     */
    final void updateItem(BasicForm.Forms.TypeItems typeItems, int position, String answer, String score) {
        typeItems.setFinalResult(answer);
        typeItems.setFinalScore(score);
        adapter.notifyItemChanged(position);
    }

    /**
     * Builds a new choice_more_question row. It takes its answer JSON and status from the template
     * that findChoiceMoreQuestion returns. The current time in milliseconds serves as the risk
     * item id, so rows added in the same millisecond would share an id.
     */
    final BasicForm.Forms.TypeItems createItem(String selectName, String answer, String score) {
        BasicForm.Forms.TypeItems typeItems = new BasicForm.Forms.TypeItems();
        typeItems.setQuestionType("choice_more_question");
        typeItems.setRiskItemId(System.currentTimeMillis());
        typeItems.setQuestion(selectName);
        BasicForm.Forms.TypeItems choiceMoreQuestion = BasicForm.Forms.findChoiceMoreQuestion(form.getTypeItems());
        typeItems.setAnswerJson(choiceMoreQuestion.getAnswerJson());
        typeItems.setStatus(choiceMoreQuestion.getStatus());

        typeItems.setFinalResult(answer);
        typeItems.setFinalScore(score);
        return typeItems;
    }

    private SelectorTab buildSelectorTab(List<ChooseData> rootData) {
        SelectorTab tab = new SelectorTab();
        tab.setTitle("请选择");
        tab.setList(buildTabSelectors(rootData));
        return tab;
    }






}
