/*
 * Runs the start-up screen that decides where the user goes after checking for a stored account.
 * init reads the saved account and schedules a delayed message on welcomeHandler. If the account's
 * verify status is not 3, it also logs in again with the stored phone and password. handleMessage
 * turns each message code into a move to the login flow or to CertificationResultActivity.
 * onDestroy drops pending messages so none of them fire after the screen is gone.
 */
package com.cs.thirdparty.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.cs.common.base.BaseActivity;
import com.cs.common.handler.BaseHandler_;
import com.cs.common.handler.SpringViewHandler;
import com.cs.common.listener.OnPostListenter;
import com.cs.common.utils.Logger;
import com.cs.thirdparty.R;
import com.cs.thirdparty.dao.AccountDao;
import com.cs.thirdparty.entity.Account;
import com.cs.thirdparty.task.LoginTask;
import com.cs.thirdparty.ui.splash.ClearActivity;

import java.util.HashMap;
import java.util.Map;

/**
 *@FileName WelcomeActivity
 *@Description case-1-登录过，且认证通过
 *              case-2-登录过，但认证未通过或待审核
 *              case-3-未登录过
 */
public class WelcomeActivity extends BaseActivity {

	@Bind(R.id.content)
	TextView content;

	/**
	 * Counts the 10001 messages still expected before leaving for the main screen. Starting at 1
	 * means the second 10001 is the one that navigates.
	 */
	private int mainCount = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.legacy_activity_welcome);
		init();
	}

	@Override
	public void onDestroy() {
		// Removing all pending messages stops the delayed 3-second and 2-second messages from
		// navigating after the activity is destroyed.
		welcomeHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private void init() {
		content.setVisibility(View.GONE);

		AccountDao userDao = new AccountDao(this);

		Account user = userDao.select();

		if(user != null){
			// Status 3 goes straight to the main screen after 3 seconds. Any other status needs
			// both the delay and a successful re-login.
			if (user.getVerifyStatus() == 3) {
				Logger.d("WelcomeActivity","认证成功");
				welcomeHandler.sendEmptyMessageDelayed(10002, 3000);
			} else {
				welcomeHandler.sendEmptyMessageDelayed(10001,3000);
				login(user);
				Logger.d("WelcomeActivity","认证未通过需要查下认证状态");
			}
		}else{
			welcomeHandler.sendEmptyMessageDelayed(10000,3000);
			Logger.d("WelcomeActivity","未登陆过");
		}
	}

	private void login(Account user) {
		content.setVisibility(View.VISIBLE);
		content.setText(getString(R.string.logining));
		SpringViewHandler handler = new SpringViewHandler(this);
		BaseHandler_.Builder builder = new BaseHandler_.Builder();
		builder.isShowToast(false);
		builder.isWait(false);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("account", user.getPhone());
		params.put("password", user.getPassword());
		handler.setBuilder(builder);
		handler.request(params,new LoginTask(this));
		handler.setListener(new OnPostListenter() {

			@Override
			public void OnPostSuccess(Map<String, Object> data) {
				welcomeHandler.sendEmptyMessage(10001);
				content.setText(getString(R.string.login_success_togo));
			}

			@Override
			public void OnPostFail(Map<String, Object> data) {
				String message = null;
				if(data != null && data.containsKey("msg")){
					message = data.get("msg").toString();
				}else{
					message = getString(R.string.login_failure);
				}
				content.setText(message);
				// On failure the message stays on screen for 2 seconds before the login flow
				// opens.
				welcomeHandler.sendEmptyMessageDelayed(10003,2000);
			}
		});
	}

	private Handler welcomeHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 10000:
					loginActivity();
					break;
				// The first 10001 only lowers mainCount from 1 to 0; it comes from the 3-second
				// delay or from login success, whichever is first. The second 10001 finds 0 and
				// opens the main screen, so both the delay and a successful login are needed.
				case 10001:
					if (mainCount == 0) {
						mainActivity();
					}
					--mainCount;
					break;
				case 10002:
					mainActivity();
					break;
				case 10003:
					loginActivity();
					break;
			}
			super.handleMessage(msg);
		}
	};

	private synchronized void loginActivity() {
		ClearActivity.exitLogin(this);
	}

	private void mainActivity() {
		CertificationResultActivity.startAction(this);
		finish();
	}

}
