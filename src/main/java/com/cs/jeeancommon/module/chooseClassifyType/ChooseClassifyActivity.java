/*
 * Shows a list of classify records, reached through the CommonModule/ChooseClassifyType route, and
 * returns the one the user taps. onCreate sets the layout, wires the SwipeRefreshView to the
 * RecyclerView with this activity as click listener, then starts a ClassifyLoadTask against the
 * default search URL or a caller-supplied "url" extra. A tap puts the chosen Classify, its name
 * and its id into the result intent with RESULT_OK and closes the screen.
 */
package com.cs.jeeancommon.module.chooseClassifyType;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.domain.ApiDomain;
import app.res3.DrawableRes;
import app.res3.LayoutRes2;
import app.res3.ViewIds;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.xiaojinzi.component.anno.RouterAnno;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

@RouterAnno(host = "CommonModule",
        path = "ChooseClassifyType",
        desc = "选择隐患类型")
public class ChooseClassifyActivity extends BaseToolbarActivity implements FlexibleAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private SwipeRefreshView<ClassifyItem> swipeRefreshView;

    private void initViews(){
        ToolbarOptions options = new ToolbarOptions();
        options.setNavIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle("隐患类型");
        setToolbarOptions(options);
        recyclerView = findViewById(ViewIds.recyclerview);
        swipeRefreshView = findViewById(ViewIds.swipeRefresh);
        // setAdapter must run before getAdapter, whose adapter then receives this activity as its
        // click listener.
        swipeRefreshView.setAdapter(recyclerView);
        swipeRefreshView.getAdapter().addListener(this);
    }

    private void loadClassifies(){
        String url = ApiDomain.serviceUrl("/extra/classify/search");
        // A caller can point the list at another endpoint through the "url" extra; the response
        // must still be a bare JSON array of Classify objects, since ClassifyLoadTask parses it
        // that way.
        if (getIntent().hasExtra("url"))
        {
            url = getIntent().getStringExtra("url");
        }
        // No query parameters are sent; the map stays empty.
        Map<String,Object> params = new HashMap<>();
        swipeRefreshView.setMode(SwipeRefreshView.Mode.DISABLED)
                .setParams(params)
                .setTask(new ClassifyLoadTask(this, url))
                .load();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // position indexes the rows ClassifyLoadTask built, so the tapped row maps straight to its
        // Classify.
        ClassifyItem classifyItem = swipeRefreshView.getItem(position);
        Classify classify = classifyItem.getClassify();
        Intent data = new Intent();
        data.putExtra("classify", classify);
        data.putExtra("classifyName", classify.getClassifyName());
        data.putExtra("classifyId", classify.getClassifyID());
        setResult(RESULT_OK, data);
        finish();
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.swipe_refresh_list_view);
        // initViews must come first, because loadClassifies uses swipeRefreshView, which is null
        // until initViews finds it.
        initViews();
        loadClassifies();
    }
}
