/*
 * Shows the risk-control suggestion text for one task. onCreate sets the layout, then initViews
 * binds the toolbar and views and reads the task id from the intent. loadProposal then sends that
 * id through ProposalLoader. ProposalResultListener stores the parsed RiskControlProposal in the
 * proposal field, reveals contentLayout and writes the suggestion into riskControlText.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.suggest;

import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.StringRes;
import app.ids.ViewIds;
import app.request.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.commonview.base.BaseToolbarActivity;

import java.util.HashMap;
import java.util.Map;

public class FkRiskControlProposalActivity extends BaseToolbarActivity{


    /**
     * Package-private so ProposalResultListener can update these views directly.
     */
    TextView riskControlText;
    LinearLayout contentLayout;
    private long taskId;


    private void initViews(){
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle(getString(StringRes.title_risk_control));
        setupToolbar(options);

        riskControlText = findViewById(ViewIds.risk_control);
        contentLayout = findViewById(ViewIds.activity_risk_control_proposal);

        // The key is "tasksId", the same one start writes; without it taskId stays 0 and that 0 is
        // sent as task_id.
        if(getIntent().hasExtra("tasksId")){
            taskId = getIntent().getLongExtra("tasksId",0);
        }




    }

    private void loadProposal(){

        HttpRequest request = new HttpRequest(this);

        Map<String, Object> params = new HashMap<>();
        // The only parameter; ProposalLoader supplies the URL and parses the reply.
        params.put("task_id",taskId);


        request.request(params,new ProposalLoader(this));
        request.setResultListener(new ProposalResultListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.xianchangfengkong_risk_control_proposal_activity);

        initViews();
        loadProposal();
    }

    /**
     * Filled by ProposalResultListener on success and null until then.
     */
    RiskControlProposal proposal;


    /**
     * Opens the screen for a result with request code 10000, passing the task id under "tasksId".
     */
    public static void start(Activity activity,long taskId){
        Intent intent= new Intent(activity,FkRiskControlProposalActivity.class);
        intent.putExtra("tasksId",taskId);
        activity.startActivityForResult(intent,10000);
    }

}
