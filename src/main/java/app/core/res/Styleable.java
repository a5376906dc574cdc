/*
 * Re-exports the form views' styleable attribute arrays and indexes from R.styleable so form code
 * reads them through one class. Each int[] lists the attribute ids one view declares and is what
 * gets passed to obtainStyledAttributes. Each int after it carries that view's prefix and is a
 * position in that array, and so a position in the TypedArray returned for it.
 */
package app.core.res;

import com.cs.thirdparty.R;

/**
 * Styleables of the form views, each copied from the field of the same name in R.styleable.
 */
public final class Styleable {
    /**
     * The array reference is shared with R.styleable, and final fixes only the reference. Writing
     * into its elements would change what every caller passes to obtainStyledAttributes.
     */
    public static final int[] InputMultilineView = R.styleable.InputMultilineView;
    public static final int InputMultilineView_fm_input_num = R.styleable.InputMultilineView_fm_input_num;
    public static final int InputMultilineView_fm_input_voice = R.styleable.InputMultilineView_fm_input_voice;
    public static final int InputMultilineView_fm_input_multi_title_bg = R.styleable.InputMultilineView_fm_input_multi_title_bg;
    public static final int InputMultilineView_fm_input_multi_title_padding_horizontal = R.styleable.InputMultilineView_fm_input_multi_title_padding_horizontal;
    public static final int InputMultilineView_fm_value_minHeight = R.styleable.InputMultilineView_fm_value_minHeight;
    public static final int InputMultilineView_fm_hide_title = R.styleable.InputMultilineView_fm_hide_title;
    /**
     * The AbsFormView indexes below are valid only against a TypedArray obtained with this array.
     * Used with the InputMultilineView array, they would read whichever attribute sits at that
     * position.
     */
    public static final int[] AbsFormView = R.styleable.AbsFormView;
    public static final int AbsFormView_fm_title = R.styleable.AbsFormView_fm_title;
    public static final int AbsFormView_fm_btn_text = R.styleable.AbsFormView_fm_btn_text;
    public static final int AbsFormView_fm_btn_textColor = R.styleable.AbsFormView_fm_btn_textColor;
    public static final int AbsFormView_fm_btn_textSize = R.styleable.AbsFormView_fm_btn_textSize;
    public static final int[] FormSubTitleView = R.styleable.FormSubTitleView;
    public static final int FormSubTitleView_fm_title_icon = R.styleable.FormSubTitleView_fm_title_icon;
    /**
     * A TypedArray obtained with this array must be recycled only after the DetailLineView indexes
     * below have been read from it, since reading a recycled TypedArray is not allowed.
     */
    public static final int[] DetailLineView = R.styleable.DetailLineView;
    public static final int DetailLineView_fm_line_icon = R.styleable.DetailLineView_fm_line_icon;
    public static final int DetailLineView_fm_line_title_width = R.styleable.DetailLineView_fm_line_title_width;
    public static final int DetailLineView_fm_line_icon_visible = R.styleable.DetailLineView_fm_line_icon_visible;
    public static final int[] DetailLineImageView = R.styleable.DetailLineImageView;
    public static final int DetailLineImageView_fm_numColumns = R.styleable.DetailLineImageView_fm_numColumns;
    public static final int DetailLineImageView_fm_title_visible = R.styleable.DetailLineImageView_fm_title_visible;
    public static final int DetailLineImageView_fm_image_width = R.styleable.DetailLineImageView_fm_image_width;
    public static final int DetailLineImageView_fm_image_height = R.styleable.DetailLineImageView_fm_image_height;
    public static final int DetailLineImageView_fm_image_title_width = R.styleable.DetailLineImageView_fm_image_title_width;
    public static final int[] DetailTitleView = R.styleable.DetailTitleView;
    public static final int DetailTitleView_fm_maxLines = R.styleable.DetailTitleView_fm_maxLines;
    public static final int DetailTitleView_fm_textStyle = R.styleable.DetailTitleView_fm_textStyle;
}
