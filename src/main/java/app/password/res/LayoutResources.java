package app.password.res;

import com.cs.thirdparty.R;

/**
 * Layout ids of the password screens, each copied from the field of the same name in R.layout.
 */
public final class LayoutResources {
    public static final int activity_first_modify_password = R.layout.activity_first_modify_password;
    public static final int activity_forget_pass = R.layout.activity_forget_pass;
    public static final int activity_modify_password = R.layout.activity_modify_password;
}
