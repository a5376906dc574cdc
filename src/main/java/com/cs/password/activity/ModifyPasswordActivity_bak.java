/*
 * Lets a user change their password by entering the old one and a new one. Setup reads toolbar
 * options, the expected old password and a token from intent extras, then attaches charset
 * watchers to both fields. Submitting runs a chain of checks; if all pass, a confirm dialog
 * appears, and confirming calls updatePassword. ModifyPasswordBakUpdateCallback then turns the
 * reply into a RESULT_OK intent carrying the new password and token. An optional skip menu item
 * instead returns RESULT_OK with no extras.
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
import com.cs.password.xview.XTextInputEditText;
import com.cs.password.xview.XTextInputLayout;

import app.account.password.ModifyPasswordTask;
import app.account.view.PasswordVisibilityListener;
import app.util.StringUtils;
import app.request.HttpRequest;
import app.dialog.CommonDialogs;
import app.res6.DrawableResources;
import app.res6.IdResources;
import app.password.res.LayoutResources;
import app.password.res.MenuResources;
import app.password.res.StringResources;
import app.password.res.StyleResources;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModifyPasswordActivity_bak extends BaseToolbarActivity implements View.OnClickListener {
	private LinearLayout firstTitleLayout;
	//上个页面传递进来的token值
	private String account;
	//原填写密码
	private XTextInputEditText oldPasswordInput;
	//上个页面传递的密码
	private String storedPassword;
	//新填写密码
	private XTextInputEditText newPasswordInput;
	private String topText;
	private String buttonText;
	//提交按钮
	private Button submitButton;
	/**
	 * When true, the first_title block is shown, otherwise it is hidden; it defaults to false when
	 * the extra is absent.
	 */
	private boolean showTopLayout;
	//true 右上角显示跳过
	private boolean showSkipMenu;
	//标题文字
	private String toolbarTitle;
	private int toolbarTitleColor;
	// 标题左边图标
	private int toolbarBackIcon;
	//是否显示左边按钮
	private boolean showLeftBack;
	//原密码输入框
	XTextInputLayout oldPasswordLayout;
	//新密码输入框
	XTextInputLayout newPasswordLayout;

	/**
	 * First set from the "type" extra, then replaced by extra_pass_type in initViews.
	 */
	private int passType;
	/**
	 * Parcelable read from extra_pass_entity; its token and password fill account and
	 * storedPassword at the end of initViews.
	 */
	private passwordEntity passEntity;

	private void showConfirmDialog(String password) {
		CommonDialogs.showConfirmDialog(this, getString(StringResources.update_pass), "确定要修改密码？", new ModifyPasswordBakSubmitClickListener(this, password));
	}

	/**
	 * Sends the new password under the key "password" through ModifyPasswordTask. The reply goes
	 * to ModifyPasswordBakUpdateCallback, which keeps the same password so it can return it to the
	 * caller.
	 */
	void updatePassword(String password) {
		HttpRequest request = new HttpRequest(this);
		Map<String, Object> param = new HashMap<>();
		ModifyPasswordTask task = new ModifyPasswordTask(this);
		param.put("password", password);
		request.request(param, task);
		request.setListener(new ModifyPasswordBakUpdateCallback(this, password));
	}

	/**
	 * Checks run in order and stop at the first failure, each focusing the field at fault: the old
	 * password must be non-empty, the new one must use only letters, digits or hyphens, its length
	 * must be 6 to 18, and the old one must equal storedPassword. For example, "abc_123" fails the
	 * charset check, "abc12" fails the length check, and "Abc-123" with the right old password
	 * reaches the confirm dialog.
	 */
	private void validateAndSubmit() {
        String oldPassword = oldPasswordInput.getText().toString();
		String newPassword = newPasswordInput.getText().toString();
		if (!StringUtils.isNotEmpty(oldPassword)) {
			oldPasswordInput.requestFocus();
			oldPasswordLayout.setError("原密码不能为空");
			oldPasswordLayout.setErrorEnabled(true);
		} else if (!isPasswordValid(newPassword)) {
			newPasswordInput.requestFocus();
			newPasswordLayout.setError(getString(StringResources.enter_num));
			newPasswordLayout.setErrorEnabled(true);
		} else if (newPassword.length() < 6 || newPassword.length() > 18) {
			newPasswordInput.requestFocus();
			newPasswordLayout.setError(getString(StringResources.enter_num));
			newPasswordLayout.setErrorEnabled(true);
		} else if(!oldPassword.equals(storedPassword)) {
			oldPasswordInput.requestFocus();
			oldPasswordLayout.setError("输入的原密码和登录密码不一致");
			oldPasswordLayout.setErrorEnabled(true);
		} else {
			newPasswordLayout.setErrorEnabled(false);
			if (!StringUtils.isNotEmpty(newPassword)) {
				newPasswordInput.requestFocus();
				newPasswordLayout.setError("新密码不能为空");
				newPasswordLayout.setErrorEnabled(true);
			} else if (!isPasswordValid(newPassword)) {
				newPasswordInput.requestFocus();
				newPasswordLayout.setError(getString(StringResources.enter_num));
				newPasswordLayout.setErrorEnabled(true);
			} else {
				newPasswordLayout.setErrorEnabled(false);
				showConfirmDialog(newPassword);
			}
		}
	}

	/**
	 * The pattern joins to [A-Za-z0-9-]*, and matches() requires the whole string to fit, so only
	 * letters, digits and hyphens pass; the empty string also matches.
	 */
	boolean isPasswordValid(String password) {
		Pattern pattern = Pattern.compile("[A-Za-z0-9-" +
                "]*");
		Matcher matcher = pattern.matcher(password);
		return matcher.matches();
	}

	private void initViews() {
		// The intent must carry an extras bundle with a passwordEntity under extra_pass_entity,
		// because both are dereferenced without null checks.
		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		if (intent.hasExtra("type")) {
			passType = intent.getIntExtra("type", 0);
		}
		toolbarTitle = bundle.getString("extra_toolbar_title");
		toolbarTitleColor = bundle.getInt("extra_toolbar_title_color", android.R.color.white);
		toolbarBackIcon = bundle.getInt("extra_toolbar_back_icon", DrawableResources.ic_arrow_back_white_24dp);
		passEntity = (passwordEntity) bundle.getParcelable("extra_pass_entity");
		// Overrides any value from the "type" extra above and becomes 0 when extra_pass_type is
		// absent.
		passType = bundle.getInt("extra_pass_type");
		showLeftBack = bundle.getBoolean("extra_pass_left", true);
		showSkipMenu = bundle.getBoolean("extra_pass_right", false);
		buttonText = bundle.getString("extra_pass_button_text", getString(StringResources.submit_pass));
		topText = bundle.getString("extra_pass_top_text");
		showTopLayout = bundle.getBoolean("extra_pass_top_Layout", false);


		oldPasswordLayout = (XTextInputLayout) findViewById(IdResources.password_layout);
		oldPasswordInput = (XTextInputEditText) findViewById(IdResources.password);
		newPasswordLayout = (XTextInputLayout) findViewById(IdResources.password_layout_new);
		newPasswordInput = (XTextInputEditText) findViewById(IdResources.password_new);
		submitButton = (Button) findViewById(IdResources.submit_pass);
		firstTitleLayout = (LinearLayout) findViewById(IdResources.first_title);

		//图片按钮点击事件
		oldPasswordInput.setOnImageClickListener(new PasswordVisibilityListener(this.oldPasswordInput));
		newPasswordInput.setOnImageClickListener(new PasswordVisibilityListener(this.newPasswordInput));

		BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
		options.setTitle(toolbarTitle);
		options.setNavigationIcon(showLeftBack ? toolbarBackIcon : 0);
		this.setToolbarConfig(options);

		if (showTopLayout) {
			firstTitleLayout.setVisibility(View.VISIBLE);
		}else {
			firstTitleLayout.setVisibility(View.GONE);
		}
		submitButton.setText(buttonText);
		// These watchers check only the charset while the user types; length and the match against
		// the stored password are checked only on submit.
		this.oldPasswordInput.addTextChangedListener(new ModifyPasswordBakOldTextWatcher(this));
		this.newPasswordInput.addTextChangedListener(new ModifyPasswordBakNewTextWatcher(this));
		submitButton.setOnClickListener(this);

		// When the entity's token or password is empty, the matching field keeps its default null.
		if(StringUtils.isNotEmpty(passEntity.getToken())) {
			account =passEntity.getToken();
		}
		if(StringUtils.isNotEmpty(passEntity.getPassword())) {
			storedPassword = passEntity.getPassword();
		}

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == IdResources.submit_pass) {
			validateAndSubmit();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so that it applies when the layout is inflated.
		this.setTheme(StyleResources.Password_Light);
		super.onCreate(savedInstanceState);
		this.setContentView(LayoutResources.activity_modify_password);
		// initViews must follow setContentView because it looks up views from that layout.
		initViews();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (showSkipMenu) {
			this.getMenuInflater().inflate(MenuResources.menu_skip, menu);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Skipping returns RESULT_OK with an empty intent, so the caller gets neither the password
		// nor the token extra that a real change returns.
		if (item.getItemId() == IdResources.skip) {
			setResult(RESULT_OK, new Intent());
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
