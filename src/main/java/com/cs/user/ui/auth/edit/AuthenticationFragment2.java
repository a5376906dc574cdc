/*
 * Second step of the authentication form: it fills multiline inputs and multi-choice fields from
 * the "safety" object inside the optional "info" JSON, lets the user choose industry, field and
 * job content from dictionary lists fetched over HTTP, and reports entries through getParams and
 * validate. Each choose view carries two keys: getKey holds a value treated as a bit mask, and
 * getKey1 holds the display names. The chosen items are kept as the view's tag so the next dialog
 * can precheck them; saved items carry data as the mask followed by '&', while fresh dictionary
 * items carry their plain integer value. joinSelectedNames builds the display text and ORs the
 * item values into selectedMask.
 */
package com.cs.user.ui.auth.edit;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.cs.commonview.base.BaseFragment;
import com.cs.jeeancommon.ui.widget.form.AbsFormView;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.InputMultilineView;
import com.cs.jeeancommon.ui.widget.form.InputView;
import com.cs.user.ui.auth.chooseDictval.Dictval;
import com.cs.user.ui.auth.chooseDictval.DictvalTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.request.HttpRequest;
import app.dialog.CommonDialogs;
import app.timepicker.adapter.MultiChoiceAdapter;
import app.core.user.LayoutRes;
import app.res5.ViewIds;
import app.util.StringUtils;
import app.util.ToastUtils;

public class AuthenticationFragment2 extends BaseFragment implements View.OnClickListener {

    private ChooseView industryView;

    private ChooseView fieldView;

    private ChooseView jobContentView;

    private LinearLayout parentLayout;

    private String infoJson;

    /**
     * Package-private OR of the item values last computed by joinSelectedNames; reset to 0 at the
     * start of each call.
     */
    int selectedMask = 0;

    /**
     * Scratch value of the following item during joinSelectedNames, left holding the last item's
     * value.
     */
    int nextValue = 0;

    @Override
    protected int getLayoutId() {
        return LayoutRes.fragment_auth2;
    }

    @Override
    protected void initViews() {

        // Looked up in rootView, which is not attached to the activity yet. It must be assigned
        // before loadFormData, which iterates its children.
        parentLayout = rootView.findViewById(ViewIds.fragment_parent2);

        Bundle b = getArguments();
        infoJson = (b != null && b.containsKey("info")) ? b.getString("info") : null;

        // Runs before the choose views below are looked up, since it reaches them only through
        // parentLayout's children.
        loadFormData();

        industryView = rootView.findViewById(ViewIds.skilful_industry);
        fieldView = rootView.findViewById(ViewIds.skilful_field);
        jobContentView = rootView.findViewById(ViewIds.skilful_job_content);
        industryView.setOnClickListener(this);
        fieldView.setOnClickListener(this);
        jobContentView.setOnClickListener(this);
    }

