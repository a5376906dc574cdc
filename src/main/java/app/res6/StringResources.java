package app.res6;

import com.cs.thirdparty.R;

/**
 * String ids read by the password requests, each copied from the field of the same name in
 * R.string.
 */
public final class StringResources {
    public static final int modify_password_success = R.string.modify_password_success;
}
