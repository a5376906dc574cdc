package app.base.business;

import com.cs.thirdparty.R;

/**
 * Layouts of the industry and company pickers, each copied from the field of the same name in R.layout.
 */
public final class Layouts {
    public static final int industry_type_left_item = R.layout.industry_type_left_item;
    public static final int tyc_choose_item = R.layout.tyc_choose_item;
}
