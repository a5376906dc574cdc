/*
 * Search screen for companies. The base search-history activity sends the typed text as "name"
 * through CompanyListTask and shows the resulting rows. Tapping a row fetches that company's
 * detail by its tyc_id. CompanySelectListener then hands the detail back to the caller and closes
 * the screen.
 */
package com.cs.jeeancommon.module.tianyancha;

import app.request.HttpRequest;
import app.net.request.ApiRequest;

import android.view.View;

import com.cs.jeeancommon.ui.base.BaseSearchHistoryActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

@RouterAnno(
        host = "CommonModule",
        path = "tianYanCha",
        desc = "天眼查搜索企业功能"
)
public class SearchTianyanchaActivity extends BaseSearchHistoryActivity<TycCompany, CompanyItem> implements FlexibleAdapter.OnItemClickListener
{
    private String title;

    @Override
    protected ApiRequest getRequestor()
    {
        return new CompanyListTask(this);
    }

    @Override
    protected Map<String, Object> getExtraParams()
    {
        return new HashMap<>();
    }

    @Override
    public String getQueryKey()
    {
        return "name";
    }

    @Override
    protected String getHistoryType()
    {
        return "SearchTianyanchaActivity";
    }

    @Override
    protected String getHintText()
    {
        return "搜索企业";
    }

    @Override
    protected void initViews()
    {
        super.initViews();
        // Prefills the search box with the "title" extra from the launching intent, so the caller
        // can open the screen with a name already entered. A missing extra gives null.
        title = getIntent().getStringExtra("title");
        searchInput.setText(title);
    }

    @Override
    public boolean onItemClick(View view, int position)
    {
        TycCompany company = adapter.getItem(position).getCompany();
        requestCompanyDetail(company);
        return false;
    }

    private void requestCompanyDetail(TycCompany company)
    {
        Map<String, Object> params = new HashMap<>();
        // The detail request is keyed by the company's tyc_id, not by its name.
        params.put("tyc_id", company.getTycId());
        HttpRequest httpRequest = new HttpRequest(this);
        httpRequest.execute(params, new CompanyDetailTask(this));
        httpRequest.setListener(new CompanySelectListener(this));
    }
}
