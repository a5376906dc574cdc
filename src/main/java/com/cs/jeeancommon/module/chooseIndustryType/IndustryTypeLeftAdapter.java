/*
 * Supplies the left-hand list of industry groups, showing each item's parent name and styling one
 * row as selected. The adapter keeps the selected position itself. setSelectedIndex changes it and
 * redraws the list. createView compares each row's position with it to choose between the
 * highlighted style and the plain style.
 */
package com.cs.jeeancommon.module.chooseIndustryType;

import app.res3.ColorRes;
import app.base.business.Layouts;
import app.res3.ViewIds;
import app.util.ViewFinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cs.common.adapter.BaseListAdapter;

public class IndustryTypeLeftAdapter extends BaseListAdapter<IndustrySmallType>
{

    /**
     * Position of the highlighted row. It starts at 0, so the first item is highlighted before any
     * selection is made.
     */
    private int selectedIndex = 0;

    public IndustryTypeLeftAdapter(Context context)
    {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater, View convertView, ViewGroup parent, int position)
    {
        if (convertView == null)
            convertView = inflater.inflate(Layouts.industry_type_left_item, parent, false);

        TextView titleTv = (TextView) ViewFinder.find(convertView, ViewIds.tv_title);
        View bottomLine = ViewFinder.find(convertView, ViewIds.line);


        titleTv.setText(getItem(position).getParentName());

        // Both branches set the background, the text colour and the line visibility, because a
        // recycled row may still carry the other style.
        if (selectedIndex == position)
        {
            convertView.setBackgroundColor(ContextCompat.getColor(context, ColorRes.white));
            titleTv.setTextColor(ContextCompat.getColor(context, ColorRes.primary_default));
            bottomLine.setVisibility(View.VISIBLE);
        } else
        {
            convertView.setBackgroundColor(ContextCompat.getColor(context, ColorRes.activity_bg_dark));
            titleTv.setTextColor(ContextCompat.getColor(context, ColorRes.font_1));
            bottomLine.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public void setSelectedIndex(int position)
    {
        // Choosing the row that is already selected skips the full redraw.
        if (position != selectedIndex)
        {
            selectedIndex = position;
            notifyDataSetChanged();
        }
    }
}
