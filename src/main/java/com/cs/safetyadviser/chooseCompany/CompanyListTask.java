/*
 * Requests the adviser's service companies and parses the "list" array into Company objects. Each
 * one is wrapped in a CompanyItem for the picker's list.
 */
package com.cs.safetyadviser.chooseCompany;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyListTask extends TokenRequestTask {
    
    public CompanyListTask(Context context) {
        super(context);
    }
    
    @Override
    public Object parseResponse(String resp) throws JSONException {
        JSONObject jsonObj = new JSONObject(resp);
        // getString throws JSONException when "list" is absent, so such a response fails to parse
        // instead of giving an empty list.
        String itemListStr = jsonObj.getString("list");
        Type typeToken = new CompanyListToken(this).getType();
        
        List<Company> companyList = new Gson().fromJson(itemListStr, typeToken);
        
        // Rows go into the inherited data map under "items" only when StringUtils.isNotEmpty
        // passes; otherwise no "items" entry is put. The method returns the raw Company list, not
        // the rows.
        if (StringUtils.isNotEmpty(companyList)) {
            List<CompanyItem> itemList = new ArrayList<>();
            
            for (int i = 0, n = companyList.size(); i < n; ++i) {
                Company company = companyList.get(i);
                itemList.add(new CompanyItem(company));    
            }
            
            resultMap.put("items", itemList);
        }
        
        return companyList;
    }
    
    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/adviser_bind_company/service_company_list");
    }
    
}
