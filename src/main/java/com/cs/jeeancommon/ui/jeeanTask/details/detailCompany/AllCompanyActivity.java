/*
 * Screen that lists every company passed to it. start packs the list into the intent under the key
 * "list"; onCreate sets the layout, sets up the toolbar and the vertical list, then reads the same
 * extra back and adds one DetailCompanyItem per company.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailCompany;

import app.util.StringUtils;
import app.res3.DrawableRes;
import app.res3.LayoutRes2;
import app.res3.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;

import java.util.ArrayList;

public class AllCompanyActivity extends BaseToolbarActivity {
    RecyclerView recyclerView;

    private BaseListFlexAdapter<DetailCompanyItem> adapter;


    public static void start(Context context, ArrayList<DetailCompany> list) {
        Intent intent =  new Intent(context, AllCompanyActivity.class);
        // An ArrayList of Parcelables goes into the intent as a parcelable list, which
        // getParcelableArrayListExtra later reads back.
        intent.putExtra("list", list);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_recyclerview);
        // Must run before loadCompanies, because it creates the adapter that loadCompanies fills.
        initToolbar();
        loadCompanies();
    }

    private void initToolbar() {
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle("全部企业");
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        setupToolbar(options);

        recyclerView = findViewById(ViewIds.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setAdapter(adapter);
    }

    private void loadCompanies() {

        ArrayList<DetailCompany> list = getIntent().getParcelableArrayListExtra("list");

        // The size falls back to 0 when StringUtils.isNotEmpty rejects the list, so a missing
        // extra adds no items.
        int size = StringUtils.isNotEmpty(list) ? list.size() : 0;

        for (int i = 0; i < size; i++) {
            DetailCompanyItem item = new DetailCompanyItem(list.get(i));
            adapter.addItem(item);
        }
        adapter.notifyDataSetChanged();
    }
}
