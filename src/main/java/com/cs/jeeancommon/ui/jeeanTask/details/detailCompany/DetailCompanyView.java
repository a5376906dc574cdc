/*
 * Detail section that lists companies, with a content layout holding a vertical list and an "all"
 * button. setValue keeps a copy of the full list, hides the whole section when the list is empty,
 * and shows at most maxDisplayCount rows. The "all" button opens AllCompanyActivity with the full
 * copy.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailCompany;

import app.util.StringUtils;
import app.res3.LayoutRes2;
import app.res3.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.jeeancommon.ui.jeeanTask.details.base.AbsDetailView;

import java.util.ArrayList;
import java.util.List;

public class DetailCompanyView extends AbsDetailView<List<DetailCompany>> {
    /**
     * These three fields are set from getContentView during the superclass constructor, so they
     * must keep no initializer, or Java would reset them after that constructor returns.
     */
    private View contentView;

    TextView allButton;

    RecyclerView recyclerView;

    /**
     * Its initializer runs after the superclass constructor, which works because getContentView
     * does not touch it; it must stay an ArrayList, since OpenAllCompanyClickListener casts it to
     * one.
     */
    List<DetailCompany> companies =  new ArrayList<>();


    public DetailCompanyView(Context context) {
        this(context, null, 0);
    }

    public void setOnAllClickListener(OnClickListener onClickListener) {
        allButton.setOnClickListener(onClickListener);
    }

    public DetailCompanyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected View getContentView() {

        contentView = LayoutInflater.from(getContext()).inflate(LayoutRes2.detail_company_view, null);

        allButton = contentView.findViewById(ViewIds.all_company);

        recyclerView = contentView.findViewById(ViewIds.recyclerview);

        allButton.setOnClickListener(new OpenAllCompanyClickListener(this));


        return contentView;
    }

    @Override
    public void setValue(List<DetailCompany> value) {

        // A null value leaves the previous copy in place; otherwise the copy is replaced by the
        // full list before any truncation below.
        if (value != null) {
            companies.clear();
            companies.addAll(value);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is created on every call, so earlier rows are replaced rather than
        // appended to.
        BaseListFlexAdapter<DetailCompanyItem> adapter = new BaseListFlexAdapter<>(getContext());
        recyclerView.setAdapter(adapter);

        int size = StringUtils.isNotEmpty(value) ? value.size() : 0;

        rootView.setVisibility(VISIBLE);

        if (size == 0) {
            rootView.setVisibility(GONE);
        }

        // show at most maxDisplayCount companies; the rest are reachable via the "all" button
        if (size > maxDisplayCount) {
            // For example, 6 companies with the default cap of 4 show the first 4 and the button,
            // while 4 or fewer hide the button.
            allButton.setVisibility(VISIBLE);
            size = maxDisplayCount;
            value = value.subList(0, maxDisplayCount);
        } else {
            allButton.setVisibility(GONE);
        }

        for (int i = 0; i < size; i++) {
            DetailCompany detailCompany = value.get(i);
            DetailCompanyItem item = new DetailCompanyItem(detailCompany);
            item.setClickListener(new EmptyClickListener(this));
            adapter.addItem(item);
        }
        adapter.notifyDataSetChanged();
    }

    public DetailCompanyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
