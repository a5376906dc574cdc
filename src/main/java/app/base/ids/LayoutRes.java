package app.base.ids;

import com.cs.thirdparty.R;

/**
 * Layouts of the 安责 screens, each copied from the field of the same name in R.layout.
 */
public final class LayoutRes {
    public static final int xianchangfengkong_companyinfo_item = R.layout.xianchangfengkong_companyinfo_item;
}
