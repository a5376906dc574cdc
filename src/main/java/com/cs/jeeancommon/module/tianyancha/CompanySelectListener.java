/*
 * Handles the company detail reply. On success it returns the parsed TycCompany to the calling
 * screen under "tyccompany" with RESULT_OK and closes the search activity. On failure it does
 * nothing, so the user stays on the search screen.
 */
package com.cs.jeeancommon.module.tianyancha;

import android.app.Activity;
import android.content.Intent;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class CompanySelectListener implements ResultListener
{
    final SearchTianyanchaActivity activity;

    CompanySelectListener(SearchTianyanchaActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result)
    {
        TycCompany company = (TycCompany) result.get("result");
        Intent intent = new Intent();
        intent.putExtra("tyccompany", company);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> result)
    {

    }
}
