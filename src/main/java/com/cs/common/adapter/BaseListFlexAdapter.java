package com.cs.common.adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

/**
 * FlexibleAdapter that starts empty. The object given (an Activity, view or context) is taken as
 * its listener: FlexibleAdapter finds by instanceof which of its listener interfaces it implements.
 */
public class BaseListFlexAdapter<T extends IFlexible> extends FlexibleAdapter<T> {

    public BaseListFlexAdapter(Object listener) {
        super(null, listener);
    }
}
