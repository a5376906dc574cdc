/*
 * A list item for the basic-info contacts block, whose layout holds three MoreItemView rows that
 * the holder binds through ButterKnife. bindViewHolder writes no data into these rows, so they
 * keep whatever the layout gives them. The ReportRecord.FieldBean passed in is only exposed
 * through getRecord().
 */
package com.cs.thirdparty.adapter.item;

import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cs.common.utils.StringUtils;
import com.cs.thirdparty.R;
import com.cs.thirdparty.entity.ReportRecord;
import com.cs.thirdparty.view.customview.MoreItemView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * 基础信息  联系人/移动电话/邮箱
 */

public class BasicinfoContactsItem extends AbstractFlexibleItem<BasicinfoContactsItem.EntityViewHolder> {
    /**
     * Held for callers of getRecord(); it is not read when binding.
     */
    private ReportRecord.FieldBean record;

    public BasicinfoContactsItem(ReportRecord.FieldBean data) {
        this.record = data;
    }

    public ReportRecord.FieldBean getRecord() {
        return record;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, including this item itself, so no two instances are
        // ever treated as the same item.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_basicinf_contacts;
    }

    @Override
    public EntityViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        EntityViewHolder viewHolder = new EntityViewHolder(itemView, adapter);
        return viewHolder;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, EntityViewHolder holder, int position, List payloads) {
    }

    private void isNull(TextView textView, String text) {
        if (StringUtils.hasLength(text)) {
            textView.setText(text);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.font_1));
        } else {
            textView.setText(R.string.unknown);
        }
    }

    static class EntityViewHolder extends FlexibleViewHolder {
        @Bind(R.id.dailay_contact)
        MoreItemView dailay_contact;
        @Bind(R.id.dailay_contact_phone)
        MoreItemView dailay_contact_phone;
        @Bind(R.id.dailay_contact_email)
        MoreItemView dailay_contact_email;

        public EntityViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Fills the three @Bind fields from view, which must contain all three of their IDs.
            ButterKnife.bind(this, view);
        }
    }
}
