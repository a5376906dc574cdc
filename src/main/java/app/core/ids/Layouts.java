package app.core.ids;

import com.cs.thirdparty.R;

/**
 * Layouts of the 安责 screens, each copied from the field of the same name in R.layout.
 */
public final class Layouts {
    public static final int activity_task_details_list = R.layout.activity_task_details_list;
    public static final int service_riskreport_item = R.layout.service_riskreport_item;
}
