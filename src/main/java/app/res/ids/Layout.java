package app.res.ids;

import com.cs.thirdparty.R;

/**
 * Layout resource ids, each copied from the R.layout field of the same name.
 */
public final class Layout {
    public static final int diaolg_multi_check = R.layout.diaolg_multi_check;
    public static final int dialog_title_view = R.layout.dialog_title_view;
    public static final int empty_base_view = R.layout.empty_base_view;
}
