/*
 * A swipeable child row under an AnimatorExpandableItem header that shows one form question: its
 * text, classify label, a required marker, the locally edited answer and remark, and a grid of
 * attached images. Each bind builds a new ImagesAdapter over the local edit's attachment list and
 * sets it on the grid. ChildViewHolder sets the activation elevation and the slide direction for
 * scroll animations, and provides no custom add or remove animation.
 */
package com.cs.thirdparty.adapter.item;

import android.animation.Animator;
import androidx.annotation.NonNull;
import androidx.core.view.ViewPropertyAnimatorListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.common.utils.PhoneUtil;
import com.cs.thirdparty.R;
import com.cs.thirdparty.adapter.AnimatorExpandableItem;
import com.cs.thirdparty.adapter.ImagesAdapter;
import com.cs.message.entity.AttachMent;
import com.cs.thirdparty.entity.FormItems;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.viewholders.AnimatedViewHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class AnimatorSubItem extends AbstractSectionableItem<AnimatorSubItem.ChildViewHolder, AnimatorExpandableItem> {
    private FormItems data;
    /**
     * Replaced on every bind, so it refers only to the grid of the most recently bound holder.
     */
    private ImagesAdapter imageAdapter;

    public AnimatorSubItem(FormItems data, AnimatorExpandableItem header) {
        super(header);
        this.data = data;
        setSwipeable(true);
    }

    private FormItems getData() {
        return data;
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof AnimatorSubItem) {
            AnimatorSubItem inItem = (AnimatorSubItem) inObject;
            // Two sub-items match when their FormItems have the same item ID, compared with ==; an
            // object of any other type never matches.
            return this.data.getItemID() == inItem.getData().getItemID();
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_expand_child;
    }

    @Override
    public ChildViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new ChildViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ChildViewHolder holder, int position, List payloads) {
        holder.layout.setBackgroundResource(R.color.white);
        holder.title.setText(data.getQuestion());
        // Type 2 shows the required marker; for other types INVISIBLE rather than GONE keeps the
        // marker's space in the layout.
        if (data.getType() == 2) {
            holder.require.setVisibility(View.VISIBLE);
        } else {
            holder.require.setVisibility(View.INVISIBLE);
        }
        holder.type.setText(data.getClassify());
        // isInstence stays false here, so the notifyDataSetChanged call below neither takes out
        // nor restores any attachment.
        imageAdapter = new ImagesAdapter(holder.remark.getContext());
        imageAdapter.setList(getImageList());
        imageAdapter.notifyDataSetChanged();
        holder.image_grid.setAdapter(imageAdapter);

        // getLocalEdit() must be non-null; a null or empty answer or remark is shown as empty
        // text.
        FormItems.LocalEdit localEdit = data.getLocalEdit();
        boolean answerVisible = getStringText(localEdit.getAnswer()).equals("");
        boolean remarkVisible = getStringText(localEdit.getRamark()).equals("");
        holder.answer.setText(getStringText(localEdit.getAnswer()));
        holder.remark.setText(getStringText(localEdit.getRamark()));
        // remarkVisible is true when the remark is empty, so a true value hides the remark view.
        holder.remark.setVisibility(remarkVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public String toString() {
        return "SubItem[" + super.toString() + "]";
    }

    public List<AttachMent> getImageList() {
        return data.getLocalEdit().getAttachMents();
    }


    private String getStringText(String content) {
        // Maps null to an empty string, so the equals checks and setText always get a non-null
        // value.
        return TextUtils.isEmpty(content) ? "" : content;
    }
    
    static final class ChildViewHolder extends FlexibleViewHolder implements AnimatedViewHolder {
        LinearLayout layout;
        TextView type;
        TextView title;
        TextView answer;
        TextView remark;
        ImageView require;
        ImageView upload;
        GridView image_grid;//资源

        public ChildViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.layout = (LinearLayout) view.findViewById(R.id.layout);
            this.type = (TextView) view.findViewById(R.id.type);
            this.title = (TextView) view.findViewById(R.id.title);
            this.answer = (TextView) view.findViewById(R.id.answer);
            this.remark = (TextView) view.findViewById(R.id.remark);
            this.require = (ImageView) view.findViewById(R.id.require);
            this.upload = (ImageView) view.findViewById(R.id.upload);
            this.image_grid = (GridView) view.findViewById(R.id.image_grid);
        }


        @Override
        public float getActivationElevation() {
            // Elevation of 4 dp converted to pixels for the current screen density, used while the
            // row is activated.
            return PhoneUtil.dp2px(itemView.getContext(), 4);
        }

        @Override
        public void scrollAnimators(@NonNull List<Animator> animators, int position, boolean isForward) {
            // isForward picks the slide: rows come in from the bottom when scrolling forward and
            // from the top when scrolling back.
            if (isForward) {
                AnimatorHelper.slideInFromBottomAnimator(animators, itemView, mAdapter.getRecyclerView());
            } else {
                AnimatorHelper.slideInFromTopAnimator(animators, itemView, mAdapter.getRecyclerView());
            }
        }

        /**
         * Each of these four methods returns false, so this holder supplies no custom add or
         * remove animation.
         */
        @Override
        public boolean preAnimateAddImpl() {
            return false;
        }

        @Override
        public boolean preAnimateRemoveImpl() {
            return false;
        }

        @Override
        public boolean animateAddImpl(ViewPropertyAnimatorListener listener, long addDuration, int index) {
            return false;
        }

        @Override
        public boolean animateRemoveImpl(final ViewPropertyAnimatorListener listener, long removeDuration, int index) {
            return false;
        }

    }
}
