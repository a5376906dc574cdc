/*
 * Shows one evaluation task received as the parcelable "evaluate" extra and offers two ways on
 * from it: starting the evaluation forms, or opening the insurer's clause. startAction launches
 * the screen for a result. onCreate reads the extra and fills the text views, then sends clicks on
 * the button and the clause view to onClick, which tells them apart by view id. Both targets get
 * the same Evaluate object this screen was opened with.
 */
package com.cs.thirdparty.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cs.common.base.BaseToolbarActivity;
import com.cs.common.utils.DateUtils;
import com.cs.thirdparty.R;
import com.cs.thirdparty.entity.Evaluate;
import com.cs.thirdparty.entity.Organ;

/**
 * An insurance evaluation task: what is evaluated, where and until when, its score once done.
 * "开始考评" opens the evaluation forms; the insurer's franchise clause is shown when the company has
 * an insurer.
 */
public class TaskDetailsInsuranceActivity extends BaseToolbarActivity implements View.OnClickListener {

    public static void startAction(Activity context, Evaluate evaluate) {
        Intent intent = new Intent(context, TaskDetailsInsuranceActivity.class);
        intent.putExtra("evaluate", evaluate);
        // Request code 10000 is the value the calling activity receives in onActivityResult when
        // this screen returns.
        context.startActivityForResult(intent, 10000);
    }

    private Evaluate evaluate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legacy_activity_task_details_insurance);
        setTitleBulider(new Bulider().title(getString(R.string.legacy_title_task_details))
                .backicon(R.drawable.ic_arrow_back_white_24dp));
        // The extra must be present: every following line dereferences evaluate, so starting this
        // screen without it throws a NullPointerException.
        evaluate = getIntent().getParcelableExtra("evaluate");
        ((TextView) findViewById(R.id.task_name)).setText(evaluate.getTask_name());
        ((TextView) findViewById(R.id.company_name)).setText(evaluate.getCompany_name());
        ((TextView) findViewById(R.id.address)).setText(evaluate.getAddress());
        ((TextView) findViewById(R.id.deadline)).setText(DateUtils.transforMillToDate(evaluate.getEnd_at() * 1000L));
        ((TextView) findViewById(R.id.final_score)).setText(evaluate.getStatus() == 2
                ? getString(R.string.legacy_score_value, evaluate.getFinal_score()) : getString(R.string.legacy_not_evaluated));
        Button start = findViewById(R.id.submit_btn);
        start.setOnClickListener(this);
        View clause = findViewById(R.id.franchise_clause);
        Organ company = evaluate.getCompany();
        // The clause row is shown only when both the company and its insurance are non-null. A
        // GONE view receives no clicks, so this check is what keeps the unguarded
        // getCompany().getInsurance() call in onClick from hitting null.
        clause.setVisibility(company != null && company.getInsurance() != null ? View.VISIBLE : View.GONE);
        clause.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit_btn) {
            EvaluatedForm1Activity.startAction(this, evaluate);
        } else if (v.getId() == R.id.franchise_clause) {
            FranchiseClauseActivity.startAction(this, evaluate.getCompany().getInsurance());
        }
    }
}
