/*
 * Shared base for the create and edit forms. It holds the three dictionary lists and starts the
 * dictionary request, whose result goes to ServiceFormDataListener.
 */
package com.cs.safetyadviser.create;

import android.os.Bundle;

import app.request.HttpRequest;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.safetyadviser.adviserType.AdviserType;
import com.cs.safetyadviser.adviserType.AdviserTypeDictTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseCreateServiceActivity extends BaseToolbarActivity {

    /**
     * These stay null until the dictionary response is applied, so subclasses test for null before
     * they offer choices.
     */
    protected List<AdviserType> typeList;
    protected List<AdviserType> positionList;
    protected List<AdviserType> wayList;

    /**
     * Hook for subclasses: CreateServiceActivity uses it to preselect the first way, and
     * EditServiceActivity leaves it empty.
     */
    protected abstract void onAdviserTypesLoaded();

    // Loads the question, position and way dictionaries for the given service tag
    protected void loadAdviserTypes(String serviceTag) {
        HttpRequest httpRequest = new HttpRequest(this);
        AdviserTypeDictTask typeDictTask = new AdviserTypeDictTask(this);
        Map<String, Object> params = new HashMap<>();

        params.put("service_tag", serviceTag);


        httpRequest.prepare(params, typeDictTask);
        httpRequest.send(new ServiceFormDataListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
