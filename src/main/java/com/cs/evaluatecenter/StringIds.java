package com.cs.evaluatecenter;

/**
 * Strings of the evaluate center, each copied from the field of the same name in R.string.
 */
public final class StringIds {
    public static final int all_evaluate = R.string.all_evaluate;
    public static final int bads = R.string.bads;
    public static final int evluat_num = R.string.evluat_num;
    public static final int good_evluat_num = R.string.good_evluat_num;
    public static final int goods = R.string.goods;
    public static final int mediums = R.string.mediums;
    public static final int service_company_num = R.string.service_company_num;
}
