package app.core.user;

import com.cs.thirdparty.R;

/**
 * Layout ids of the user module, each copied from the field of the same name in R.layout.
 */
public final class LayoutRes {
    public static final int activity_auth_choose = R.layout.activity_auth_choose;
    public static final int activity_auth_status = R.layout.activity_auth_status;
    public static final int fragment_auth1 = R.layout.fragment_auth1;
    public static final int fragment_auth2 = R.layout.fragment_auth2;
    public static final int activity_auth_info = R.layout.activity_auth_info;
    public static final int activity_authentication = R.layout.activity_authentication;
}
