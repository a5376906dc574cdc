/*
 * Builds the whole selector UI in code: a header row, a horizontally scrolling tab strip and a
 * fixed-height ViewPager whose pages are SelectorFragment lists. selectedList holds the chosen
 * entry for each level, and pages holds the open levels. addPage trims pages to the chosen count
 * before adding one, and refreshTabs rebuilds the strip from both lists. The dialog sets the two
 * callback fields after construction.
 */
package com.cs.linkageselector;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A close button, a row of tabs (the entry chosen on each level, then "请选择" for the open one)
 * and a pager with one list a level. Tapping an entry with children opens the next level after
 * it; tapping a leaf reports the path.
 */
class SelectorView extends LinearLayout {

    interface OnCloseListener {
        void onClose();
    }

    interface OnSelectListener {
        void onSelect(List<Selector> selectedList, Selector selector);
    }

    /**
     * Index i holds the entry chosen on level i, and the tab strip reads its names from here.
     */
    final List<Selector> selectedList = new ArrayList<>();
    final ViewPager viewPager;
    OnCloseListener closeListener;
    OnSelectListener onSelectListener;

    private final LinearLayout tabLayout;
    private final List<SelectorFragment> pages = new ArrayList<>();
    private final PagerAdapter pagerAdapter = new PagesAdapter();
    private final String firstTitle;

    SelectorView(Context context, String title, SelectorTab tab) {
        super(context);
        setOrientation(VERTICAL);
        firstTitle = tab.getTitle() != null ? tab.getTitle() : "请选择";
        LinearLayout header = new LinearLayout(context);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        header.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView closeView = new TextView(context);
        closeView.setText("关闭");
        closeView.setOnClickListener(new CloseClickListener(this));
        header.addView(closeView);
        addView(header);
        HorizontalScrollView tabScroll = new HorizontalScrollView(context);
        tabLayout = new LinearLayout(context);
        tabScroll.addView(tabLayout);
        addView(tabScroll);
        viewPager = new ViewPager(context);
        // A view id lets the pager's state be saved and restored with the rest of the view
        // hierarchy.
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(pagerAdapter);
        // Fixed at 300dp tall, which is 900px at density 3.0.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (300 * getResources().getDisplayMetrics().density)));
        // A tab without a list still opens an empty first level.
        addPage(tab.getList() != null ? tab.getList() : new ArrayList<>());
    }

    /**
     * The next level of an entry.
     */
    List<Selector> getSelectors(Selector info) {
        return info.getChildren();
    }

    /**
     * Keeps the choices up to the given level, the last of them being info, and shows them in the
     * tabs.
     */
    void updateTab(Selector info, int index) {
        while (selectedList.size() > index + 1) {
            selectedList.remove(index);
        }
        refreshTabs();
    }

    /**
     * Opens a level after the levels chosen so far, dropping any levels after them.
     */
    void addPage(List<Selector> selectors) {
        // The new level goes right after the chosen ones: with 2 chosen and 4 pages, two pages are
        // dropped and the new one lands at index 2.
        while (pages.size() > selectedList.size()) {
            pages.remove(pages.size() - 1);
        }
        // Starts as null because the click handler needs the page, which exists only once it is
        // built.
        SelectorFragment page = new SelectorFragment(getContext(), selectors, null);
        page.adapter.onItemClickListener = new TagClickListener(this, page);
        pages.add(page);
        // Notifying before the jump lets the pager see the new count and drop trimmed pages;
        // ViewPager clamps setCurrentItem to the count it knows.
        pagerAdapter.notifyDataSetChanged();
        refreshTabs();
        setCurrentPage(pages.size() - 1);
    }

    void setCurrentPage(int index) {
        viewPager.setCurrentItem(index);
    }

    private void refreshTabs() {
        tabLayout.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            TextView tabView = new TextView(getContext());
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            tabView.setPadding(padding, padding, padding, padding);
            // With one entry X chosen and two pages, the tabs read X and then 请选择; level 0 shows
            // firstTitle until something is chosen there.
            tabView.setText(i < selectedList.size() ? selectedList.get(i).getName() : (i == 0 ? firstTitle : "请选择"));
            final int page = i;
            tabView.setOnClickListener(v -> setCurrentPage(page));
            tabLayout.addView(tabView);
        }
    }

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pages.get(position).listView;
            // Each level keeps a single ListView, attached here only when it has no parent, since
            // adding a view that still has a parent throws.
            if (view.getParent() == null) {
                container.addView(view);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Pages removed by addPage are no longer found and get POSITION_NONE, so the pager
         * destroys their views when notified.
         */
        @Override
        public int getItemPosition(Object object) {
            for (int i = 0; i < pages.size(); i++) {
                if (pages.get(i).listView == object) {
                    return i;
                }
            }
            return POSITION_NONE;
        }
    }
}
