/*
 * Full-screen two-column grid of every attachment passed in through the launching Intent. start()
 * puts the list in the "list" extra. onCreate sets the layout and builds the toolbar, grid and
 * empty adapter. loadAttachments then reads the extra back, gathers the address of every non-null
 * attachment into one shared list, and adds one PhotoItem per entry. Every item holds that same
 * address list, so tapping any photo can open a pager over all of them.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailPhoto;

import app.base.res.Layouts;
import app.res3.DrawableRes;
import app.res3.ViewIds;
import app.util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;

import java.util.ArrayList;
import java.util.List;

public class AllPhotoActivity extends BaseToolbarActivity {

    private RecyclerView recyclerView;

    private BaseListFlexAdapter<PhotoItem> adapter;

    public static void start(Context context, ArrayList<Attachment> list) {
        Intent intent = new Intent(context, AllPhotoActivity.class);
        intent.putExtra("list", list);
        context.startActivity(intent);
    }


    private void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle("全部图片");
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        setupToolbar(options);

        recyclerView = findViewById(ViewIds.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setAdapter(adapter);

    }

    private void loadAttachments() {
        List<Attachment> list = getIntent().getParcelableArrayListExtra("list");
        int size = StringUtils.hasItems(list) ? list.size() : 0;
        // The first pass collects addresses, so each item built in the second pass gets the
        // complete list.
        ArrayList<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Attachment attachment = list.get(i);
            if (attachment != null)
                imageUrls.add(attachment.getAttachmentPath());
        }
        for (int i = 0; i < size; i++) {
            // Null entries still become items; PhotoItem skips binding for them.
            PhotoItem item = new PhotoItem(list.get(i), imageUrls);
            adapter.addItem(item);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_recyclerview);
        initViews();
        loadAttachments();
    }

}
