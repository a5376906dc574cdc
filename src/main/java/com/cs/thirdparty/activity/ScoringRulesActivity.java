package com.cs.thirdparty.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.cs.common.base.BaseToolbarActivity;
import com.cs.thirdparty.R;

/**
 * How a risk check is scored. A given text replaces the standard rules.
 */
public class ScoringRulesActivity extends BaseToolbarActivity {

    public static void startAction(Activity context, String rules) {
        Intent intent = new Intent(context, ScoringRulesActivity.class);
        intent.putExtra("rules", rules);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legacy_activity_scoring_rules);
        setTitleBulider(new Bulider().title(getString(R.string.legacy_title_scoring_rules))
                .backicon(R.drawable.ic_arrow_back_white_24dp));
        String rules = getIntent().getStringExtra("rules");
        ((TextView) findViewById(R.id.content)).setText(TextUtils.isEmpty(rules) ? getString(R.string.legacy_scoring_rules) : rules);
    }
}
