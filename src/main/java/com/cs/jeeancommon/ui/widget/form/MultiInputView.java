/*
 * A list of phone-number rows shown in a RecyclerView that this layout holds as its only child.
 * Each row is a PhoneItem whose PhoneData holds the row's title, value, hint, read-only flag and
 * icon. refreshItemStates rewrites that data from each row's position and then redraws every row.
 * bindViewHolder copies the data into the row's views. getStringList reads the typed values back
 * out, skipping blank ones.
 */
package com.cs.jeeancommon.ui.widget.form;

import app.util.StringUtils;
import app.res3.IconRes;
import app.res3.LayoutRes2;
import app.res3.ViewIds;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiInputView extends LinearLayout {

    /**
     * Holds the PhoneItem rows in order; row position drives the state refreshItemStates assigns.
     */
    BaseListFlexAdapter<PhoneItem> adapter;
    private RecyclerView recyclerView;
    private String firstTitle = "";
    private String middleHint = "";
    private String lastHint = "";

    private int maxPhoneCount = 5;

    /**
     * Shared by every row that addItem creates.
     */
    private PhoneItem.PhoneItemListener itemListener = new ItemRemovalListener(this);

    public MultiInputView(Context context) {
        this(context, null);
    }

    public MultiInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns the values in row order, keeping only those StringUtils.hasText accepts. If
     * StringUtils.isNotEmpty rejects the adapter's list, the result is an empty list.
     */
    public List<String> getStringList() {
        List<PhoneItem> items = adapter.getDataList();
        int size = StringUtils.isNotEmpty(items) ? items.size() : 0;
        List<String> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            PhoneItem item = items.get(i);
            if (StringUtils.hasText(item.getData().value)) {
                data.add(item.getData().value);
            }
        }
        return data;
    }

    public MultiInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * The RecyclerView gets a LinearLayoutManager, so rows stack vertically. The same match-width,
     * wrap-height params are also set on this layout itself.
     */
    private void initViews(Context context) {
        adapter = new BaseListFlexAdapter<>(context);
        recyclerView = new RecyclerView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(params);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        setLayoutParams(params);
        addView(recyclerView);
    }

    /**
     * The new row gets only lastHint; its title, icon and read-only flag stay unset until
     * refreshItemStates runs.
     */
    final void addItem() {
        PhoneItem.PhoneData data = new PhoneItem.PhoneData();
        data.hint = lastHint;
        PhoneItem item = new PhoneItem(data);
        item.setListener(itemListener);
        adapter.addData(item);
    }

    /**
     * For example, with 3 rows: row 0 gets firstTitle, middleHint and the remove icon; row 1 gets
     * middleHint and the remove icon; row 2 gets lastHint, read-only and the add icon. With 1 row,
     * that row takes both the title and the last-row state.
     */
    public void refreshItemStates() {
        int size = adapter.getItemCount();

        for (int i = 0; i < size; i++) {
            PhoneItem.PhoneData data = adapter.getItem(i).getData();
            if (i == 0) {
                data.title = firstTitle;
            } else {
                data.title = "";
            }

            // 最后一项
            if (i == size - 1) {
                data.hint = lastHint;
                data.readOnly = true;
                data.iconRes = IconRes.add_phone;
            } else {
                data.hint = middleHint;
                data.readOnly = false;
                // 如果只剩下两项，第一项干掉按钮
                if (size == 2 && i == 0) {
                    data.iconRes = 0;
                } else {
                    data.iconRes = IconRes.sub_phone;
                }
            }
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * 电话号码 item
     */
    public static class PhoneItem extends AbstractFlexibleItem<PhoneItem.PhoneViewHolder> {


        PhoneData data;
        PhoneItemListener listener;

        public PhoneItem(PhoneData data) {
            this.data = data;
        }

        /**
         * Returns false for every object, including the item itself, so the adapter never treats
         * two rows as the same item.
         */
        @Override
        public boolean equals(Object o) {
            return false;
        }

        public PhoneData getData() {
            return data;
        }

        @Override
        public int getLayoutRes() {
            return LayoutRes2.view_phone_item;
        }

        public void setListener(PhoneItemListener listener) {
            this.listener = listener;
        }

        @Override
        public PhoneViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
            return new PhoneViewHolder(view, adapter);
        }

        @Override
        public void bindViewHolder(FlexibleAdapter adapter, PhoneViewHolder holder, int position, List payloads) {
            // The holder is kept out of reuse, so its views are not handed to another row.
            holder.setIsRecyclable(false);
            holder.title.setText(data.title);
            holder.contentInput.setText(data.value);
            // The cursor goes after the last character when a value exists.
            holder.contentInput.setSelection(!TextUtils.isEmpty(data.value) ? data.value.length() : 0);
            holder.contentInput.setHint(data.hint);
            holder.contentInput.setEnabled(!data.readOnly);
            // An iconRes of 0 leaves the icon without an image.
            holder.icon.setImageResource(data.iconRes);
            // The listener gets this item and the position it was bound at.
            holder.icon.setOnClickListener(new ItemClickListener(this, position));
            holder.contentInput.addTextChangedListener(new PhoneTextWatcher(this));
        }

        public interface PhoneItemListener {
            void onPositionAction(int position);
        }

        /**
         * Mutable row state that refreshItemStates writes and bindViewHolder reads; getStringList
         * collects value.
         */
        public static class PhoneData {
            public String title;
            public String value;
            public String hint;
            public boolean readOnly;
            public int iconRes;
        }

        /**
         * Holds the row's child views, found by id from view_phone_item.
         */
        class PhoneViewHolder extends FlexibleViewHolder {

            ImageView icon;

            TextView title;

            EditText contentInput;

            LinearLayout itemLayout;

            public PhoneViewHolder(View view, FlexibleAdapter adapter) {
                super(view, adapter);

                icon = view.findViewById(ViewIds.icon);
                title = (TextView) view.findViewById(ViewIds.title);
                contentInput = view.findViewById(ViewIds.content);
                itemLayout = view.findViewById(ViewIds.item_layout);
            }
        }
    }
}
