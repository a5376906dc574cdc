/*
 * First step of an authentication form: it fills form widgets from an optional JSON string passed
 * as the "info" argument, lets the user pick a header image, a city grid, education, a title and
 * service regions, and exposes the entries through getParams and validate. initViews looks up the
 * views, wires click handlers and reads the argument, then calls loadFormData, which fills inputs,
 * choose views and regions in that order. Pickers that open other screens report back through
 * onActivityResult, where the pickingGrid flag decides whether a result belongs to the city grid
 * selector or to regionView. Reading and validating the form walk only the direct children of
 * parentLayout, keyed by each widget's getKey.
 */
package com.cs.user.ui.auth.edit;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.cs.basemodule.bean.expert.AuthInfo;
import com.cs.commonview.base.BaseFragment;
import com.cs.gridselector.GridSelector;
import com.cs.gridselector.entity.Grid;
import com.cs.jeeancommon.ui.view.picker.media.MediaPickerImpl;
import com.cs.jeeancommon.ui.widget.form.AbsFormView;
import com.cs.jeeancommon.ui.widget.form.ChooseHeaderView;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.InputView;
import com.cs.user.ui.auth.view.ChooseMultiView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.domain.ApiDomain;
import app.dialog.CommonDialogs;
import app.res5.ArrayRes;
import app.core.user.ColorRes;
import app.res5.DrawableRes;
import app.core.user.LayoutRes;
import app.res5.ViewIds;
import app.util.StringUtils;
import app.util.ToastUtils;

public class AuthenticationFragment1 extends BaseFragment implements View.OnClickListener {

    /**
     * Created in initViews and given every activity result first, whichever picker started it.
     */
    MediaPickerImpl picker;

    ChooseHeaderView headerView;

    private InputView userNameView;

    private InputView userCodeView;

    private ChooseView cityView;

    private InputView universityView;

    private InputView majorView;

    ChooseView educationView;

    private InputView companyView;

    ChooseView professionalTitleView;

    private ChooseMultiView regionView;

    private LinearLayout parentLayout;

    /**
     * Raw JSON from the "info" argument; null when the argument is missing, in which case no field
     * is prefilled.
     */
    private String infoJson;

    /**
     * Full grid chain from the last city selection, passed back to the selector as its original
     * grids on the next open; null until the first result.
     */
    ArrayList<Grid> grids;

    /**
     * Set by showCityPicker and cleared by the next onActivityResult, so exactly one returning
     * result is treated as a grid selection.
     */
    boolean pickingGrid = false;

    @Override
    protected int getLayoutId() {
        return LayoutRes.fragment_auth1;
    }

    @Override
    protected void initViews() {
        headerView = rootView.findViewById(ViewIds.header);
        userNameView = rootView.findViewById(ViewIds.user_name);
        userCodeView = rootView.findViewById(ViewIds.user_code);
        cityView = rootView.findViewById(ViewIds.user_city);
        universityView = rootView.findViewById(ViewIds.user_university);
        majorView = rootView.findViewById(ViewIds.user_major);
        educationView = rootView.findViewById(ViewIds.user_education);
        companyView = rootView.findViewById(ViewIds.user_company);
        professionalTitleView = rootView.findViewById(ViewIds.professional_title);
        regionView = rootView.findViewById(ViewIds.choose_region);
        parentLayout = rootView.findViewById(ViewIds.fragment_parent);

        headerView.setOnClickListener(this);
        cityView.setOnClickListener(this);
        educationView.setOnClickListener(this);
        professionalTitleView.setOnClickListener(this);

        Bundle b = getArguments();
        // containsKey guards the lookup so a missing key or missing arguments both leave infoJson
        // null.
        infoJson = (b != null && b.containsKey("info")) ? b.getString("info") : null;
        picker = new MediaPickerImpl(getActivity());

        // regionView gets this fragment; results of its own picking are forwarded to it from
        // onActivityResult.
        regionView.setFragment(this);
        // Must come after every findViewById above, because the fill methods walk parentLayout's
        // children and regionView.
        loadFormData();
    }

