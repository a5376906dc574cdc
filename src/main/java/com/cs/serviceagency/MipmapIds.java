package com.cs.serviceagency;

import com.cs.thirdparty.R;

/**
 * Mipmaps of the agency screen, each copied from the field of the same name in R.mipmap.
 */
public final class MipmapIds {
    public static final int service_agency = R.mipmap.service_agency;
}
