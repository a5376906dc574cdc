/*
 * Second step of the evaluated-form sequence. It is started with the evaluate and the first step's
 * list, calls request(evaluate) on creation and reports position 1. Next moves on to step three
 * with the same evaluate and the current typeItemsList.
 */
package com.cs.thirdparty.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.cs.common.base.BaseToolbarActivity;
import com.cs.thirdparty.R;
import com.cs.thirdparty.entity.Evaluate;
import com.cs.thirdparty.entity.RiskForm;

import java.util.ArrayList;

public class EvaluatedForm2Activity extends BaseEvaluatedFormActivity {


    /**
     * Puts the evaluate under "evaluate" and the previous step's list under "list".
     */
    public static void startAction(Activity context, Evaluate evaluate, ArrayList<RiskForm> list) {
        Intent intent = new Intent(context, EvaluatedForm2Activity.class);
        intent.putExtra("evaluate", evaluate);
        intent.putExtra("list", list);
        context.startActivityForResult(intent, 10000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(true);
        init();
        // Runs after init() has set the title, which matches the order used in step one.
        request(evaluate);
    }


    private void init() {
        setTitleBulider(new BaseToolbarActivity.Bulider().title(getString(R.string.title_evaluated_form_2))
                .backicon(R.drawable.ic_arrow_back_white_24dp));
    }

    @Override
    protected int getPosition() {
        // Marks this screen as the second step for the base; step one returns 0.
        return 1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.next) {
            // Next forwards evaluate and typeItemsList to step three, and the superclass still
            // sees the event.
            EvaluatedForm3Activity.startAction(this, evaluate, typeItemsList);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.next, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
