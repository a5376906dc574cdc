/*
 * Detail-page section that shows a capped grid of participants plus an "all" button for the rest.
 * getContentView inflates the layout, keeps the grid and button, and wires the button to
 * AllClickListener. setValue copies the incoming list into participants and rebuilds a five-column
 * grid and adapter. It hides the whole section when the list is empty and adds at most
 * maxDisplayCount items. The "all" screen receives the full list kept in participants, while the
 * grid shows only the first entries.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailPersonnel;

import app.base.res.Layouts;
import app.res3.ViewIds;
import app.util.StringUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.jeeancommon.ui.jeeanTask.details.base.AbsDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页-参与人员
 */
public class DetailPersonnelView extends AbsDetailView<List<Participants>> {

    TextView allButton;
    private View contentView;
    RecyclerView recyclerView;
    /**
     * Keeps the whole last non-null list passed to setValue, not the shortened one, for the "all"
     * screen.
     */
    List<Participants> participants = new ArrayList<>();

    /**
     * Needs getContentView to have run, since allButton is assigned there; this replaces the
     * AllClickListener set there.
     */
    public void setOnAllClickListener(OnClickListener listener) {
        allButton.setOnClickListener(listener);
    }

    public DetailPersonnelView(Context context) {
        this(context, null, 0);
    }

    public DetailPersonnelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailPersonnelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected View getContentView() {
        contentView = LayoutInflater.from(getContext()).inflate(Layouts.detail_personnel_view, null);
        recyclerView = contentView.findViewById(ViewIds.join_recyclerview);
        allButton = contentView.findViewById(ViewIds.all_join);
        allButton.setOnClickListener(new AllClickListener(this));
        return contentView;
    }

    @Override
    public void setValue(List<Participants> value) {
        // A null value keeps the previous participants for the "all" screen.
        if (value != null) {
            participants.clear();
            participants.addAll(value);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        BaseListFlexAdapter<PersonnelItem> adapter = new BaseListFlexAdapter<>(getContext());
        recyclerView.setAdapter(adapter);
        int size = StringUtils.hasItems(value) ? value.size() : 0;

        rootView.setVisibility(VISIBLE);

        if (size == 0) {
            rootView.setVisibility(GONE);
        }

        // Example: with 12 participants and a maxDisplayCount of 10, the button shows and only the
        // first 10 become items. subList is a view, so the caller's list itself is not changed.
        if (size > maxDisplayCount) {
            allButton.setVisibility(VISIBLE);
            value = value.subList(0, maxDisplayCount);
            size = maxDisplayCount;
        } else {
            allButton.setVisibility(GONE);
        }
        for (int i = 0; i < size; i++) {
            PersonnelItem item = new PersonnelItem(value.get(i));
            adapter.addItem(item);
        }
        adapter.notifyDataSetChanged();
    }
}
