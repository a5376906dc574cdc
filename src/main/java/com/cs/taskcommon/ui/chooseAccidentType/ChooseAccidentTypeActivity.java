/*
 * Shows a list of accident types that the user can multi-select, and hands the chosen ones back to
 * the launching activity. start passes the ids already chosen along with request code 133.
 * onCreate builds the views and then loads the list through AccidentTypeSearchTask, which marks
 * the passed ids as selected. Taps flip the selected flag on the AccidentType inside each row, and
 * the complete menu item collects every flagged type, posts it under ACTION_ADD_TYPE and returns
 * it as the data extra.
 */
package com.cs.taskcommon.ui.chooseAccidentType;

import app.util.StringUtils;
import app.res4.DrawableIds;
import app.res4.LayoutResources;
import app.base.res.StringResources;
import app.res4.ViewIds;
import app.res4.ViewIds2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.cs.taskcommon.entity.AccidentType;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseAccidentTypeActivity extends BaseToolbarActivity implements FlexibleAdapter.OnItemClickListener {

    private SwipeRefreshView<AccidentTypeItem> swipeRefreshView;
    private RecyclerView recyclerView;

    /**
     * The caller's onActivityResult must test for request code 133. ids should be non-null,
     * because the search task calls contains on it for each type returned.
     */
    public static final void start(Activity activity, ArrayList<String> ids) {
        Intent intent = new Intent(activity, ChooseAccidentTypeActivity.class);
        intent.putExtra("ids", ids);
        activity.startActivityForResult(intent, 133);
    }

    private List<AccidentType> getSelectedTypes() {
        List<AccidentType> types = new ArrayList<>();
        List<AccidentTypeItem> items = swipeRefreshView.getAllItems();
        // A list that StringUtils.isNotEmpty rejects counts as size zero, so an unloaded list
        // yields an empty result rather than an error.
        int size = StringUtils.isNotEmpty(items) ? items.size() : 0;
        for (int index = 0; index < size; index++) {
            AccidentType accidentType = items.get(index).getAccidentType();
            if (accidentType.isSelected()) {
                types.add(accidentType);
            }
        }
        return types;
    }

    private void initViews() {
        BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle2(getString(StringResources.accident_type));
        this.setToolbarConfig(toolbarOptions);

        this.recyclerView = this.findViewById(ViewIds.recyclerview);

        this.swipeRefreshView = (SwipeRefreshView<AccidentTypeItem>) this.findViewById(ViewIds.swipeRefresh);
        this.swipeRefreshView.setMode(SwipeRefreshView.Mode.DISABLED);
        this.swipeRefreshView.setAdapter(this.recyclerView);
        this.swipeRefreshView.getAdapter().addListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutResources.swipe_refresh_list_view);
        // initViews must run first, because loadAccidentTypes uses the swipeRefreshView that
        // initViews looks up.
        this.initViews();
        this.loadAccidentTypes();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(ViewIds2.complete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.complete) {
            List<AccidentType> types = this.getSelectedTypes();
            this.resourceRegistry.post("ACTION_ADD_TYPE", types);
            Intent intent = new Intent();
            // The cast holds because getSelectedTypes always builds an ArrayList. The same list
            // object was just posted to the registry.
            intent.putExtra("data", (ArrayList) types);
            this.setResult(Activity.RESULT_OK, intent);
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        AccidentType type = this.swipeRefreshView.getItem(position).getAccidentType();
        // Selection lives on the AccidentType, not in the adapter. The full refresh makes
        // bindViewHolder redraw the tick, and returning false leaves the adapter's own activation
        // state unused.
        type.setSelected(!type.isSelected());
        this.swipeRefreshView.getAdapter().notifyDataSetChanged();
        return false;
    }

    private void loadAccidentTypes() {
        Intent intent = this.getIntent();
        ArrayList<String> ids = intent.getStringArrayListExtra("ids");

        // The search sends no extra parameters. The preselected ids stay on the client and only
        // decide which returned types start flagged.
        HashMap<String, Object> keys = new HashMap<>();

        this.swipeRefreshView.setParams(keys)
                .setMode(SwipeRefreshView.Mode.DISABLED)
                .setTask(new AccidentTypeSearchTask(this, ids))
                .load();
    }

}
