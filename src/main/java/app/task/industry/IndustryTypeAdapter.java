/*
 * Lists IndustryType entries by their parent name and highlights a single selected row. That row
 * gets a white background, the primary item text colour and a visible underline. Every other row
 * gets a dark background, the standard font colour and a hidden line. setSelectedPosition changes
 * the selection and redraws the list only when it actually changes.
 */
package app.task.industry;

import app.res2.ColorIds;
import app.res2.LayoutRes2;
import app.res2.ViewIds;
import app.util.ViewFinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cs.common.adapter.BaseListAdapter;
import com.cs.huanzefuwu.task_huanzefengkong.list.IndustryType;

public class IndustryTypeAdapter extends BaseListAdapter<IndustryType> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectedPosition = 0;

    public IndustryTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected View bindView(LayoutInflater inflater, View convertView, ViewGroup parent, int position) {
        // A recycled convertView is reused, and a new row is inflated only when there is none.
        if (convertView == null) {
            convertView = inflater.inflate(LayoutRes2.huanzefengkong_item_type, parent, false);
        }
        TextView titleView = ViewFinder.find(convertView, ViewIds.tv_title);
        View lineView = ViewFinder.find(convertView, ViewIds.line);
        IndustryType type = getItem(position);
        titleView.setText(type.getParentName());
        // Both branches set all three styles, because a reused view keeps the last row's styling.
        if (selectedPosition == position) {
            convertView.setBackgroundColor(ContextCompat.getColor(context, ColorIds.white));
            titleView.setTextColor(ContextCompat.getColor(context, ColorIds.primary_item));
            lineView.setVisibility(View.VISIBLE);
        } else {
            convertView.setBackgroundColor(ContextCompat.getColor(context, ColorIds.activity_bg_dark));
            titleView.setTextColor(ContextCompat.getColor(context, ColorIds.font_1));
            // INVISIBLE keeps the line's space, so row heights match between selected and
            // unselected rows.
            lineView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public void setSelectedPosition(int position) {
        // Selecting the current position again does nothing and triggers no redraw.
        if (position != selectedPosition) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }
}
