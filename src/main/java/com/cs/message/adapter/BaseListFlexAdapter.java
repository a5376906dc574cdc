package com.cs.message.adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

public class BaseListFlexAdapter<T extends IFlexible> extends FlexibleAdapter<T> {

    protected BaseListFlexAdapter() {
        super(null, null);
    }
}
