/*
 * Shows one task's details on a screen opened with a Tasks object and a page type. onCreate reads
 * both from the launching Intent and, for type 0, hides the views that only apply to
 * troubleshooting. It then requests the task's display data by its id through a SpringViewHandler.
 * On success the text fields are filled from the returned TasksDisplay, and for type 1 the items
 * also become expandable groups with sub-items in the RecyclerView. The adapter created in init
 * must exist before the success callback adds groups to it.
 */
package com.cs.thirdparty.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.adapter.layoutmanager.FullyLinearLayoutManager;
import com.cs.common.base.BaseToolbarActivity;
import com.cs.common.handler.SpringViewHandler;
import com.cs.common.listener.OnPostListenter;
import com.cs.common.utils.DateUtils;
import com.cs.thirdparty.R;
import com.cs.thirdparty.adapter.item.TasksFormsExpandableItem;
import com.cs.thirdparty.adapter.item.TasksFormsSubItem;
import com.cs.thirdparty.entity.Tasks;
import com.cs.thirdparty.entity.TasksDisplay;
import com.cs.thirdparty.task.GetTaskDisplayTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务展示页
 */
public class TasksDisplayActivity extends BaseToolbarActivity {
    /**
     * Page type passed as the "type" extra. 0 shows only the basic task details. 1 also shows
     * troubleshooting time, remark, score and the grouped item list.
     */
    public static final int TASKSDISPLAY_PEITONG=0;//配通
    public static final int TASKSDISPLAY_PAICHA=1;//排查
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.task_type)
    TextView taskType;
    @Bind(R.id.task_content)
    TextView taskContent;
    @Bind(R.id.task_creator)
    TextView taskCreator;
    @Bind(R.id.task_troubleshoot)
    TextView tasktroubleshoot;
    @Bind(R.id.task_escort)
    TextView taskEscort;
    @Bind(R.id.task_time)
    TextView taskTime;
    @Bind(R.id.troubleshoot_time)
    TextView troubleshootTime;
    @Bind(R.id.task_remark)
    TextView taskRemark;
    @Bind(R.id.final_score)
    TextView finalScore;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.activity_tasks_display)
    View activityTasksDisplay;

    private  Tasks tasks; //任务
    private int type;   //页面类型

    /**
     * Launches this screen for a result with request code 10000. tasks goes in as a Parcelable
     * extra, which init reads back under the same "tasks" key.
     */
    public static void startAction(Activity context, Tasks tasks, int type){
        Intent intent = new Intent(context, TasksDisplayActivity.class);
        intent.putExtra("tasks",tasks);
        intent.putExtra("type",type);
        context.startActivityForResult(intent,10000);
    }


    BaseListFlexAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasks_display);
        init();
        initData();
    }

    private void init() {
        setTitleBulider(new Bulider()
                .backicon(R.drawable.ic_arrow_back_white_24dp)
                .title(getString(R.string.title_tasks_display)));
        tasks=getIntent().getParcelableExtra("tasks");
        // A missing "type" extra falls back to 0, so the reduced view is the default.
        type=getIntent().getIntExtra("type",0);
        // These four views only carry troubleshooting data, so they are hidden for type 0 before
        // anything is loaded.
        if(type==TASKSDISPLAY_PEITONG){
            troubleshootTime.setVisibility(View.GONE);
            taskRemark.setVisibility(View.GONE);
            finalScore.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);

        }

        adapter = new BaseListFlexAdapter<>(this);
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    /**
     * The request is keyed by the task_id of the Tasks from the Intent, so tasks must already be
     * set when onCreate calls this.
     */
    private void initData( ) {
        SpringViewHandler handler = new SpringViewHandler(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id",tasks.getTask_id());
        handler.request(params,new GetTaskDisplayTask(this));
        handler.setListener(new OnPostListenter() {
            @Override
            public void OnPostSuccess(Map<String, Object> data) {
                // The response is read from the "result" key as a TasksDisplay. The grouped list
                // is built only for type 1, because type 0 has hidden the RecyclerView.
                TasksDisplay display= (TasksDisplay) data.get("result");
                showData(display);
                if(type==TASKSDISPLAY_PAICHA){
                    initData(display);
                }
            }

            @Override
            public void OnPostFail(Map<String, Object> data) {

            }
        });
    }

    /**
     * 配动不排查的数据
     */
    private void showData(TasksDisplay display) {
        // Makes the root view visible only once data has arrived.
        activityTasksDisplay.setVisibility(View.VISIBLE);
        title.setText(display.getTask_name()==null?"":display.getTask_name());
        taskType.setText(getForIdText(R.string.task_type,display.getForm_name()));
        taskContent.setText(getForIdText(R.string.task_content,display.getTask_context()));
        // The creator line is left unchanged when no organ is attached.
        if(display.getOrgan()!=null)
            taskCreator.setText(getForIdText(R.string.task_creator,display.getOrgan().getOrganName()));
        tasktroubleshoot.setText(getForIdText(R.string.task_troubleshootor,display.getUser_name()));
        if(display.getAssign_user_name()!=null){
            taskEscort.setText(getForIdText(R.string.task_escortor,display.getAssign_user_name()));
        }else{
            taskEscort.setText(getForIdText(R.string.task_escortor,""));

        }
        // The timestamps are multiplied by 1000L to turn seconds into milliseconds using long
        // arithmetic. For example, 1,500,000,000 becomes 1,500,000,000,000, which would not fit in
        // an int.
        taskTime.setText(getForIdText(R.string.task_time, DateUtils.transforMillToDate(display.getCreated_at()*1000L)));
        troubleshootTime.setText(getForIdText(R.string.troubleshootor_time,DateUtils.transforMillToDate(display.getChanged_at()*1000L)));
        taskRemark.setText(getForIdText(R.string.task_remark,display.getRemark()));
        // String concatenation turns the numeric score into text for setText.
        finalScore.setText(""+display.getFinal_score());
    }
    /*
     * 加载排查数据
     *
     * */
    private void initData(TasksDisplay display) {
        // Groups are collected in the fixed order rectify, finish, non. Any group missing from the
        // response is skipped, so the list holds zero to three groups.
        List<TasksFormsExpandableItem> parent = new ArrayList<>();

        TasksDisplay.Items items = display.getItems();
        TasksFormsExpandableItem rectifyItem = newAnimatorItem(items.getRectify());
        TasksFormsExpandableItem finishItem = newAnimatorItem(items.getFinish());
        TasksFormsExpandableItem nonItem = newAnimatorItem(items.getNon());

        if (rectifyItem != null) {
            parent.add(rectifyItem);
        }

        if (finishItem != null) {
            parent.add(finishItem);
        }

        if (nonItem != null) {
            parent.add(nonItem);
        }

        // The groups are inserted at position 0 of the adapter, and then the whole list is
        // redrawn.
        adapter.addItems(0, parent);
        adapter.notifyDataSetChanged();

    }

    /**
     * Builds one expandable group from a form item. Returns null when the item is null, so the
     * caller can skip that group.
     */
    public TasksFormsExpandableItem newAnimatorItem(TasksDisplay.Items.Item formItems) {
        TasksFormsExpandableItem tasksFormsExpandableItem=null;
        if (formItems != null) {
            tasksFormsExpandableItem = new TasksFormsExpandableItem(formItems.getName(), formItems.getTotal());
            List<TasksDisplay.Items.Item.ChildItem> childItems=formItems.getList();
            // The loop runs up to getTotal rather than the list size, so the list must hold at
            // least total children. With total 3 it reads children 0, 1 and 2 and attaches each
            // one to the group.
            for (int i = 0; i < formItems.getTotal(); i++) {
                TasksFormsSubItem subItem = new TasksFormsSubItem(childItems.get(i), tasksFormsExpandableItem);
                tasksFormsExpandableItem.addSubItem(subItem);
            }

        }
        return tasksFormsExpandableItem;

    }

    /**
     * Formats a string resource with one argument, using an empty string in place of null so the
     * label still shows. For example, a null remark shows the task_remark label with nothing
     * filled in.
     */
    private String getForIdText(@StringRes int id,String content){
        return content==null?getResources().getString(id,""):getResources().getString(id,content);
    }
}
