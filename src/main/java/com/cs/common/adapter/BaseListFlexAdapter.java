package com.cs.common.adapter;

import com.cs.common.adapter.item.ProgressItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

/**
 * FlexibleAdapter that starts empty. The object given (an Activity, view or context) is taken as
 * its listener: FlexibleAdapter finds by instanceof which of its listener interfaces it implements.
 * It also keeps the paging state of a search list: the page asked for, the page size, whether the
 * next answer replaces the rows (refresh) and whether the last page has come.
 */
public class BaseListFlexAdapter<T extends IFlexible> extends FlexibleAdapter<T> {

    private static final int PAGE_SIZE = 20;

    private int page = 1;
    private boolean refresh = true;
    private boolean lastPage;

    public BaseListFlexAdapter(Object listener) {
        super(null, listener);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * Loads the next page through the listener when the list is scrolled to its end, showing the
     * progress row meanwhile; a null listener turns that off.
     */
    @SuppressWarnings("unchecked")
    public void setLoadMoreListener(EndlessScrollListener listener, ProgressItem progressItem) {
        setEndlessScrollListener(listener, (T) progressItem);
    }

    public void clearItems() {
        clear();
    }

    public List<T> getDataList() {
        return getCurrentItems();
    }

    public void addData(T item) {
        addItem(item);
    }
}
