/*
 * Shows the FkCompanyInfo entries of one FkHzEnvForm as CompanyInfoItem rows. start passes the
 * form as the "data" parcelable extra, with a "title" extra. onCreate inflates the layout, then
 * initViews reads the form and wires a vertical RecyclerView to a BaseListFlexAdapter.
 * populateItems fills that adapter afterward, so initViews must run first.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import app.util.StringUtils;
import app.res2.DrawableIds;
import app.res2.LayoutRes2;
import app.res2.ViewIds;
import app.form.item.CompanyInfoItem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzEnvForm;

import java.util.List;

public class FkHzManagementStatusFormListActivity extends BaseToolbarActivity {
    /**
     * Set from the "data" extra in initViews and read by populateItems.
     */
    private FkHzEnvForm envForm;
    private RecyclerView recyclerView;
    private BaseListFlexAdapter<CompanyInfoItem> adapter;

    public static void start(Context context, FkHzEnvForm item, String title) {
        Intent intent = new Intent(context, FkHzManagementStatusFormListActivity.class);

        intent.putExtra("data", item);
        intent.putExtra("title", title);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes2.huanzefengkong_management_status_activity);

        initViews();
        populateItems();
    }

    private void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);

        setupToolbar(options);

        // Read here rather than in populateItems because populateItems needs envForm already set
        // when onCreate calls it.
        envForm = getIntent().getParcelableExtra("data");

        recyclerView = findViewById(ViewIds.recyclerview);
        adapter = new BaseListFlexAdapter<>(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void populateItems() {
        List<FkCompanyInfo> companyInfoList = envForm.getItem();
        // If isNotEmpty rejects the list, count is 0 and no rows are added. Otherwise there is one
        // CompanyInfoItem per entry in list order, so three entries give three rows.
        int count = StringUtils.isNotEmpty(companyInfoList) ? companyInfoList.size() : 0;

        for (int idx = 0; idx < count; idx++) {
            FkCompanyInfo info = companyInfoList.get(idx);

            adapter.addItem(new CompanyInfoItem(info));
        }

        // One notifyDataSetChanged after the loop redraws every added row at once.
        adapter.notifyDataSetChanged();
    }
}
