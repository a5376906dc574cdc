/*
 * Holds the arrays and attribute indexes that custom views pass to obtainStyledAttributes. An
 * int[] lists the attribute ids of one styleable, and each int beside it is the position of one
 * attribute in that array, used with the TypedArray getters.
 */
package app.base.res;

import com.cs.thirdparty.R;

/**
 * Styleable arrays and attribute indexes of the form views, each copied from the field of the same
 * name in R.styleable.
 */
public final class Styleables {
    /**
     * Read as a = context.obtainStyledAttributes(attrs, Styleables.AbsFormView), then
     * a.getString(Styleables.AbsFormView_fm_title), then a.recycle(). An AbsFormView_ index has
     * meaning only on a TypedArray obtained from AbsFormView.
     */
    public static final int[] AbsFormView = R.styleable.AbsFormView;
    public static final int AbsFormView_fm_autoLink = R.styleable.AbsFormView_fm_autoLink;
    public static final int AbsFormView_fm_edit = R.styleable.AbsFormView_fm_edit;
    public static final int AbsFormView_fm_hint = R.styleable.AbsFormView_fm_hint;
    public static final int AbsFormView_fm_key = R.styleable.AbsFormView_fm_key;
    public static final int AbsFormView_fm_key1 = R.styleable.AbsFormView_fm_key1;
    public static final int AbsFormView_fm_key2 = R.styleable.AbsFormView_fm_key2;
    public static final int AbsFormView_fm_key3 = R.styleable.AbsFormView_fm_key3;
    public static final int AbsFormView_fm_line_spacing = R.styleable.AbsFormView_fm_line_spacing;
    public static final int AbsFormView_fm_lines = R.styleable.AbsFormView_fm_lines;
    public static final int AbsFormView_fm_singleLine = R.styleable.AbsFormView_fm_singleLine;
    public static final int AbsFormView_fm_star_show = R.styleable.AbsFormView_fm_star_show;
    public static final int AbsFormView_fm_title = R.styleable.AbsFormView_fm_title;
    public static final int AbsFormView_fm_title_color = R.styleable.AbsFormView_fm_title_color;
    public static final int AbsFormView_fm_value = R.styleable.AbsFormView_fm_value;
    public static final int AbsFormView_fm_value_color = R.styleable.AbsFormView_fm_value_color;
    /**
     * AbsInputView indexes count from zero within their own array. So AbsInputView_fm_maxLength
     * must not be used on the AbsFormView TypedArray, where that position belongs to another
     * attribute.
     */
    public static final int[] AbsInputView = R.styleable.AbsInputView;
    public static final int AbsInputView_fm_input_type = R.styleable.AbsInputView_fm_input_type;
    public static final int AbsInputView_fm_maxLength = R.styleable.AbsInputView_fm_maxLength;
    public static final int AbsInputView_fm_vinput_padding_horizontal = R.styleable.AbsInputView_fm_vinput_padding_horizontal;
    public static final int[] ChooseVerticalView = R.styleable.ChooseVerticalView;
    public static final int ChooseVerticalView_fm_cv_right_icon = R.styleable.ChooseVerticalView_fm_cv_right_icon;
    public static final int ChooseVerticalView_fm_cv_right_visible = R.styleable.ChooseVerticalView_fm_cv_right_visible;
    /**
     * ChooseView and ChooseVerticalView each have their own right-icon attributes.
     * ChooseVerticalView_fm_cv_right_icon reads only from a ChooseVerticalView TypedArray, and
     * ChooseView_fm_right_icon only from a ChooseView one.
     */
    public static final int[] ChooseView = R.styleable.ChooseView;
    public static final int ChooseView_fm_choose_title_width = R.styleable.ChooseView_fm_choose_title_width;
    public static final int ChooseView_fm_right_icon = R.styleable.ChooseView_fm_right_icon;
    public static final int ChooseView_fm_right_visible = R.styleable.ChooseView_fm_right_visible;
    /**
     * Each TypedArray getter takes a default that it returns when the layout XML does not set the
     * attribute, so reading an unset attribute here gives the caller's default.
     */
    public static final int[] DetailLineImageView = R.styleable.DetailLineImageView;
    public static final int DetailLineImageView_fm_image_height = R.styleable.DetailLineImageView_fm_image_height;
    public static final int DetailLineImageView_fm_image_title_width = R.styleable.DetailLineImageView_fm_image_title_width;
    public static final int DetailLineImageView_fm_image_width = R.styleable.DetailLineImageView_fm_image_width;
    public static final int DetailLineImageView_fm_numColumns = R.styleable.DetailLineImageView_fm_numColumns;
    public static final int DetailLineImageView_fm_title_visible = R.styleable.DetailLineImageView_fm_title_visible;
}
