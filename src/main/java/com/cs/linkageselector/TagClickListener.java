/*
 * On an item tap, appends the tagged Selector to the SelectorView's selectedList and updates the
 * tab at the current pager index. An item with children gets a new page from getSelectors(info); a
 * leaf reports the selected list and the item to onSelectListener, if one is set.
 */
package com.cs.linkageselector;

import android.view.View;

class TagClickListener implements View.OnClickListener {

    final SelectorView selectorView;
    final SelectorFragment fragment;

    TagClickListener(SelectorView selectorView, SelectorFragment fragment) {
        this.selectorView = selectorView;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A tag that is not a Selector makes this cast throw ClassCastException.
        Selector info = (Selector) view.getTag();
        this.selectorView.selectedList.add(info);

        final int index = this.selectorView.viewPager.getCurrentItem();
        this.selectorView.updateTab(info, index);
        if (info.getChildren() != null) {
            // The first such tap on this fragment only marks it checked before adding the page;
            // once it is checked, later taps move to index + 1 first.
            if (!fragment.isChecked()) {
                fragment.setChecked(true);
                selectorView.addPage(this.selectorView.getSelectors(info));
            } else {
                this.selectorView.setCurrentPage(index + 1);
                selectorView.addPage(this.selectorView.getSelectors(info));
            }
        } else {
            // leaf item: the selection is complete
            if (this.selectorView.onSelectListener != null) {
                this.selectorView.onSelectListener.onSelect(this.selectorView.selectedList, info);
            }
        }
    }
}
