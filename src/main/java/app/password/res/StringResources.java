/*
 * Gives the password screens int names for their string resources. Each field holds the same id as
 * the R.string entry it copies, so callers pass it anywhere a string resource id is expected.
 * Adding a string means adding a field that names the new R.string entry.
 */
package app.password.res;

import com.cs.thirdparty.R;

/**
 * String ids of the password screens, each copied from the field of the same name in R.string.
 */
public final class StringResources {
    public static final int enter_num = R.string.enter_num;
    public static final int input_hint_first_newpassword = R.string.input_hint_first_newpassword;
    /**
     * Keeps the spelling of the R.string entry it reads, because the reference on the right must
     * name an existing entry or the class does not compile.
     */
    public static final int input_hint_first_oldpasswoed = R.string.input_hint_first_oldpasswoed;
    public static final int input_hint_verify = R.string.input_hint_verify;
    public static final int input_hint_verify_length = R.string.input_hint_verify_length;
    public static final int modify_password_failure = R.string.modify_password_failure;
    /**
     * Holds the same id as the modify_password_success field in the res6 string holder, since both
     * copy R.string.modify_password_success.
     */
    public static final int modify_password_success = R.string.modify_password_success;
    public static final int resend_verify_code = R.string.resend_verify_code;
    public static final int submit_pass = R.string.submit_pass;
    public static final int timer_verify_code = R.string.timer_verify_code;
    public static final int update_pass = R.string.update_pass;
    public static final int update_password_failure = R.string.update_password_failure;
    public static final int update_password_success = R.string.update_password_success;
}