    private void loadFormData() {
        if (infoJson == null) {
            return;
        }
        // The form is hidden while filling and shown again only when both fills succeed; after a
        // JSONException it stays hidden.
        parentLayout.setVisibility(View.GONE);
        try {
            fillSafetyInputs();
            fillSafetyChooseViews();
            parentLayout.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void fillSafetyChooseViews() throws JSONException {
        String json = infoJson;
        JSONObject o = new JSONObject(json);

        // A missing or JSON-null "safety" entry fills nothing.
        if (o.has("safety") && !o.isNull("safety")) {
            o = o.getJSONObject("safety");
        } else {
            return;
        }

        int n = parentLayout.getChildCount();
        List<Integer> indexList = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            View v = parentLayout.getChildAt(i);
            if (v instanceof ChooseView) {
                AbsFormView formView = (AbsFormView) v;
                String key = formView.getKey();
                String key1 = formView.getKey1();
                // A view is filled only when both its value key and its name key are present.
                if (!o.has(key) || !o.has(key1)) {
                    continue;
                }
                String name = o.getString(key1);
                formView.setValue(name);
                String value = o.getString(key);
                // building selected list
                name = name.replaceAll(",", "、");
                String[] nameArray = name.split("、");

                formView.setParam(value);
                List<MultiChoiceAdapter.MultiItem> selectedList = buildSelectedItems(nameArray, value);
                // The tag is read by showDictDialog to precheck these names.
                formView.setTag(selectedList);
            }
        }
    }

    private List<MultiChoiceAdapter.MultiItem> buildSelectedItems(String[] names, String values) {
        List<MultiChoiceAdapter.MultiItem> list = new ArrayList<>();
        int n = names == null ? 0 : names.length;
        for (int i = 0; i < n; i++) {
            String name = names[i];
            // Every item gets the same whole value with '&' appended: names ["A","B"] with value
            // "6" give data "6&" on both. A non-numeric value raises NumberFormatException, which
            // loadFormData does not catch.
            int value = Integer.parseInt(values);
            MultiChoiceAdapter.MultiItem item = new MultiChoiceAdapter.MultiItem();
            item.setChecked(true);
            item.setName(name);
            item.setData(value + "&");
            list.add(item);
        }
        return list;
    }

    private void fillSafetyInputs() throws JSONException {
        String json = infoJson;
        JSONObject o = new JSONObject(json);

        if (o.has("safety") && !o.isNull("safety")) {
            o = o.getJSONObject("safety");
        } else {
            return;
        }

        int n = parentLayout.getChildCount();
        for (int i = 0; i < n; i++) {
            View v = parentLayout.getChildAt(i);
            // Only multiline inputs are filled from "safety"; their value is the display text.
            if (v instanceof InputMultilineView) {
                AbsFormView formView = (AbsFormView) v;
                String key = formView.getKey();
                if (o.has(key)) {
                    formView.setValue(o.getString(key));
                }
            }
        }
    }

    /**
     * Collects key/param and key1/param1 pairs; for an InputView the typed value then replaces the
     * param under the same key.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        int n = parentLayout.getChildCount();
        for (int i = 0; i < n; i++) {
            View view = parentLayout.getChildAt(i);
            if (view instanceof AbsFormView) {
                AbsFormView v = (AbsFormView) view;
                if (v.getKey() != null && v.getParam() != null) {
                    params.put(v.getKey(), v.getParam());
                }
                if (v.getKey1() != null && v.getParam1() != null) {
                    params.put(v.getKey1(), v.getParam1());
                }
                if (v instanceof InputView) {
                    if (v.getKey() != null && v.getValue() != null) {
                        params.put(v.getKey(), v.getValue());
                    }
                }
            }
        }
        Log.e("fragment2Params", params.toString());
        return params;
    }

    /**
     * Same rule as the first step: the first required direct child with an empty value shows a
     * toast and returns false.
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
    public void onClick(View view) {
        if (view.getId() == ViewIds.skilful_industry) {
            onClickIndustry(view);
        } else if (view.getId() == ViewIds.skilful_field) {
            onClickField(view);
        } else if (view.getId() == ViewIds.skilful_job_content) {
            onClickJobContent(view);
        }
    }

    public void onClickField(View view) {
        // Each handler passes a fixed dictionary id: "1000" industry, "1001" field, "1002" job
        // content.
        showDictPicker("1001", view);
    }

    public void onClickIndustry(View view) {
        showDictPicker("1000", view);
    }

    public void onClickJobContent(View view) {
        showDictPicker("1002", view);
    }

    public static AuthenticationFragment2 newInstance(String info) {
        AuthenticationFragment2 f = new AuthenticationFragment2();
        Bundle b = new Bundle();
        b.putString("info", info);
        f.setArguments(b);
        return f;
    }

    private void showDictPicker(String dictID, final View anchor) {
        HttpRequest request = new HttpRequest(getActivity());
        DictvalTask task = new DictvalTask(getContext());
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("dictID", dictID);
        // The result listener is attached after send; it gets this fragment and the clicked view
        // so the list can be shown against it.
        request.send(params, task);
        request.setResultListener(new AuthFragment2ResultCallback(this, anchor));
    }

    void showDictDialog(List<Dictval> list, ChooseView anchor) {
        List<MultiChoiceAdapter.MultiItem> selected = null;
        // With no tag nothing is prechecked, because matchesAny returns false for a null list.
        if (anchor.getTag() != null) {
            selected = (List<MultiChoiceAdapter.MultiItem>) anchor.getTag();
        }
        List<MultiChoiceAdapter.MultiItem> items = toItemList(list, selected);
        CommonDialogs.showMultiChoiceDialog(getActivity(), items, new AuthFragment2SelectCallback(this, anchor));
    }

    private List<MultiChoiceAdapter.MultiItem> toItemList(List<Dictval> list, List<MultiChoiceAdapter.MultiItem> selected) {
        List<MultiChoiceAdapter.MultiItem> result = new ArrayList<>();
        int n = list == null ? 0 : list.size();
        for (int i = 0; i < n; i++) {
            Dictval d = list.get(i);
            MultiChoiceAdapter.MultiItem item = new MultiChoiceAdapter.MultiItem();
            // Dictionary values must be numeric; Integer.valueOf throws otherwise.
            item.setData(Integer.valueOf(d.getDictValue()));
            item.setName(d.getDictName());
            item.setChecked(matchesAny(selected, item));
            result.add(item);
        }
        return result;
    }

    private boolean matchesAny(List<MultiChoiceAdapter.MultiItem> selected, MultiChoiceAdapter.MultiItem item) {
        int n = selected == null ? 0 : selected.size();
        for (int i = 0; i < n; i++) {
            MultiChoiceAdapter.MultiItem selectedItem = selected.get(i);
            Object selectedData = selectedItem.getData();
            // saved selections carry a bit mask followed by '&'
            if (selectedData != null && selectedData.toString().contains("&")) {
                String[] split = selectedData.toString().split("&");
                int savedMask = Integer.parseInt(split[0]);
                int itemValue = Integer.parseInt(item.getData().toString());
                if (itemValue == (itemValue & savedMask)) {
                    return true;
                }
            } else if (item.getName().equals(selectedItem.getName())) {
                return true;
            }
        }
        return false;
    }

    String joinSelectedNames(List<MultiChoiceAdapter.MultiItem> itemList) {
        // With item values 1, 2 and 4 the mask becomes 1, then 3, then 7, and the names come out
        // as "A、B、C".
        selectedMask = 0;
        StringBuffer sb = new StringBuffer();
        int n = itemList == null ? 0 : itemList.size();
        for (int i = 0; i < n; i++) {
            MultiChoiceAdapter.MultiItem item = itemList.get(i);
            sb.append(item.getName());

            // The first item's value seeds the mask; each later item is ORed in while the loop is
            // still on the item before it.
            if (selectedMask == 0) {
                selectedMask = Integer.parseInt(item.getData().toString());
            }
            if (i < n - 1) {
                nextValue = Integer.parseInt(itemList.get(i + 1).getData().toString());
                selectedMask |= nextValue;
                sb.append("、");
            }
        }
        return sb.toString();
    }
}
