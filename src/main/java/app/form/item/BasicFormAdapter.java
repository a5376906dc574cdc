/*
 * Shows one FkHzEnvForm as a FlexibleAdapter row. The view holder finds a subtitle view and a
 * choose view, and bindViewHolder always hides the subtitle. It then fills the choose view with
 * the form's classify text, plus a count when showCount is set. equals matches on classify id,
 * against either another row or a bare FkHzEnvForm.
 */
package app.form.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.res2.LayoutRes2;
import app.res2.ViewIds;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzEnvForm;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.FormSubTitleView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class BasicFormAdapter extends AbstractFlexibleItem<BasicFormAdapter.BasicFormViewHolder> {

    private FkHzEnvForm form;
    /**
     * Supplied by the caller and shown as the first half of the count. It is not the adapter index
     * that bindViewHolder receives.
     */
    private int position;
    private boolean showCount;

    public BasicFormAdapter(FkHzEnvForm form, int position, boolean showCount) {
        this.form = form;
        this.position = position;
        this.showCount = showCount;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.huanzefengkong_basic_form_item;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BasicFormAdapter) {
            // Matches another row by its form's classify id.
            return form.getClassifyId() == ((BasicFormAdapter) o).form.getClassifyId();
        }
        // A bare FkHzEnvForm also counts as equal when its classify id matches, so the entity
        // itself can be used to find its row.
        if (o != null && o instanceof FkHzEnvForm) {
            FkHzEnvForm other = (FkHzEnvForm) o;
            return form.getClassifyId() == other.getClassifyId();
        } else {
            return false;
        }
    }

    public FkHzEnvForm getForm() {
        return form;
    }

    @Override
    public BasicFormViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new BasicFormViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, BasicFormViewHolder holder, int index, List payloads) {
        // The subtitle is hidden on every bind, so this row shows only the choose view.
        holder.titleView.setVisibility(View.GONE);
        holder.chooseView.setTitle(form.getClassify());
        if (showCount) {
            // For example, position 2 with a form holding 5 items shows "2/5". The form's item
            // list must be non-null here.
            holder.chooseView.setValue(position + "/" + form.getItem().size());
        } else {
            // An explicit empty value clears any count left by a recycled holder.
            holder.chooseView.setValue("");
        }
    }

    static class BasicFormViewHolder extends FlexibleViewHolder {

        FormSubTitleView titleView;
        ChooseView chooseView;

        public BasicFormViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            titleView = view.findViewById(ViewIds.form_title);
            chooseView = view.findViewById(ViewIds.form_item);
        }
    }
}
