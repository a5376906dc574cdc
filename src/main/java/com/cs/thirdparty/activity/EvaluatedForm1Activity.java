/*
 * First step of the evaluated-form sequence. After setup it calls the shared base's request() with
 * the evaluate field, and reports position 0. The Next menu item opens step two with the same
 * evaluate and the base's typeItemsList.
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

public class EvaluatedForm1Activity extends BaseEvaluatedFormActivity {

    public static void startAction(Activity context, Evaluate evaluate) {
        Intent intent = new Intent(context, EvaluatedForm1Activity.class);
        intent.putExtra("evaluate", evaluate);
        context.startActivityForResult(intent, 10000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set in init() before request(evaluate) starts the base's loading.
        setResult(true);
        init();
        request(evaluate);
    }

    private void init() {
        setTitleBulider(new BaseToolbarActivity.Bulider().title(getString(R.string.title_evaluated_form_1)).backicon(R.drawable.ic_arrow_back_white_24dp));
    }

    /**
     * Tells the base which step this screen is; step two returns 1.
     */
    @Override
    protected int getPosition() {
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Next passes evaluate and the current typeItemsList on to step two. The event is still
        // handed to the superclass afterwards.
        if (item.getItemId() == R.id.next) {
            EvaluatedForm2Activity.startAction(this, evaluate, typeItemsList);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.next, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
