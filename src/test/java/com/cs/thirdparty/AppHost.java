package com.cs.thirdparty;

import android.app.Activity;
import android.widget.EditText;

import com.cs.thirdparty.ui.splash.ClearActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app in its host: the real App and the launcher screen under Robolectric, against a
 * running server stand-in on -Dport (default 8090). With -Daccount and -Dpassword it signs in.
 * Prints what each screen shows. Run with: mvn -q test -Dtest=AppHost -Dport=8090
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", System.getProperty("port", "8090"));
        AppDriver driver = new AppDriver();
        driver.launch(ClearActivity.class);
        driver.settle(Duration.ofSeconds(4));
        print(driver.top());
        String account = System.getProperty("account");
        if (account != null && driver.top() instanceof com.cs.user.ui.login.LoginActivity) {
            com.cs.user.ui.login.LoginActivity login = (com.cs.user.ui.login.LoginActivity) driver.top();
            ((EditText) login.findViewById(R.id.username)).setText(account);
            ((EditText) login.findViewById(R.id.userpass)).setText(System.getProperty("password", ""));
            login.onClickLogin(null);
            driver.settle(Duration.ofSeconds(6));
            print(driver.top());
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.println(AppDriver.screenText(activity));
    }
}
