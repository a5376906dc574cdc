package app.base.user;

import com.cs.thirdparty.R;

/**
 * String ids of the user module, each copied from the field of the same name in R.string.
 */
public final class StringRes {
    public static final int login_failure = R.string.login_failure;
    public static final int name_empty = R.string.name_empty;
    public static final int password_empty = R.string.password_empty;
    public static final int registPwdCriterion = R.string.registPwdCriterion;
    public static final int registUserNameCriterion = R.string.registUserNameCriterion;
    public static final int register_failure = R.string.register_failure;
}
