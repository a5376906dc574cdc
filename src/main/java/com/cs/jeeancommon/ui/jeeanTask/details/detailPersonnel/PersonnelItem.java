/*
 * Grid cell for one participant in a FlexibleAdapter list, showing the name and an avatar.
 * bindViewHolder fills the views that PersonnelViewHolder looks up once. When the participant has
 * no avatar address, it falls back to a bundled default image.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailPersonnel;

import app.res3.DrawableRes;
import app.base.res.Layouts;
import app.res3.ViewIds;
import app.util.ImageLoader;
import app.util.StringUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class PersonnelItem extends AbstractFlexibleItem<PersonnelItem.PersonnelViewHolder> {

    private Participants participant;

    public PersonnelItem(Participants participant) {
        this.participant = participant;
    }

    @Override
    public int getLayoutRes() {
        return Layouts.detail_item_all_personnel;
    }

    @Override
    public PersonnelViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new PersonnelViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, PersonnelViewHolder holder, int position, List payloads) {
        StringUtils.setText(holder.nameText, participant.getUserName());
        // A missing avatar arrives here as an empty string, since getUserProfile maps null to "".
        if (!StringUtils.isNotEmpty(participant.getUserProfile())){
            holder.avatar.setImageResource(DrawableRes.header_default);
        }else {
            ImageLoader.loadAvatar(holder.avatar.getContext(),holder.avatar,participant.getUserProfile());
        }
    }

    /**
     * Looks up the avatar and name views once per inflated cell, so binding does not repeat
     * findViewById.
     */
    static class PersonnelViewHolder extends FlexibleViewHolder {

        ImageView avatar;
        TextView nameText;

        public PersonnelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            avatar = view.findViewById(ViewIds.iv_header);
            nameText = view.findViewById(ViewIds.join_name);
        }
    }

    /**
     * Reports every comparison as unequal, so no object, not even this item itself, is ever equal
     * to it.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

}
