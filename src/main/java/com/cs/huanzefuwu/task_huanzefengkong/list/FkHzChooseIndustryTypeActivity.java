/*
 * Industry picker: requests the industry types with empty parameters, and
 * ChooseIndustryResultListener gets the reply. showIndustryTypes builds one row per type,
 * highlights those whose name equals the "name" extra, and scrolls to the match. needScroll and
 * scrollPosition are package fields that ChooseIndustryScrollListener can read. A tap returns the
 * type name and the echoed "position" under RESULT_OK.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.request.HttpRequest;
import app.res2.DrawableIds;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.thirdparty.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Industry picker: lists the industry types, scrolls to the one already chosen ("name" extra) and
 * returns the picked type's name as "name" together with the "position" it was started for.
 */
public class FkHzChooseIndustryTypeActivity extends BaseToolbarActivity implements FlexibleAdapter.OnItemClickListener {

    /**
     * Public, so callers can match onActivityResult against it.
     */
    public static final int REQUEST_INDUSTRY = 2003;

    List<IndustryType> industryTypes;
    boolean needScroll;
    /**
     * Stays 0 when no type matches, so the list then shows its top.
     */
    int scrollPosition;
    RecyclerView recyclerView;
    private BaseListFlexAdapter<IndustryTypeItem> adapter;

    public static void start(Activity activity, String name, int position) {
        Intent intent = new Intent(activity, FkHzChooseIndustryTypeActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, REQUEST_INDUSTRY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hzfw_feed_back_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("选择行业");
        initToolbar(options);

        adapter = new BaseListFlexAdapter<>(this);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ChooseIndustryScrollListener(this));

        HttpRequest httpRequest = new HttpRequest(this);
        httpRequest.request(new HashMap<String, Object>(), new IndustryTypeQueryTask(this, null));
        httpRequest.setListener(new ChooseIndustryResultListener(this));
    }

    void showIndustryTypes(List<IndustryType> types) {
        String chosen = getIntent().getStringExtra("name");
        List<IndustryTypeItem> items = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            IndustryTypeItem item = new IndustryTypeItem(types.get(i));
            // A null "name" extra matches nothing. When several types share the chosen name, each
            // is highlighted and the last one sets scrollPosition.
            if (types.get(i).getTypeName() != null && types.get(i).getTypeName().equals(chosen)) {
                item.setHighlighted(true);
                scrollPosition = i;
                needScroll = true;
            }
            items.add(item);
        }
        adapter.clear();
        adapter.addItems(0, items);
        adapter.notifyDataSetChanged();
        // This runs even when no type matched, in which case it scrolls to position 0.
        recyclerView.scrollToPosition(scrollPosition);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        Intent data = new Intent();
        data.putExtra("name", adapter.getItem(position).getIndustryType().getTypeName());
        // The position from the launch is echoed back, defaulting to 0, so the caller knows which
        // entry to update.
        data.putExtra("position", getIntent().getIntExtra("position", 0));
        setResult(RESULT_OK, data);
        finish();
        // Returning false tells FlexibleAdapter not to activate the row; the screen is already
        // finishing.
        return false;
    }
}
