package app.base.res;

import androidx.annotation.StyleableRes;

import com.cs.thirdparty.R;

/**
 * Styleable arrays and their attribute indices, each copied from the field of the same name in
 * R.styleable.
 */
public final class Styleable {
    @StyleableRes
    public static final int[] xti_textInputview = R.styleable.xti_textInputview;
    @StyleableRes
    public static final int xti_textInputview_xti_img = R.styleable.xti_textInputview_xti_img;
    @StyleableRes
    public static final int xti_textInputview_xti_isShow = R.styleable.xti_textInputview_xti_isShow;
    @StyleableRes
    public static final int[] AbsDetailView = R.styleable.AbsDetailView;
    @StyleableRes
    public static final int AbsDetailView_dt_all_num = R.styleable.AbsDetailView_dt_all_num;
    @StyleableRes
    public static final int AbsDetailView_dt_title = R.styleable.AbsDetailView_dt_title;
}
