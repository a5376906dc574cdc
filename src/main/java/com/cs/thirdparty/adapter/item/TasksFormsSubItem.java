/*
 * Shows one question-and-answer child entry as a swipeable row under a TasksFormsExpandableItem
 * header in a FlexibleAdapter list. On each bind, bindViewHolder copies the entry's question,
 * category, answer and description into the row. It also builds a new ImagesAdapter over the
 * entry's attachments for the row's image grid. Two items count as equal when their entries share
 * the same item id. ChildViewHolder looks up the row's views once and supplies the activation
 * elevation and scroll slide-in animators.
 */
package com.cs.thirdparty.adapter.item;

import android.animation.Animator;
import androidx.annotation.NonNull;
import androidx.core.view.ViewPropertyAnimatorListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.common.utils.PhoneUtil;
import com.cs.thirdparty.R;
import com.cs.thirdparty.adapter.ImagesAdapter;
import com.cs.message.entity.AttachMent;
import com.cs.thirdparty.entity.TasksDisplay;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.viewholders.AnimatedViewHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TasksFormsSubItem extends AbstractSectionableItem<TasksFormsSubItem.ChildViewHolder, TasksFormsExpandableItem> {

    /**
     * Entry this row renders; its item id is also the key used by equals.
     */
    private TasksDisplay.Items.Item.ChildItem data;
    /**
     * Rebuilt on every bind, so it always reflects the entry bound last.
     */
    private ImagesAdapter imageAdapter;
    private AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Passing the header to super places this item in that header's section.
     */
    public TasksFormsSubItem(TasksDisplay.Items.Item.ChildItem data, TasksFormsExpandableItem header) {
        super(header);
        this.data = data;

        //Enable swipe for this item
        setSwipeable(true);
    }


    private TasksDisplay.Items.Item.ChildItem getData() {
        return data;
    }

    /**
     * Equality depends only on the entry's item id, not on the header or views; any
     * non-TasksFormsSubItem argument, null included, gives false.
     */
    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof TasksFormsSubItem) {
            TasksFormsSubItem inItem = (TasksFormsSubItem) inObject;
            return this.data.getItem_id() == inItem.getData().getItem_id();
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

    /**
     * Payloads are ignored, so every bind rewrites all fields of the recycled holder, including
     * the always-hidden require icon.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ChildViewHolder holder, int position, List payloads) {

        holder.title.setText(data.getQuestion());

        holder.require.setVisibility(View.GONE);

        // A null category becomes an empty string, so the recycled view does not keep the previous
        // row's text.
        holder.type.setText(data.getClassify() == null ? "" : data.getClassify());

        // A fresh adapter per bind keeps a recycled holder from showing the images of the item it
        // showed before.
        imageAdapter = new ImagesAdapter(holder.remark.getContext());
        imageAdapter.setList(getImageList());
        imageAdapter.notifyDataSetChanged();
        holder.image_grid.setAdapter(imageAdapter); //设置图片适配器
        holder.image_grid.setOnItemClickListener(onItemClickListener);

        // The remark is hidden when the description is null or empty; for example "" maps to ""
        // and gives GONE, while "see photo" gives VISIBLE.
        int visibility = getStringText(data.getDescription()).equals("") ? View.GONE : View.VISIBLE;

        holder.answer.setText(getStringText(data.getAnswer()));
        holder.remark.setText(getStringText(data.getDescription()));
        holder.remark.setVisibility(visibility);
    }

    @Override
    public String toString() {
        return "SubItem[" + super.toString() + "]";
    }

    /**
     * Caches the row's child views so each bind skips findViewById; the upload view is looked up
     * but not used by bindViewHolder.
     */
    static final class ChildViewHolder extends FlexibleViewHolder implements AnimatedViewHolder {

        TextView type;
        TextView title;
        TextView answer;
        TextView remark;
        ImageView require;
        ImageView upload;
        GridView image_grid;

        public ChildViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            type = view.findViewById(R.id.type);
            title = view.findViewById(R.id.title);
            answer = view.findViewById(R.id.answer);
            remark = view.findViewById(R.id.remark);
            require = view.findViewById(R.id.require);
            upload = view.findViewById(R.id.upload);
            image_grid = view.findViewById(R.id.image_grid);
        }

        /**
         * Elevation applied while the row is activated: 4 dp converted to pixels for the device's
         * density.
         */
        @Override
        public float getActivationElevation() {
            return PhoneUtil.dp2px(itemView.getContext(), 4);
        }

        /**
         * The scroll direction picks the animator: forward slides the row in from the bottom,
         * backward from the top.
         */
        @Override
        public void scrollAnimators(@NonNull List<Animator> animators, int position, boolean isForward) {
            if (isForward)
                AnimatorHelper.slideInFromBottomAnimator(animators, itemView, mAdapter.getRecyclerView());
            else
                AnimatorHelper.slideInFromTopAnimator(animators, itemView, mAdapter.getRecyclerView());
        }

        /**
         * These four hooks return false, so the holder supplies no custom add or remove animation
         * of its own.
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
        public boolean animateRemoveImpl(ViewPropertyAnimatorListener listener, long removeDuration, int index) {
            return false;
        }
    }

    /**
     * Never returns null: a missing attachment list becomes a new empty list; otherwise the
     * entry's own list is returned.
     */
    public List<AttachMent> getImageList(){
        List<AttachMent> list = data.getAttachments();
        if (list==null){
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Normalises null and "" to "", so the result is safe for equals and setText.
     */
    private String getStringText(String content){
        return TextUtils.isEmpty(content)?"":content;
    }
}
