package app.core.res;

import com.cs.thirdparty.R;

/**
 * Layout ids of the certification form, each copied from the field of the same name in R.layout.
 */
public final class Layouts {
    public static final int fragment_auth3 = R.layout.fragment_auth3;
    public static final int item_service_region = R.layout.item_service_region;
}
