/*
 * Lists the answer items of one risk form for an evaluation task and records the answers picked.
 * onCreate only prepares the adapter and reads the "evaluate" extra, so the list stays empty until
 * a subclass calls request. request takes the forms from a "list" extra or fetches them by form
 * id, and addAdapter shows the items of the form at getPosition(), each filled with its cached
 * answer. A tap opens a single or multi choice dialog whose choice sets the item's conclusion and
 * score, caches them under the task and item ids, and redraws the list.
 */
package com.cs.thirdparty.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.cs.android.task.Task;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.adapter.DialogMultiAdapter;
import com.cs.common.base.BaseToolbarActivity;
import com.cs.common.handler.SpringViewHandler;
import com.cs.common.listener.OnPostListenter;
import com.cs.common.utils.DialogTools;
import com.cs.common.utils.StringUtils;
import com.cs.thirdparty.R;
import com.cs.thirdparty.adapter.item.EvaluatedFormItem;
import com.cs.thirdparty.entity.Evaluate;
import com.cs.thirdparty.entity.RiskForm;
import com.cs.thirdparty.entity.cache.EvaluatedFormCache;
import com.cs.thirdparty.task.GetEvaluatedFormTask;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 各种风险表现
 */

public abstract class BaseEvaluatedFormActivity extends BaseToolbarActivity implements FlexibleAdapter.OnItemClickListener{


    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    private BaseListFlexAdapter<EvaluatedFormItem> adapter;

    /**
     * The item from the last tap; changeConclusion and saveAnswer write to it, so they are reached
     * only through a dialog opened from onItemClick.
     */
    private EvaluatedFormItem evaluatedFormItem;

    protected Evaluate evaluate;//考评任务对象

    protected ArrayList<RiskForm> typeItemsList;

