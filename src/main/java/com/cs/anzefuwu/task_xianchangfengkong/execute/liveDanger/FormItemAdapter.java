/*
 * Binds one hazard entry, a FormItems with its LocalEdit, into a list row and picks which parts
 * are visible from the entry's status and result state. Status 3 counts as an existing entry: risk
 * level, rectification and the delete icon show, and the have-form block hides. Any other status
 * counts as being created: the delete icon hides, and risk level and rectification show only when
 * the result state is 2. Tapping the delete icon goes through ItemDeleteClickListener to the
 * OnDeleteListener set with setDeleteListener, carrying the row's bind-time position.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.FormSubTitleView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import app.core.R;
import app.util.StringUtils;

/**
 * 隐患内容列表项
 */
public class FormItemAdapter extends AbstractFlexibleItem<FormItemAdapter.FormItemViewHolder> {
    private FormItems formItems;
    /**
     * Package-visible so ItemDeleteClickListener can read it. It stays null until
     * setDeleteListener is called, and delete clicks are ignored until then.
     */
    OnDeleteListener deleteListener;

    public FormItemAdapter(FormItems formItems) {
        this.formItems = formItems;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.xianchangfengkong_form_withouttable_item;
    }

    @Override
    public boolean equals(Object obj) {
        // Rows match by the id of their FormItems, not by object identity.
        if (obj == null || !(obj instanceof FormItemAdapter)) {
            return false;
        }
        return this.formItems.getId() == ((FormItemAdapter) obj).formItems.getId();
    }

    public FormItems getFormItems() {
        return formItems;
    }

    public void setFormItems(FormItems formItems) {
        this.formItems = formItems;
    }

    @Override
    public FormItemViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new FormItemViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FormItemViewHolder holder, int position, List payload) {
        // Status 3 makes creating false; any other value, such as 1, makes it true.
        boolean creating = formItems.getStatus() != 3;

        FormItems.LocalEdit edit = formItems.getLocalEdit();

        // Every branch sets both visibilities explicitly, because holders are recycled and would
        // otherwise keep a previous row's state.
        if (creating) {
            if (edit.getResultState() == 2) {
                holder.riskLevelView.setVisibility(View.VISIBLE);
                holder.rectifyView.setVisibility(View.VISIBLE);
            } else {
                holder.riskLevelView.setVisibility(View.GONE);
                holder.rectifyView.setVisibility(View.GONE);
            }
        } else {
            holder.rectifyView.setVisibility(View.VISIBLE);
            holder.riskLevelView.setVisibility(View.VISIBLE);
        }

        holder.rectifyView.setValue(nonNull(edit.getRectify()));

        holder.describeView.setValue(nonNull(edit.getDescribe()));

        holder.haveFormView.setVisibility(creating? View.VISIBLE : View.GONE);
        holder.deleteView.setVisibility(creating? View.GONE : View.VISIBLE);

        holder.resultView.setValue(nonNull(edit.getResult()));

        holder.riskNameView.setText(nonNull(formItems.getRiskName()));

        holder.placeView.setValue(nonNull(edit.getPlace()));

        holder.riskTypeView.setTitle(nonNull(formItems.getRiskType()));

        // setImageList runs even when the grid is hidden, so the grid holds this row's list in
        // both cases.
        List<Attachment> items = edit.getAttachments();
        if (StringUtils.hasItems(items)) {
            holder.imageGrid.setVisibility(View.VISIBLE);
        } else {
            holder.imageGrid.setVisibility(View.GONE);
        }
        holder.imageGrid.setImageList(items);

        holder.riskLevelView.setValue(riskLevelName(holder.describeView.getContext(),
                edit.getRiskLevel()));

        // Each bind creates a new listener, so the captured position is the one from the latest
        // bind.
        holder.deleteView.setOnClickListener(new ItemDeleteClickListener(this, position));
    }

    /**
     * Returns an empty string for both null and empty input, and otherwise returns the text
     * unchanged.
     */
    private String nonNull(String text) {
        return TextUtils.isEmpty(text)?"":text;
    }

    public void setDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    public interface OnDeleteListener {
        void onDelete(int pos);
    }

    /**
     * Maps a 1-based level to the risk_level string array, so level 2 reads index 1. A level
     * outside the array, such as 0 giving index -1, throws inside the try and falls back to the
     * first name.
     */
    public static String riskLevelName(Context context, int level) {
        String[] levelNames = context.getResources()
                .getStringArray(R.array.risk_level);
        try {
            return levelNames[level - 1];
        } catch (Exception e) {
            return levelNames[0];
        }
    }

    static class FormItemViewHolder extends FlexibleViewHolder {
        FormSubTitleView riskTypeView;

        TextView riskNameView;

        DetailLineView describeView;

        DetailLineView placeView;

        DetailLineView riskLevelView;

        DetailLineView rectifyView;

        DetailLineView resultView;

        ImageView deleteView;

        DetailLineImageView imageGrid;

        LinearLayout haveFormView;

        public FormItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            this.riskTypeView = view.findViewById(R.id.risk_type);
            this.riskNameView = view.findViewById(R.id.risk_name);
            this.describeView = view.findViewById(R.id.describe);
            this.placeView = view.findViewById(R.id.place);
            this.riskLevelView = view.findViewById(R.id.risk_level);
            this.rectifyView = view.findViewById(R.id.risk_rectify);
            this.resultView = view.findViewById(R.id.risk_result);
            this.deleteView = view.findViewById(R.id.iv_delete);
            this.imageGrid = view.findViewById(R.id.image_grid);
            this.haveFormView = view.findViewById(R.id.have_form);
        }
    }
}
