/*
 * Displays the risk control suggestion for one task. onCreate sets the layout, and initViews
 * configures the toolbar, finds the text and content views and reads the task id. loadProposal
 * then posts task_id through ZfRiskControlProposalTask, and ZfRiskControlProposalListener fills in
 * the views. The package-private fields let that listener store the result and reach the views.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.suggest;

import app.request.HttpRequest;
import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.StringRes;
import app.resource2.ViewIds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.commonview.base.BaseToolbarActivity;

import java.util.HashMap;
import java.util.Map;

public class ZfRiskControlProposalActivity extends BaseToolbarActivity {

    private long taskId;
    TextView suggestText;
    LinearLayout contentLayout;
    ZfRiskControlProposal proposal;

    private void initViews(){
        ToolbarOptions options = new ToolbarOptions();
        options.setNavIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle(getString(StringRes.title_risk_control));
        setToolbarOptions(options);

        suggestText = findViewById(ViewIds.risk_control);
        contentLayout = findViewById(ViewIds.activity_risk_control_proposal);

        // The extra key is "tasksId", matching start; without it, taskId stays 0 and the request
        // sends 0.
        if (getIntent().hasExtra("tasksId")){
            this.taskId = getIntent().getLongExtra("tasksId",0);
        }

    }

    private void loadProposal(){
        HttpRequest request = new HttpRequest(this);
        Map<String,Object> params = new HashMap<>();
        params.put("task_id",this.taskId);
        request.request(params,new ZfRiskControlProposalTask(this));
        request.setListener(new ZfRiskControlProposalListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.zf_risk_control_proposal_activity);

        initViews();
        loadProposal();
    }

    public static void start(Activity activity, long taskId){
        Intent intent = new Intent(activity,ZfRiskControlProposalActivity.class);
        intent.putExtra("tasksId",taskId);
        // Request code 10000 identifies this screen in the caller's onActivityResult.
        activity.startActivityForResult(intent,10000);

    }

}
