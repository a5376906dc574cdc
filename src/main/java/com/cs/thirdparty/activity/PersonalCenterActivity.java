package com.cs.thirdparty.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cs.common.base.BaseToolbarActivity;
import com.cs.thirdparty.R;
import com.cs.thirdparty.dao.AccountDao;
import com.cs.thirdparty.entity.Account;
import com.cs.thirdparty.ui.splash.ClearActivity;

/**
 * The signed-in expert: name and phone, the certification details, and signing out.
 */
public class PersonalCenterActivity extends BaseToolbarActivity implements View.OnClickListener {

    public static void startAction(Activity context, String title) {
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legacy_activity_personal_center);
        setTitleBulider(new Bulider().title(getIntent().getStringExtra("title"))
                .backicon(R.drawable.ic_arrow_back_white_24dp));
        Account account = new AccountDao(this).select();
        if (account != null) {
            ((TextView) findViewById(R.id.name)).setText(account.getUserName());
            ((TextView) findViewById(R.id.phone)).setText(account.getPhone());
        }
        findViewById(R.id.authentication).setOnClickListener(this);
        findViewById(R.id.exit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.authentication) {
            AuthenticationInfoActivity.startAction(this);
        } else if (v.getId() == R.id.exit) {
            ClearActivity.exitLogin(this);
        }
    }
}
