package com.cs.safetyadviser;

import com.cs.thirdparty.R;

/**
 * Colors of the adviser screens, each copied from the field of the same name in R.color.
 */
public final class ColorResources {
    public static final int autoLink = R.color.autoLink;
}
