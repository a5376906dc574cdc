package app.core.user;

import com.cs.thirdparty.R;

/**
 * Layout ids of the user module, each copied from the field of the same name in R.layout.
 */
public final class LayoutRes {
    public static final int activity_auth_choose = R.layout.activity_auth_choose;
}
