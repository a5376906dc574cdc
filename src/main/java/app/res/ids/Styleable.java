package app.res.ids;

import com.cs.thirdparty.R;

/**
 * Styleable attribute arrays and indexes, each copied from the R.styleable field of the same name.
 */
public final class Styleable {
    public static final int[] StatusView = R.styleable.StatusView;
    public static final int StatusView_cs_bg_color = R.styleable.StatusView_cs_bg_color;
    public static final int StatusView_cs_status = R.styleable.StatusView_cs_status;
    public static final int StatusView_cs_text = R.styleable.StatusView_cs_text;
}
