package app.core.res;

import com.cs.thirdparty.R;

/**
 * Styleables of the form views, each copied from the field of the same name in R.styleable.
 */
public final class Styleable {
    public static final int[] InputMultilineView = R.styleable.InputMultilineView;
    public static final int InputMultilineView_fm_input_num = R.styleable.InputMultilineView_fm_input_num;
    public static final int InputMultilineView_fm_input_voice = R.styleable.InputMultilineView_fm_input_voice;
    public static final int InputMultilineView_fm_input_multi_title_bg = R.styleable.InputMultilineView_fm_input_multi_title_bg;
    public static final int InputMultilineView_fm_input_multi_title_padding_horizontal = R.styleable.InputMultilineView_fm_input_multi_title_padding_horizontal;
    public static final int InputMultilineView_fm_value_minHeight = R.styleable.InputMultilineView_fm_value_minHeight;
    public static final int InputMultilineView_fm_hide_title = R.styleable.InputMultilineView_fm_hide_title;
}
