/*
 * Fetches the service-company list for a user, parses the reply's list array into Customer objects
 * with Gson, and also stores them as CustomerItem rows under items in the inherited result map.
 */
package com.cs.safetyadviser.customer;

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

public class CustomerListTask extends TokenRequestTask {

    public CustomerListTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) throws JSONException {
        JSONObject responseObject = new JSONObject(response);
        String values = responseObject.getString("list");
        // A TypeToken subclass keeps the generic List<Customer> type at runtime so Gson builds
        // Customer objects rather than plain maps.
        Type type = new CustomerListTypeToken(CustomerListTask.this).getType();
        List<Customer> customers = new Gson().fromJson(values, type);
        // An empty or null list adds no items entry, but the parsed list, which may be null, is
        // still returned.
        if (StringUtils.isNotEmpty(customers)) {
            List customerItems = new ArrayList<>();
            int size = customers.size();
            for (int i = 0; i < size; i++) {
                final Customer customer = customers.get(i);
                customerItems.add(new CustomerItem(customer));
            }
            resultMap.put("items", customerItems);
        }
        return customers;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/adviser_bind_company/service_company_list");
    }
}