    private void loadFormData() {
        if (infoJson == null) {
            return;
        }
        // A JSONException in one fill skips the fills after it, while values already set stay in
        // the views.
        try {
            fillInputViews();
            fillChooseViews();
            fillRegions();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void fillRegions() {
        String json = infoJson;
        if (json == null) {
            return;
        }
        Gson gson = new Gson();
        // Regions are read with Gson into AuthInfo instead of JSONObject; scope names and ids are
        // parallel lists paired by index.
        AuthInfo info = gson.fromJson(json, AuthInfo.class);
        List<String> names = info.getScopeGridName();
        List<Long> ids = info.getScopeGrid();

        // The count comes from names alone, and is 0 when names is empty; for names ["X","Y"] and
        // ids [5,9] the loop builds (X,5) and (Y,9).
        int n = StringUtils.isNotEmpty(names) ? names.size() : 0;
        List<ServiceRegionAdapter> list = new ArrayList<>();

        for (int i = 0; i < n; i++) {
            String name = names.get(i);
            long id = ids.get(i);
            ServiceRegionAdapter item = new ServiceRegionAdapter(name, id);
            list.add(item);
        }
        regionView.addItems(list);
    }

    private void fillChooseViews() throws JSONException {
        String json = infoJson;
        JSONObject o = new JSONObject(json);

        int n = parentLayout.getChildCount(), type;
        for (int i = 0; i < n; i++) {
            View v = parentLayout.getChildAt(i);
            // Only choose-style views are handled here; a view whose key is absent from the JSON
            // keeps its current content.
            if (v instanceof ChooseView || v instanceof ChooseHeaderView) {
                AbsFormView formView = (AbsFormView) v;
                String key = formView.getKey();
                if (o.has(key)) {
                    // Maps the JSON key to a branch; any other key leaves type at -1 and matches
                    // no case below, so the view is skipped.
                    type = -1;
                    switch (key) {
                        case "profile": {
                            type = 0;
                            break;
                        }
                        case "gridID": {
                            type = 1;
                            break;
                        }
                        case "education": {
                            type = 2;
                            break;
                        }
                        case "title": {
                            type = 3;
                            break;
                        }
                    }
                    switch (type) {
                        case 0: {
                            formView.setValue(o.getString(key));
                            formView.setParam(o.getString(key));
                            break;
                        }
                        case 1: {
                            // The view displays the sibling "gridName" text but submits the
                            // "gridID" value as its param.
                            formView.setValue(o.getString("gridName"));
                            formView.setParam(o.getString(key));
                            break;
                        }
                        case 2: {
                            String[] educations = getResources().getStringArray(ArrayRes.educations);
                            // Education is stored as a 1-based index into the educations array: 2
                            // shows educations[1] with param "2"; 0, negatives or values past the
                            // array end leave the view untouched.
                            int sel = o.getInt(key);
                            if (sel > 0 && sel <= educations.length) {
                                formView.setValue(educations[sel - 1]);
                                formView.setParam(o.getString(key));
                            }
                            break;
                        }
                        case 3: {
                            String[] titles = getResources().getStringArray(ArrayRes.professional_titles);
                            int sel = o.getInt(key);
                            // Titles use the same 1-based rule against the professional_titles
                            // array.
                            if (sel > 0 && sel <= titles.length) {
                                formView.setValue(titles[sel - 1]);
                                formView.setParam(o.getString(key));
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    private void fillInputViews() throws JSONException {
        String json = infoJson;
        JSONObject o = new JSONObject(json);

        int n = parentLayout.getChildCount();
        for (int i = 0; i < n; i++) {
            View v = parentLayout.getChildAt(i);
            // Input views get their JSON value as display text only; no param is set for them.
            if (v instanceof InputView) {
                AbsFormView formView = (AbsFormView) v;
                String key = formView.getKey();
                if (o.has(key)) {
                    formView.setValue(o.getString(key));
                }
            }
        }
    }

    /**
     * Builds request parameters from each form view's key: the param goes in first, then for an
     * InputView the typed value is put under the same key and replaces it.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        int n = parentLayout.getChildCount();
        for (int i = 0; i < n; i++) {
            View view = parentLayout.getChildAt(i);
            if (view instanceof AbsFormView) {
                AbsFormView v = (AbsFormView) view;
                String key = v.getKey();
                // Views with an empty-string key or a null param add nothing at this step.
                if (!"".equals(key) && v.getParam() != null) {
                    params.put(v.getKey(), v.getParam());
                }
                if (v instanceof InputView) {
                    if (v.getKey() != null && v.getValue() != null) {
                        params.put(v.getKey(), v.getValue());
                    }
                }
            }
        }
        Log.e("fragment1Params", params.toString());
        return params;
    }

    /**
     * Stops at the first required view (star shown) whose value is empty in layout order, shows
     * one toast and returns false; true only when every required direct child has a value.
     */
    public boolean validate() {
        int n = parentLayout.getChildCount();
        for (int i = 0; i < n; i++) {
            View v = parentLayout.getChildAt(i);
            if (v instanceof AbsFormView) {
                AbsFormView formView = (AbsFormView) v;
                if (StringUtils.isEmpty(formView.getValue()) && formView.isStarShown()) {
                    ToastUtils.show("请完善必填信息");
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The media picker sees each result before the grid or region branch runs.
        picker.onActivityResult(requestCode, resultCode, data);

        // grid result
        if (pickingGrid) {
            Grid resultGrid = GridSelector.getResultGrid(requestCode, resultCode, data);
            grids = GridSelector.getResultGrids(requestCode, resultCode, data);
            // With no result grid the city text and param stay as they were, but grids is still
            // replaced and the flag still cleared.
            if (resultGrid != null) {
                cityView.setValue(joinGridNames(grids));
                // The param is the id of the chosen grid while the text names the whole chain.
                cityView.setParam("" + resultGrid.getId());
            }
            pickingGrid = false;
        } else {
            // region result
            regionView.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.header) {
            onClickHeader(view);
        } else if (view.getId() == ViewIds.user_city) {
            showCityPicker(view);
        } else if (view.getId() == ViewIds.user_education) {
            showEducationPicker(view);
        } else if (view.getId() == ViewIds.professional_title) {
            showTitlePicker(view);
        }
    }

    public void onClickHeader(View view) {
        picker.setUrl(ApiDomain.insuranceUrl("/upload"));
        picker.setMaxCount(1); // single image
        // Upload endpoint and the limit of one image are set before pick starts; the callback
        // holding this fragment is attached after pick is called.
        picker.pick(this);

        picker.setCallback(new AuthFragment1AttachmentCallback(this));
    }

    /**
     * Passes info as the "info" argument that initViews reads; a null info leaves the form empty.
     */
    public static AuthenticationFragment1 newInstance(String info) {
        AuthenticationFragment1 f = new AuthenticationFragment1();
        Bundle b = new Bundle();
        b.putString("info", info);
        f.setArguments(b);
        return f;
    }

    public void showTitlePicker(View view) {
        String[] titles = getResources().getStringArray(ArrayRes.professional_titles);
        // The same item list is handed to the dialog and to the listener, so a chosen position can
        // be looked up in it.
        final List<String> items = Arrays.asList(titles);
        CommonDialogs.showListDialog(getActivity(), professionalTitleView.getHint(),
                items, new AuthFragment1SecondItemClickListener(this, items));
    }

    public void showCityPicker(View view) {
        // Set before the selector starts so its returning result is routed to the grid branch in
        // onActivityResult.
        pickingGrid = true;

        GridSelector.Builder b = GridSelector.builder();
        b.setBackIcon(DrawableRes.ic_arrow_back_white_24dp);
        b.setUnlimited(true);
        b.setTitle("选择所在城市");
        // Passes the previous selection back; null on the first open.
        b.setOriginalGrids(grids);
        b.setTitleColor(ColorRes.white);
        b.setBaseUrl(ApiDomain.getEnvironment().getBaseUrl());
        b.start(getActivity(), this);
    }

    public void showEducationPicker(View view) {
        final List<String> items = Arrays.asList(getResources().getStringArray(ArrayRes.educations));
        CommonDialogs.showListDialog(getActivity(), educationView.getHint(), items,
                new AuthFragment1FirstItemClickListener(this, items));
    }

    /**
     * Joins grid names with "-" in list order, e.g. ["A","B","C"] gives "A-B-C"; an empty list
     * gives "".
     */
    private String joinGridNames(ArrayList<Grid> grids) {
        int n = grids.size();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < n; i++) {
            Grid g = grids.get(i);
            sb.append(g.getName());
            if (i < n - 1) {
                sb.append("-");
            }
        }
        return sb.toString();
    }
}
