package app.base.user;

import com.cs.thirdparty.R;

/**
 * Layout ids of the user module, each copied from the field of the same name in R.layout.
 */
public final class LayoutRes {
    public static final int user_login = R.layout.user_login;
    public static final int activity_user_basic = R.layout.activity_user_basic;
    public static final int activity_user_basic_edit = R.layout.activity_user_basic_edit;
}
