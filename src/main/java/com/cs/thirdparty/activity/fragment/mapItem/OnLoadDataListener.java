/*
 * Callback that returns a list of items when data is loaded.
 */
package com.cs.thirdparty.activity.fragment.mapItem;

import java.util.List;

public interface OnLoadDataListener<T> {
    /**
     * 获取数据
     */
    List<T> onLoadData();
}
