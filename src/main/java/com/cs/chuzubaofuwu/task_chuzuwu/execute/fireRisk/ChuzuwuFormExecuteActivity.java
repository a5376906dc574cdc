/*
 * Lets the user answer each question of one form and send the answers to the save endpoint. The
 * form arrives as a Serializable Forms extra, and each of its TypeItems becomes a FormExecuteItem
 * row. Picking a row opens a list dialog, and ChoiceClickListener writes the choice back into that
 * TypeItems. Unsaved changes are found by hashing the answer JSON right after the rows load and
 * comparing that with a fresh hash when the user leaves. A successful save posts
 * "action_chuzuwu_basic" so the form list reloads, then closes this screen.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk;

import app.base.R;
import app.util.Md5Hasher;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.dialog.CommonDialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseEditActivity;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChuzuwuFormExecuteActivity extends BaseEditActivity implements FlexibleAdapter.OnItemClickListener, ResultListener {

    private CzbTasks tasks;
    /**
     * Package-visible so ChoiceClickListener can refresh the row it changed.
     */
    BaseListFlexAdapter<FormExecuteItem> adapter;
    RecyclerView recyclerView;
    private BasicForm.Forms form;

    private Md5Hasher hasher = new Md5Hasher();
    /**
     * Despite the name, this holds the hasher's output for the answer JSON taken in onCreate, not
     * the JSON text.
     */
    private String originalJson;

    // 已作答的题目转成 JSON 数组
    private String buildFormJson() {
        // Reads the TypeItems that the rows wrap, the same objects the choice dialog updates, so
        // the JSON follows the user's picks. With nothing answered the result is "[]"; with three
        // questions of which only the second is answered, it is a one-element array.
        int size = adapter.getItemCount();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < size; i++) {
            FormExecuteItem item = adapter.getItem(i);
            BasicForm.Forms.TypeItems questionItem = item.getItem();
            if (questionItem.getFinalResult() == null) {
                continue;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("task_item_id", questionItem.getTaskItemId());
                jsonObject.put("final_result", questionItem.getFinalResult());
                jsonObject.put("final_score", questionItem.getFinalScore());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * 初始化组件
     */
    private void initViews() {
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setToolbarConfig(options);
        Intent intent = getIntent();
        tasks = intent.getParcelableExtra("tasks");
        form = (BasicForm.Forms) intent.getSerializableExtra("data");
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.addListener(this);
    }

    private void loadItems() {
        List<BasicForm.Forms.TypeItems> items = form.getTypeItems();
        // A null or empty question list gives size 0, so no rows are added.
        int size = StringUtils.isNotEmpty(items) ? items.size() : 0;
        for (int i = 0; i < size; i++) {
            BasicForm.Forms.TypeItems item = items.get(i);
            adapter.addItem(new FormExecuteItem(item));
        }
        adapter.notifyDataSetChanged();
    }

    private void saveForm() {
        HttpRequest httpRequest = new HttpRequest(this);
        Map params = new HashMap<>();
        params.put("service_type", tasks.getService_type());
        params.put("task_id", tasks.getObject_id());
        // Only answered questions are sent; the response comes back through onSuccess.
        params.put("fire_json_data", buildFormJson());
        httpRequest.setTask(params, new RawPostTask(this, ApiDomain.resolveDomain("/report/save_form_item")));
        httpRequest.execute(this);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Opens the answer dialog for the question in the given row and returns false.
        FormExecuteItem formExecuteItem = adapter.getItem(position);
        BasicForm.Forms.TypeItems formItem = formExecuteItem.getItem();
        showChoiceDialog(formItem, position);
        return false;
    }

    @Override
    protected String getWarningMessage() {
        // Returns null when the current hash equals the one taken in onCreate, otherwise the
        // prompt asking the user to confirm discarding edits. Picking the same answer a question
        // already had leaves the hash unchanged.
        String newJson = hasher.hash(buildFormJson());
        return originalJson.equals(newJson) ? null : "如果退出编辑的内容将丢失，确定要退出？";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chuzuwu_basic_form_list);
        initViews();
        loadItems();
        // Must run after loadItems so answers already stored in the form become the baseline; run
        // earlier, it would always hash "[]".
        originalJson = hasher.hash(buildFormJson());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            // Saving does not consume the event, so the superclass still handles it.
            saveForm();
        }
        return super.onOptionsItemSelected(item);
    }

    public static void launch(Context context, CzbTasks tasks, BasicForm.Forms item) {
        Intent intent = new Intent(context, ChuzuwuFormExecuteActivity.class);
        intent.putExtra("tasks", tasks);
        intent.putExtra("data", item);
        intent.putExtra("title", item.getTypeName());
        context.startActivity(intent);
    }

    private void showChoiceDialog(BasicForm.Forms.TypeItems item, int position) {
        List<String> names = item.getAnswer();
        List<String> scores = item.getAnswerScore();
        // The listener receives both lists and the row position, so the tapped index picks the
        // answer and its score together and only that row is refreshed.
        CommonDialogs.showListDialog(this, "请选择", names, new ChoiceClickListener(this, item, names, scores, position));
    }

    @Override
    public void onSuccess(Map<String, Object> params) {
        // Only responses with "ret" are handled: 0 means saved, any other number shows the failure
        // toast, and a response without "ret" does nothing.
        if (params.containsKey("ret")) {
            int ret = Integer.parseInt(params.get("ret").toString());
            if (ret == 0) {
                ToastUtils.show(this, "保存成功！");
                resourceRegistry.post("action_chuzuwu_basic", "");
                finish();
            } else {
                ToastUtils.show(this, "保存失败！");
            }
        }
    }

    @Override
    public void onFailure(Map<String, Object> params) {
    }
}
