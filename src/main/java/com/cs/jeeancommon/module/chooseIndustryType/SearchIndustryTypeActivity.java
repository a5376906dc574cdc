/*
 * Search screen for industry types built on BaseSearchHistoryActivity. It supplies the hint, a
 * history key, no extra parameters and an IndustryLoadTask in search mode. Tapping a result
 * returns its IndustrySmallType under "industryType" with RESULT_OK, which
 * ChooseIndustryTypeActivity reads in onActivityResult.
 */
package com.cs.jeeancommon.module.chooseIndustryType;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.net.request.ApiRequest;

import com.cs.jeeancommon.ui.base.BaseSearchHistoryActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

public class SearchIndustryTypeActivity extends BaseSearchHistoryActivity<IndustrySmallType, IndustrySearchItem> implements FlexibleAdapter.OnItemClickListener {

    @Override
    protected void initViews() {
        super.initViews();
    }

    public static void start(Activity activity){
        Intent intent = new Intent(activity, SearchIndustryTypeActivity.class);
        // Started for a result with request code 15257; the caller sees the pick in
        // onActivityResult.
        activity.startActivityForResult(intent, 15257);
    }

    @Override
    protected Map<String, Object> getExtraParams() {
        return new HashMap<>();
    }

    @Override
    protected ApiRequest getRequestor() {
        // Mode 2 makes the task build IndustrySearchItem rows, matching this activity's item type.
        return new IndustryLoadTask(this, 2);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        IndustrySearchItem searchItem = adapter.getItem(position);
        IndustrySmallType industrySmallType = searchItem.getIndustryType();
        Intent data = new Intent();
        data.putExtra("industryType", industrySmallType);
        setResult(RESULT_OK, data);
        finish();
        return false;
    }

    @Override
    protected String getHintText() {
        return "搜索行业类型";
    }

    @Override
    protected String getHistoryType() {
        // The simple class name serves as the history key, so renaming the class changes the key.
        return SearchIndustryTypeActivity.class.getSimpleName();
    }
}
