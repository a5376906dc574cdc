package app.common.res;

import com.cs.thirdparty.R;

/**
 * Layouts of the 安责 screens, each copied from the field of the same name in R.layout.
 */
public final class LayoutIds {
    public static final int anquanpinggu_special_list_activity = R.layout.anquanpinggu_special_list_activity;
    public static final int azfw_feed_back_activity = R.layout.azfw_feed_back_activity;
    public static final int azfw_item_feed_back_item = R.layout.azfw_item_feed_back_item;
    public static final int azfw_recyclerview_activity = R.layout.azfw_recyclerview_activity;
}
