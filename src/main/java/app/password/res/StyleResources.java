package app.password.res;

import com.cs.thirdparty.R;

/**
 * Style ids of the password screens, each copied from the field of the same name in R.style.
 */
public final class StyleResources {
    public static final int Password_Light = R.style.Password_Light;
}
