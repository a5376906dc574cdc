/*
 * FlexibleAdapter row that wraps one Classify and shows its name in a ChooseView from the
 * choose_classify_item layout. Two rows are equal by classify id, and a row can also be compared
 * against a bare Classify.
 */
package com.cs.jeeancommon.module.chooseClassifyType;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.res3.LayoutRes2;
import app.res3.ViewIds;

import com.cs.jeeancommon.ui.widget.form.ChooseView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ClassifyItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ClassifyItem.ClassifyViewHolder> {

    private Classify classify;

    public ClassifyItem(Classify classify){
        this.classify = classify;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.choose_classify_item;
    }

    /**
     * This matches when it is compared with another ClassifyItem or with a Classify, and
     * then compares by id alone. hashCode is not overridden to match.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ClassifyItem) {
            // Unwrapping lets both kinds of argument share the id check. An item whose classify is
            // null becomes null here and fails the next test.
            o = ((ClassifyItem) o).classify;
        }
        if (o == null || !(o instanceof Classify)){
            return false;
        }
        Classify c = (Classify) o;
        // Example: an item for id 7 equals any item or Classify whose id is 7, whatever their
        // names.
        return classify.getClassifyID() == c.getClassifyID();
    }

    public Classify getClassify() {
        return classify;
    }

    @Override
    public ClassifyViewHolder createViewHolder(View itemView, FlexibleAdapter flexibleAdapter) {
        return new ClassifyViewHolder(itemView, flexibleAdapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter flexibleAdapter, ClassifyViewHolder holder, int position, List list) {
        // holder.itemView resolves to the holder's ChooseView field, not the ViewHolder root view,
        // because the field is read through the ClassifyViewHolder type.
        holder.itemView.setTitle(classify.getClassifyName());
    }

    static class ClassifyViewHolder extends FlexibleViewHolder {

        /**
         * This field hides RecyclerView.ViewHolder.itemView. It holds the child with id item, not
         * the row's root view.
         */
        ChooseView itemView;

        public ClassifyViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            itemView = view.findViewById(ViewIds.item);
        }
    }
}
