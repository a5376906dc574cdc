package app.base.module;

import com.cs.thirdparty.R;

/**
 * Styles of the media pickers, each copied from the field of the same name in R.style.
 */
public final class Styles {
    public static final int Matisse_Dracula = R.style.Matisse_Dracula;
}
