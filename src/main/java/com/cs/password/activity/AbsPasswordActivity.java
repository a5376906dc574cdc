package com.cs.password.activity;

import android.content.Intent;
import android.os.Bundle;

import com.cs.basemodule.ModuleConfig.CommonModule.PasswordParam;
import com.cs.commonview.base.BaseToolbarActivity;

public abstract class AbsPasswordActivity extends BaseToolbarActivity {
    protected PasswordParam passwordParam;

    private void initViews() {
        Intent intent = getIntent();
        if (intent.hasExtra("Param")) {
            passwordParam = (PasswordParam) intent.getSerializableExtra("Param");
        }
        initViews(passwordParam);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(PasswordParam passwordParam);
}
