/*
 * Full-screen grid of every participant passed in through the launching Intent. start() packs the
 * list as a parcelable extra under the "list" key. onCreate sets the layout, then builds the
 * toolbar and a five-column grid with an empty adapter. It then reads that extra back and adds one
 * PersonnelItem per participant. initViews must run before loadParticipants, because
 * loadParticipants fills the adapter that initViews creates.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailPersonnel;

import app.res3.DrawableRes;
import app.base.res.Layouts;
import app.res3.ViewIds;
import app.util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;

import java.util.ArrayList;
import java.util.List;

public class AllPersonnelActivity extends BaseToolbarActivity {

    RecyclerView recyclerView;

    private BaseListFlexAdapter<PersonnelItem> adapter;

    /**
     * Participants is Parcelable, so the list can travel as an extra; the key must match the one
     * read in loadParticipants.
     */
    public static void start(Context context, ArrayList<Participants> list) {
        Intent intent = new Intent(context, AllPersonnelActivity.class);
        intent.putExtra("list", list);
        context.startActivity(intent);
    }


    private void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle("全部人员");
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        setupToolbar(options);

        recyclerView = findViewById(ViewIds.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setAdapter(adapter);

    }

    private void loadParticipants() {
        List<Participants> list = getIntent().getParcelableArrayListExtra("list");
        // When hasItems is false, the loop is skipped and the grid stays empty.
        int size = StringUtils.hasItems(list) ? list.size() : 0;
        for (int i = 0; i < size; i++) {
            PersonnelItem item = new PersonnelItem(list.get(i));
            adapter.addItem(item);
        }
        // One refresh after all items are added, not one per item.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_recyclerview);
        initViews();
        loadParticipants();
    }

}
