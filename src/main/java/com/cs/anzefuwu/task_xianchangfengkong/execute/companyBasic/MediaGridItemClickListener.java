/*
 * Passes a tap on any cell of a row's media grid to the item's MediaItemListener, with the row's
 * picker and CompanyInfo. The tapped position is not passed on, and nothing happens when no
 * listener is set.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.companyBasic;

import android.view.View;
import android.widget.AdapterView;

class MediaGridItemClickListener implements AdapterView.OnItemClickListener {
    final CompanyInfoItem item;
    final CompanyInfoItem.CompanyInfoViewHolder viewHolder;

    MediaGridItemClickListener(CompanyInfoItem item,CompanyInfoItem.CompanyInfoViewHolder viewHolder) {
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(item.mediaItemListener!=null){
            item.mediaItemListener.onMediaItemClick(viewHolder.photoPicker,item.companyInfo);
        }
    }
}
