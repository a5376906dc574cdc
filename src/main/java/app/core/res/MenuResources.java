package app.core.res;

import com.cs.thirdparty.R;

/**
 * Ids of the carrier assessment screens' menus, each copied from the field of the same name in R.menu.
 */
public final class MenuResources {
    public static final int send_report = R.menu.send_report;
}
