package app.lib.forum;

import com.cs.thirdparty.R;

/**
 * Drawables of the question detail and answer screens, each copied from the field of the same name in
 * R.drawable.
 */
public final class DrawableResources {
    public static final int ic_arrow_back_white_24dp = R.drawable.ic_arrow_back_white_24dp;
}
