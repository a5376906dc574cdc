package app.base.res;

import androidx.annotation.LayoutRes;

import com.cs.thirdparty.R;

/**
 * Layout ids, each copied from the field of the same name in R.layout.
 */
public final class LayoutIds {
    @LayoutRes
    public static final int activity_auth_result = R.layout.activity_auth_result;
}
