/*
 * Lets this package reach these string ids through one class. Each is an int resource id, not the
 * text itself, so it must be resolved through Resources.getString before anything can be shown.
 */
package app.base.res;

import com.cs.thirdparty.R;

/**
 * String ids of the register screen, each copied from the field of the same name in R.string.
 */
public final class StringIds {
    public static final int enter_num = R.string.enter_num;
    public static final int input_hint_phone = R.string.input_hint_phone;
    public static final int input_hint_verify = R.string.input_hint_verify;
    public static final int input_hint_verify_length = R.string.input_hint_verify_length;
    public static final int register_failure = R.string.register_failure;
    public static final int resend_verify_code = R.string.resend_verify_code;
    public static final int timer_verify_code = R.string.timer_verify_code;
    public static final int toast_phone_code = R.string.toast_phone_code;
    /**
     * A new string gets its own line here, with the same name as its R.string field.
     */
    public static final int dialog_signinfo_submit_form = R.string.dialog_signinfo_submit_form;
    public static final int locating_title = R.string.locating_title;
    public static final int location_address = R.string.location_address;
}
