/*
 * Adapter row for one SignInInfo in a FlexibleAdapter list. It inflates the visit sign layout,
 * keeps the three detail views in the nested holder and fills them on bind. The sign type decides
 * the titles and whether the attachment images are shown.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.visitSign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.ids.LayoutIds;
import app.ids.ViewIds;
import app.util.DateUtils;

import com.cs.jeeancommon.ui.widget.form.DetailLineVideoAndImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class SignInInfoItem extends AbstractFlexibleItem<SignInInfoItem.SignInInfoViewHolder> {
    private SignInInfo signInfo;

    public SignInInfoItem(SignInInfo signInfo) {
        this.signInfo = signInfo;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.anquanpinggu_visitsign_item;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o != null && o instanceof SignInInfoItem) {
            SignInInfo other = ((SignInInfoItem) o).signInfo;
            if (this.signInfo.getId() == other.getId()) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public SignInInfoViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new SignInInfoViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, SignInInfoViewHolder holder, int position, List payloads) {
        holder.imagesView.setImages(this.signInfo.getAttachment());
        // sign_at is taken as seconds and scaled to milliseconds before formatting, so 90 becomes
        // 90000.
        holder.dateView.setValue(DateUtils.format(this.signInfo.getSignAt() * 1000L));
        holder.addressView.setValue(this.signInfo.getAddress());
        // 2 is SignInInfo.TYPE_OUT; every other value, including TYPE_IN, falls to the sign-in
        // branch.
        if (this.signInfo.getSignType() == SignInInfo.TYPE_OUT) {
            holder.imagesView.setVisibility(View.GONE);
            holder.dateView.setTitle("签出时间");
            holder.addressView.setTitle("签出地址");
        } else {
            holder.dateView.setTitle("签到时间");
            holder.addressView.setTitle("签到地址");
            holder.imagesView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the image, address and date views once, when the row is created.
     */
    static class SignInInfoViewHolder extends FlexibleViewHolder {
        DetailLineVideoAndImageView imagesView;
        DetailLineView addressView;
        DetailLineView dateView;

        public SignInInfoViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.imagesView = view.findViewById(ViewIds.images);
            this.addressView = view.findViewById(ViewIds.address);
            this.dateView = view.findViewById(ViewIds.date);
        }
    }
}
