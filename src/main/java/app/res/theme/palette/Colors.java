package app.res.theme.palette;

import com.cs.thirdparty.R;

/**
 * Colour resource ids, each copied from the R.color field of the same name.
 */
public final class Colors {
    public static final int material_text_color_black_hint = R.color.material_text_color_black_hint;
    public static final int material_text_color_black_secondary_text = R.color.material_text_color_black_secondary_text;
}
