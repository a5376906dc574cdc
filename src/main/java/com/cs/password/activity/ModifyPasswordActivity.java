/*
 * Changes a signed-in user's password. The intent extras configure the toolbar, a skip menu, the
 * top banner and the button text. They also supply a passwordEntity whose password is the value
 * the "original password" field must match. validateAndSubmit checks both fields locally, then
 * asks for confirmation through CommonDialogs. The dialog's listener receives the new password,
 * and updatePassword posts it with ModifyPasswordTask. When the skip menu is shown, choosing it
 * returns RESULT_OK with an empty Intent and closes the screen.
 */
package com.cs.password.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.password.entity.passwordEntity;
import com.cs.connect.xview.XTextInputEditText;
import com.cs.connect.xview.XTextInputLayout;

import app.account.password.ModifyPasswordTask;
import app.account.view.PasswordVisibilityListener;
import app.dialog.CommonDialogs;
import app.request.HttpRequest;
import app.res6.DrawableResources;
import app.res6.IdResources;
import app.password.res.LayoutResources;
import app.res6.ResourceIds;
import app.password.res.StringResources;
import app.password.res.StyleResources;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 修改密码
 */

public class ModifyPasswordActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Package-private so classes in this package, such as the text watchers, can change the error
     * state.
     */
    XTextInputLayout oldPasswordLayout;
    XTextInputLayout newPasswordLayout;

    private LinearLayout firstTitleLayout;
    private XTextInputEditText oldPasswordInput;
    private XTextInputEditText newPasswordInput;

    private Button submitButton;
    private int passwordType;

    private String token;
    /**
     * The current password from passwordEntity. It stays null when the entity's password is empty,
     * and then any typed original password fails the comparison.
     */
    private String accountPassword;
    private String titleText;
    private int titleColor;
    private int backIconRes;
    private boolean showBackIcon;
    private boolean showSkipMenu;
    private boolean showTopLayout;
    private String topText;
    private String buttonText;
    private passwordEntity passwordEntity;

    private void showConfirmDialog(String submitValue) {
        CommonDialogs.showConfirmDialog(
                this,
                getString(StringResources.update_pass),
                "确定要修改密码？",
                new ModifyPasswordSubmitClickListener(this, submitValue)
        );
    }

    /**
     * Package-private so a class holding the activity, such as the dialog listener, can start the
     * update. Only "password" goes into the request; the token field is not added.
     */
    void updatePassword(String submitValue) {
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        ModifyPasswordTask task = new ModifyPasswordTask(this);
        params.put("password", submitValue);
        httpRequest.execute(params, task);
        httpRequest.subscribe(new ModifyPasswordUpdateCallback(this, submitValue));
    }

    /**
     * Checks run in order: the original password is non-empty, the new one has valid characters,
     * its length is 6 to 18, and the original matches accountPassword. The dialog opens only if
     * all pass. For example, new "abc" passes the character pattern, fails at length 3 and shows
     * enter_num. An empty new password also matches the pattern, so the length check catches it.
     */
    private void validateAndSubmit() {
        String oldPwd = oldPasswordInput.getText().toString();
        String newPwd = newPasswordInput.getText().toString();

        if (!StringUtils.isNotEmpty(oldPwd)) {
            oldPasswordInput.requestFocus();
            oldPasswordLayout.setError("原密码不能为空");
            oldPasswordLayout.setErrorEnabled(true);
            return;
        }

        if (!isValidPassword(newPwd)) {
            newPasswordInput.requestFocus();
            newPasswordLayout.setError(getString(StringResources.enter_num));
            newPasswordLayout.setErrorEnabled(true);
            return;
        }

        // This branch does not return, but the else holds every later step, so nothing else runs
        // after a length error.
        if (newPwd.length() < 6 || newPwd.length() > 18) {
            newPasswordInput.requestFocus();
            newPasswordLayout.setError(getString(StringResources.enter_num));
            newPasswordLayout.setErrorEnabled(true);
        } else {
            // Uses String.equals with the typed text first, so a null accountPassword makes the
            // check fail instead of throwing.
            if (!oldPwd.equals(accountPassword)) {
                oldPasswordInput.requestFocus();
                oldPasswordLayout.setError("输入的原密码和登录密码不一致");
                oldPasswordLayout.setErrorEnabled(true);
                return;
            }

            newPasswordLayout.setErrorEnabled(false);

            if (!StringUtils.isNotEmpty(newPwd)) {
                newPasswordInput.requestFocus();
                newPasswordLayout.setError("新密码不能为空");
                newPasswordLayout.setErrorEnabled(true);
                return;
            }
            if (!isValidPassword(newPwd)) {
                newPasswordInput.requestFocus();
                newPasswordLayout.setError(getString(StringResources.enter_num));
                newPasswordLayout.setErrorEnabled(true);
                return;
            }

            newPasswordLayout.setErrorEnabled(false);
            showConfirmDialog(newPwd);
        }
    }

    /**
     * Requires non-null extras and a non-null "extra_pass_entity", because both are dereferenced
     * without checks. passwordType is read from "type" when present, then assigned again from
     * "extra_pass_type", which defaults to 0. Defaults when a key is absent: back icon shown, skip
     * menu hidden, top layout hidden, and button text from submit_pass.
     */
    private void readIntentArgs() {
        Intent intent = getIntent();
        Bundle args = intent.getExtras();

        if (intent.hasExtra("type")) {
            passwordType = intent.getIntExtra("type", 0);
        }

        titleText = args.getString("extra_toolbar_title");
        titleColor = args.getInt("extra_toolbar_title_color", android.R.color.white);
        backIconRes = args.getInt("extra_toolbar_back_icon", DrawableResources.ic_arrow_back_white_24dp);
        passwordEntity = args.getParcelable("extra_pass_entity");
        passwordType = args.getInt("extra_pass_type");
        showBackIcon = args.getBoolean("extra_pass_left", true);
        showSkipMenu = args.getBoolean("extra_pass_right", false);
        buttonText = args.getString("extra_pass_button_text", getString(StringResources.submit_pass));
        topText = args.getString("extra_pass_top_text");
        showTopLayout = args.getBoolean("extra_pass_top_Layout", false);

        oldPasswordLayout = findViewById(ResourceIds.password_layout);
        oldPasswordInput = findViewById(ResourceIds.password);
        newPasswordLayout = findViewById(ResourceIds.password_layout_new);
        newPasswordInput = findViewById(ResourceIds.password_new);
        submitButton = findViewById(ResourceIds.submit_pass);
        firstTitleLayout = findViewById(ResourceIds.first_title);

        oldPasswordInput.setOnImageClickListener(new PasswordVisibilityListener(oldPasswordInput));
        newPasswordInput.setOnImageClickListener(new PasswordVisibilityListener(newPasswordInput));

        // Without the back flag the toolbar options get no navigation icon.
        if (showBackIcon) {
            BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
            options.setTitle2(titleText);
            options.setNavigationIcon(backIconRes);
            setToolbarConfig(options);
        } else {
            BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
            options.setTitle2(titleText);
            setToolbarConfig(options);
        }
        if (showTopLayout) {
            firstTitleLayout.setVisibility(View.VISIBLE);
        }
        submitButton.setText(buttonText);

        // Watchers are added after the views are bound, and each receives this activity.
        oldPasswordInput.addTextChangedListener(new ModifyPasswordOldTextWatcher(this));
        newPasswordInput.addTextChangedListener(new ModifyPasswordNewTextWatcher(this));
        submitButton.setOnClickListener(this);

        if (StringUtils.isNotEmpty(passwordEntity.getToken())) {
            token = passwordEntity.getToken();
        }
        if (StringUtils.isNotEmpty(passwordEntity.getPassword())) {
            //原密码
            accountPassword = passwordEntity.getPassword();
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == ResourceIds.submit_pass) {
            validateAndSubmit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must come before super.onCreate and setContentView so the inflated views use
        // the Password_Light style.
        setTheme(StyleResources.Password_Light);
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_modify_password);
        readIntentArgs();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // showSkipMenu is set in readIntentArgs during onCreate, before the menu is built.
        if (showSkipMenu) {
            getMenuInflater().inflate(IdResources.menu_skip, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Skip returns RESULT_OK with an empty Intent and finishes without changing the password.
        if (item.getItemId() == ResourceIds.skip) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Allows ASCII letters, digits and hyphens, and matches the empty string too. Package-private
     * so classes in this package can use the same rule.
     */
    boolean isValidPassword(String password) {
        String regex = "[A-Za-z0-9-]*";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(password).matches();
    }
}
