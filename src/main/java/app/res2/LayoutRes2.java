package app.res2;

import com.cs.thirdparty.R;

/**
 * Layouts of the env-liability form rows, each copied from the field of the same name in R.layout.
 */
public final class LayoutRes2 {
    public static final int huanzefengkong_audit_item = R.layout.huanzefengkong_audit_item;
    public static final int huanzefengkong_basic_form_item = R.layout.huanzefengkong_basic_form_item;
    public static final int huanzefengkong_basic_situation_item = R.layout.huanzefengkong_basic_situation_item;
    public static final int huanzefengkong_companyinfo_item = R.layout.huanzefengkong_companyinfo_item;
    public static final int huanzefengkong_form_execute_item = R.layout.huanzefengkong_form_execute_item;
    public static final int huanzefengkong_item_type = R.layout.huanzefengkong_item_type;
    public static final int huanzefengkong_management_status_form_item = R.layout.huanzefengkong_management_status_form_item;
}
