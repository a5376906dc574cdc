/*
 * Shows the stored account's verification status and lets the user start or retry the submission.
 * check() runs on every resume and reads the account again from AccountDao. It picks the status
 * text, the image, and whether the reason line and submit button show. For status 3 it skips this
 * screen and opens the main screen. The isRegister extra decides how back and the menu behave:
 * when true, back just closes the screen and no exit menu appears. Otherwise back must be pressed
 * twice within one second to leave the app.
 */
package com.cs.thirdparty.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cs.common.base.BaseToolbarActivity;
import com.cs.common.utils.IToast;
import com.cs.common.utils.StringUtils;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.splash.ClearActivity;
import com.cs.thirdparty.dao.AccountDao;
import com.cs.thirdparty.entity.Account;

import java.util.Timer;
import java.util.TimerTask;

public class CertificationResultActivity extends BaseToolbarActivity implements View.OnClickListener {


    /**
     * Set from the "isRegister" extra in init(), defaulting to false; it decides both the back
     * behaviour and whether the exit menu is inflated.
     */
    private boolean isRegister;

    /**
     * Starts the screen without the flag, so isRegister reads false and the double-press exit
     * applies. The request code 10000 is the same as in the other overload.
     */
    public static void startAction(Activity context) {
        Intent intent = new Intent(context, CertificationResultActivity.class);
        context.startActivityForResult(intent, 10000);
    }

    public static void startAction(Activity context, boolean isRegister) {
        Intent intent = new Intent(context, CertificationResultActivity.class);
        intent.putExtra("isRegister", isRegister);
        context.startActivityForResult(intent, 10000);
    }

    @Bind(R.id.attestation)
    Button mAttestation;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.message)
    TextView message;
    @Bind(R.id.image)
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.cs.thirdparty.R.layout.activity_certification_result);
        setHomeEnable(true);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status is read again on each resume, so a change made on the submission screen shows
        // when the user comes back.
        check();
    }

    public void init() {
        setTitleBulider(new Bulider()
                .backicon(R.drawable.ic_arrow_back_white_24dp)
                .title(getString(R.string.Authentication)));
        isRegister = getIntent().getBooleanExtra("isRegister", false);
    }


    private void check() {
        final Account account = selectAccount();
        String[] arrays = getResources().getStringArray(R.array.authen_contents);
        // Both views are hidden first so that only the branch for the current status makes them
        // visible again, since check() runs repeatedly.
        mAttestation.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        if (account != null) {
            // The status is a 1-based index into authen_contents: status 2 reads arrays[1], status
            // 4 reads arrays[3].
            String verify = arrays[account.getVerifyStatus() - 1];
            switch (account.getVerifyStatus()) {
                // Status 1 shows the text and the submit button.
                case 1:
                    content.setText(verify);
                    mAttestation.setVisibility(View.VISIBLE);
                    break;
                // Status 2 shows the text with the in-progress image and no button.
                case 2:
                    content.setText(verify);
                    image.setImageResource(R.drawable.ic_certification_ing);
                    break;
                // Status 3 leaves this screen at once for MainActivity.
                case 3:
                    MainActivity.startAction(this);
                    finish();
                    break;
                // Status 4 shows the unfinished image. The fail reason appears, prefixed with
                // "原因：", only when it is non-empty, and the button lets the user submit again.
                case 4:
                    image.setImageResource(R.drawable.ic_certification_unfinish);
                    content.setText(verify);
                    if (StringUtils.hasLength(account.getFailReason())) {
                        message.setVisibility(View.VISIBLE);
                        message.setText("原因：" + account.getFailReason());
                    } else {
                        message.setVisibility(View.GONE);
                    }
                    mAttestation.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Opens a new AccountDao on each call and returns its select() result; check() shows nothing
     * status-specific when this is null.
     */
    private Account selectAccount() {
        AccountDao accountDao = new AccountDao(this);
        return accountDao.select();
    }


    @OnClick(R.id.attestation)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.attestation:
                // Opens the submission screen, titled with the same Authentication string as this
                // screen.
                SubmitAuthenticationActivity.startAction(this, getString(com.cs.thirdparty.R.string.Authentication));
                break;
        }
    }

    /**
     * Static, so it is shared by all instances; it stays true for one second after the first back
     * press.
     */
    private static Boolean isExit = false;

    @Override
    public void onClickBack() {
        super.onClickBack();
        if (isRegister) {
            finish();
        } else {
            if (!isExit) {
                isExit = true;
                IToast.toast("再按一次退出程序");
                // A Timer clears the flag after 1000 ms. A second press inside that window reaches
                // exitDefaultApp.
                Timer tExit = new Timer();
                tExit.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isExit = false; // 取消退出
                    }
                }, 1000); // 1秒内未再次按下返回键则取消退出
            } else {
                ClearActivity.exitDefaultApp(this);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The exit item exists only when the screen was not opened from registration.
        if (!isRegister)
            getMenuInflater().inflate(com.cs.thirdparty.R.menu.exit, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == com.cs.thirdparty.R.id.exit) {
            // Choosing exit goes to ClearActivity.exitLogin, then the event is still passed on to
            // the superclass.
            ClearActivity.exitLogin(this);
        }
        return super.onOptionsItemSelected(item);
    }
}