    private EvaluatedFormCache evaluatedFormCache = EvaluatedFormCache.getInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluated_form1);
        init();
    }

    private void init() {
        setTitleBulider(new Bulider()
                .title(getString(R.string.title_evaluated_form_1))
                .backicon(R.drawable.ic_arrow_back_white_24dp));
        adapter = new BaseListFlexAdapter<>(this);
        adapter.addListener(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Read once here; addAdapter and saveAnswer use this field's risk task id as the cache
        // key, so the extra must be present before any items are built.
        evaluate = getIntent().getParcelableExtra("evaluate");
    }

    protected void request(Evaluate evaluate) {
        // A "list" extra skips the fetch; the evaluate argument is used only on the fetch path,
        // for its form id.
        if (getIntent().hasExtra("list"))
        {
            typeItemsList = getIntent().getParcelableArrayListExtra("list");
            addAdapter();
        }else {
            initData(evaluate);
        }
    }

    private void initData(Evaluate evaluate) {
        SpringViewHandler handler = new SpringViewHandler(this);
        Map<String, Object> params = new HashMap<>();
        params.put("form_id", evaluate.getForm_id());
        Task task = new GetEvaluatedFormTask(this);
        handler.request(params, task);
        handler.setListener(new OnPostListenter() {
            @Override
            public void OnPostSuccess(final Map<String, Object> result) {
                // A null or empty result still reaches addAdapter, which then only refreshes the
                // view.
                typeItemsList = (ArrayList<RiskForm>) result.get("result");
                addAdapter();
            }

            @Override
            public void OnPostFail(Map<String, Object> result) {

            }
        });
    }

    /**
     * 子类实现
     * @return
     */
    protected abstract int getPosition();

    /**
     * getPosition() must be a valid index into typeItemsList, or get throws.
     */
    protected RiskForm getCurrentRiskForm() {
        return typeItemsList.get(getPosition());
    }

    private void addAdapter() {
        if (typeItemsList != null && typeItemsList.size() > 0) {
            List<RiskForm.TypeItems> items = getCurrentRiskForm().getType_items();
            List<EvaluatedFormItem> formsItem = new ArrayList<>();
            if (StringUtils.isNullList(items)) {
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    RiskForm.TypeItems item = items.get(i);
                    // The cached answer, keyed by the same task and item ids that saveAnswer
                    // writes, replaces the item's own AnswerData; the dialogs and isComplete call
                    // methods on it, so it has to be non-null.
                    RiskForm.TypeItems.AnswerData answerData = evaluatedFormCache.get(evaluate.getRisk_task_id(), item.getRisk_item_id());
                    item.setAnswerData(answerData);//设置缓存数据
                    formsItem.add(new EvaluatedFormItem(item,evaluate.getRisk_task_id()));
                }
                // Items are inserted at position 0, ahead of anything already in the adapter, and
                // nothing is removed first.
                adapter.addItems(0, formsItem);
            }
        }
        adapter.notifyDataSetChanged();
    }



    @Override
    public boolean onItemClick(View view, int position) {
        evaluatedFormItem = adapter.getItem(position);
        RiskForm.TypeItems data = evaluatedFormItem.getData();
        if (data.getType_tag() == 2) {//多选
            showMultiDialog(data);
        }else {//默认单选都是1 此处无其他类型
            showRadioDialog(data);
        }
        return false;
    }

    private void showRadioDialog(final RiskForm.TypeItems items) {
        final List<String> choices = items == null ? null : items.getAnswer();
        if (choices != null) {
            DialogTools.showListViewDialog(this, "请选择", choices,
                    new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The score is taken at the same index as the chosen answer, or 0 when
                            // no scores are given. For example, answers ["A","B"] with scores
                            // [5.0, 2.0] and a tap on B give conclusion "B" and score 2.0.
                            String conclusion = choices.get(position);//检查结论
                            List<Double> scores = items.getAnswer_score();
                            changeConclusion(conclusion, scores == null || scores.isEmpty() ? 0 : scores.get(position));
                        }
                    });
        }
    }

    private void showMultiDialog(final RiskForm.TypeItems items) {
        final List<String> choices = items.getAnswer();
        if (choices != null) {
            DialogTools.showMultiDialog(this, transformList(choices, items),
                    new DialogMultiAdapter.OnMultiClickListener() {
                        @Override
                        public void onMultiClick(List<DialogMultiAdapter.Multi> list) {
                            String conclusion = DialogMultiAdapter.Multi.getNames(list);//获取检查结论
                            double finalScore = getFinalScore(list); //获取最终得分
                            changeConclusion(conclusion, finalScore);
                        }
                    });
        }
    }

    /**
     * 多选选项转为Multi类型
     * @param choices
     * @return
     */
    public List<DialogMultiAdapter.Multi> transformList(List<String> choices,RiskForm.TypeItems items) {
        // Each answer becomes one option paired with the score at its index (0 without scores),
        // pre-checked if the saved conclusion names it. A null choices list returns null.
        List<Double> scores = items.getAnswer_score();
        List<DialogMultiAdapter.Multi> multis = null;
        if (choices != null) {
            multis = new ArrayList<>();
            int size = choices.size();
            for (int i = 0; i < size; i ++) {
                String mode = choices.get(i);
                DialogMultiAdapter.Multi multi = new DialogMultiAdapter.Multi(mode, scores == null || scores.isEmpty() ? 0d : scores.get(i));
                multi.setChecked(isChecked(items.getAnswerData().getConclusion(), mode));
                multis.add(multi);
            }
        }
        return multis;
    }

    /**
     * Example: a saved "A、AB" is wrapped to "、A、AB、". Mode "A" finds "、A、" and is checked, while
     * mode "B" finds no "、B、" and stays unchecked.
     */
    private boolean isChecked(String conclusion, String mode) {
        // The saved conclusion joins the chosen options with "、"; an option is pre-checked only if
        // it is one of them whole, not a part of another's text.
        return conclusion == null || mode == null ? false : ("、" + conclusion + "、").contains("、" + mode + "、");
    }

    /**
     * 获取多选最终得分
     * @param list
     * @return
     */
    public double getFinalScore(List<DialogMultiAdapter.Multi> list) {
        // Each option's data is parsed from its string form, so it must print as a number; 2.0 and
        // 3.5 sum to 5.5, and a null or empty list gives 0.
        double finalScore = 0;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i ++) {
                DialogMultiAdapter.Multi multi = list.get(i);
                finalScore += Double.parseDouble(multi.getData().toString());
            }
        }
        return finalScore;
    }

    /**
     * 设置检查结论和得分
     * @param conclusion
     * @param finalScore
     */
    private void changeConclusion(String conclusion, double finalScore) {
        // Changes the last tapped item's AnswerData in place, then caches it and redraws so the
        // row shows the new conclusion.
        RiskForm.TypeItems.AnswerData answerData = evaluatedFormItem.getData().getAnswerData();
        answerData.setConclusion(conclusion);
        answerData.setFinal_score(finalScore);
        saveAnswer(answerData);
        adapter.notifyDataSetChanged();
    }

    /**
     * 填写完题
     */
    private void saveAnswer(RiskForm.TypeItems.AnswerData answerData) {
        RiskForm.TypeItems data = evaluatedFormItem.getData();
        // Stored under the same ids that addAdapter looks up, so the answer returns whenever items
        // are rebuilt for this task.
        evaluatedFormCache.save(evaluate.getRisk_task_id(), data.getRisk_item_id(), answerData);//保存答案
        data.setAnswerData(answerData);//用于保存答案
    }

    /**
     * True when the adapter has no items; false at the first item with a null conclusion. An
     * empty-string conclusion counts as answered.
     */
    protected boolean isComplete() {
        List<EvaluatedFormItem> items = adapter.getCurrentItems();
        if (items != null) {
            int size = items.size();
            for (int i = 0; i < size; i ++) {
                EvaluatedFormItem item = items.get(i);
                RiskForm.TypeItems typeItem = item.getData();
                if (typeItem.getAnswerData().getConclusion() == null) {
                    return false;
                }
            }
        }
        return true;
    }
}
