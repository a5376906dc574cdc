/*
 * Third page of the authentication form, covering qualification certificates. Starting values
 * arrive as AuthInfo JSON under the info argument, and initViews parses them to fill the chooser
 * text, the chooser's tag of checked names and the upload view. A chooser click fetches
 * certificate types through CertificateTypeTask and builds one dialog item per type, checked when
 * its name is in the tag; AuthFragment3SelectCallback then applies the choice. collectFormValues
 * and validateForm walk only the direct children of contentLayout.
 */
package com.cs.user.ui.auth.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cs.basemodule.bean.expert.AuthInfo;
import com.cs.commonview.base.BaseFragment;
import com.cs.jeeancommon.ui.widget.form.AbsFormView;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.InputView;
import com.cs.user.ui.auth.view.ImageUploadView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import app.dialog.CommonDialogs;
import app.request.HttpRequest;
import app.core.res.Layouts;
import app.res5.ViewIds;
import app.timepicker.adapter.MultiChoiceAdapter.MultiItem;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class AuthenticationFragment3 extends BaseFragment {

    private LinearLayout contentLayout;
    /**
     * Package-visible so AuthFragment3SelectCallback can write the joined names; its tag holds the
     * current selection as a List of MultiItem.
     */
    ChooseView certificateChooser;
    /**
     * Holds the per-certificate photo slots and is handed every activity result this fragment
     * receives.
     */
    ImageUploadView aptitudeUpload;
    private String authInfoJson;
    /**
     * Filled only by joinCertificateNames, keyed by certificate name, and used there to skip
     * repeated names.
     */
    Map<String, Object> selectedCertificates = new HashMap<>();

    /**
     * Starts the network fetch only; the dialog opens later from AuthFragment3ResultCallback, with
     * v passed through as the chooser.
     */
    public void onChooseClick(View v) {
        final HttpRequest request = new HttpRequest(getActivity());
        // Sends an empty parameter map, since CertificateTypeTask supplies its own URL.
        request.prepare(new HashMap<>(),new CertificateTypeTask(getActivity()));
        request.execute(new AuthFragment3ResultCallback(this, v));
    }

    /**
     * Stores the JSON under the info key, which initViews reads back; a null string is allowed and
     * skips prefilling.
     */
    public static AuthenticationFragment3 newInstance(String authInfoJson) {
        AuthenticationFragment3 fragment = new AuthenticationFragment3();
        Bundle bundle = new Bundle();
        bundle.putString("info", authInfoJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return Layouts.fragment_auth3;
    }

    @Override
    protected void initViews() {
        certificateChooser = rootView.findViewById(ViewIds.choose_aptitude);
        aptitudeUpload = rootView.findViewById(ViewIds.aptitude_upload);
        contentLayout = rootView.findViewById(ViewIds.fragment_parent3);

        Bundle arguments = getArguments();
        // Missing arguments or a missing info key leave authInfoJson null, and then parseAuthInfo
        // does nothing.
        authInfoJson = arguments != null && arguments.containsKey("info") ? arguments.getString("info") : null;
        certificateChooser.setOnClickListener(new AuthFragment3ClickListener(this));

        // Runs after the views are looked up, because applyAuthInfo writes into them.
        parseAuthInfo();
    }

    /**
     * Errors from either the JSON or the Gson parser are printed and swallowed, which leaves the
     * form unfilled.
     */
    private void parseAuthInfo() {
        if (authInfoJson != null) {
            try {
                applyAuthInfo();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 应用数据
     */
    private void applyAuthInfo() throws JSONException {
        // Only the safety section is used; without it nothing is prefilled.
        AuthInfo authInfo = new Gson().fromJson(authInfoJson, AuthInfo.class);
        AuthInfo.Safety safety = authInfo != null ? authInfo.getSafety() : null;
        if (safety == null) {
            return;
        }
        // aptituteSize stays 0 for a null or empty certification list, so the loop below is
        // skipped.
        int aptituteSize = 0;
        List<AuthInfo.Safety.Certifications> certificationses = safety.getCertifications();
        if (StringUtils.isNotEmpty(certificationses)) {
            aptituteSize = certificationses.size();
        }

        List<CertificateType> types = new ArrayList<>();
        for (int i = 0; i < aptituteSize; i++) {
            AuthInfo.Safety.Certifications certifications = certificationses.get(i);
            // Each certification becomes a CertificateType built from its name and type code.
            types.add(new CertificateType(certifications.getCertificationName(), certifications.getCertificationType()));
        }

        // 资质证书回显
        if (StringUtils.isNotEmpty(certificationses)) {
            aptitudeUpload.setCertifications(certificationses);
            String aptitudeName = joinCertificateNames(types);
            certificateChooser.setValue(aptitudeName);
            // Splitting the joined text back on 、 yields one checked MultiItem per distinct name,
            // with no data set, so the dialog later matches these by name alone.
            certificateChooser.setTag(toSelectionItems(aptitudeName.split("、")));
        }
    }

    /**
     * Builds checked items that carry only a name; a null array gives an empty list.
     */
    private List<MultiItem> toSelectionItems(String[] aptitudes) {
        final List<MultiItem> selections = new ArrayList<>();
        final int selectCount = aptitudes != null ? aptitudes.length : 0;
        for (int i = 0; i < selectCount; i++) {
            final String name = aptitudes[i];
            final MultiItem selectItem = new MultiItem();
            selectItem.setChecked(true);
            selectItem.setName(name);
            selections.add(selectItem);
        }
        return selections;
    }

    /**
     * 返回表单数据集合
     */
    public Map<String, Object> collectFormValues() {
        Map<String, Object> map = new HashMap<>();
        // Only direct children of contentLayout are scanned, so form views nested inside other
        // layouts are not collected.
        final int childCount = contentLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = contentLayout.getChildAt(i);
            if (view instanceof AbsFormView) {
                AbsFormView formView = (AbsFormView) view;
                boolean iv = view instanceof InputView;
                // For an InputView the value wins: it is put, possibly overwritten by a non-null
                // param, then put again. Other form views store only a non-null param. An
                // InputView with value "x" and param "1" maps its key to "x".
                if (iv && formView.getKey() != null && formView.getValue() != null) {
                    map.put(formView.getKey(), formView.getValue());
                }
                if (formView.getKey() != null && formView.getParam() != null) {
                    map.put(formView.getKey(), formView.getParam());
                }
                if (iv && formView.getKey() != null && formView.getValue() != null) {
                    map.put(formView.getKey(), formView.getValue());
                }
            }
        }
        return map;
    }

    /**
     * Stops at the first direct child whose value is empty and whose required star is shown,
     * toasting and returning false; unstarred views may stay empty.
     */
    public boolean validateForm() {
        int childCount = contentLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = contentLayout.getChildAt(i);
            if (view instanceof AbsFormView) {
                AbsFormView formView = (AbsFormView) view;
                String value = formView.getValue();
                if (StringUtils.isEmpty(value) && formView.isStarShown()) {
                    ToastUtils.showToast("请完善必填信息");
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded before the super call and for any request code, so picked images always reach
        // the upload view.
        aptitudeUpload.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears and rebuilds selectedCertificates. A repeated name is skipped together with its
     * separator. For example, [A, B, A] gives "A、B".
     */
    private String joinCertificateNames(List<CertificateType> certificateTypes) {
        // Clearing first makes selectedCertificates reflect only the latest list passed in.
        selectedCertificates.clear();
        StringBuffer aptName = new StringBuffer();
        int count = certificateTypes != null ? certificateTypes.size() : 0;
        for (int i = 0; i < count; i++) {
            CertificateType certificateType = certificateTypes.get(i);
            if (!selectedCertificates.containsKey(certificateType.getName())) {
                if (aptName.length() > 0) {
                    aptName.append("、");
                }
                aptName.append(certificateType.getName());
                selectedCertificates.put(certificateType.getName(), certificateType);
            }
        }
        return aptName.toString();
    }

    /**
     * Joins names with 、 in list order and keeps duplicates, unlike joinCertificateNames; null or
     * empty input yields an empty string, and items A and B give "A、B".
     */
    String joinSelectedNames(List<MultiItem> multiItems) {
        final StringBuffer aptName = new StringBuffer();
        final int count = multiItems != null ? multiItems.size() : 0;
        for (int i = 0; i < count; i++) {
            final MultiItem item = multiItems.get(i);
            aptName.append(item.getName());
            if (i != count - 1) {
                aptName.append("、");
            }
        }
        return aptName.toString();
    }

    /**
     * Makes one item per fetched type in fetch order, carrying the type as data and checked when
     * any earlier chosen item has the same name; a null type list gives an empty list.
     */
    private List<MultiItem> buildSelections(List<CertificateType> certificateTypes, List<MultiItem> checkedItems) {
        final List<MultiItem> selections = new ArrayList<>();
        final int selectCount = certificateTypes != null ? certificateTypes.size() : 0;
        for (int i = 0; i < selectCount; i++) {
            final CertificateType certificateType = certificateTypes.get(i);
            // 封装
            final MultiItem selectItem = new MultiItem();
            selectItem.setData(certificateType);
            selectItem.setName(certificateType.getName());
            selectItem.setChecked(containsSelection(checkedItems, selectItem));
            selections.add(selectItem);
        }
        return selections;
    }

    /**
     * Compares by name only; a null or empty checkedItems list leaves every item unchecked.
     */
    private boolean containsSelection(List<MultiItem> checkedItems, MultiItem selectItem) {
        final int checkCount = checkedItems != null ? checkedItems.size() : 0;
        for (int i = 0; i < checkCount; i++) {
            final MultiItem checkedItem = checkedItems.get(i);
            if (selectItem.getName().equals(checkedItem.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Casts each item's data back to CertificateType, which buildSelections stored; null input
     * gives an empty list.
     */
    final List<CertificateType> toCertificateTypes(List<MultiItem> selections) {
        List<CertificateType> types = new ArrayList<>();
        final int selectCount = selections != null ? selections.size() : 0;
        for (int i = 0; i < selectCount; i++) {
            final MultiItem multiItem = selections.get(i);
            types.add((CertificateType) multiItem.getData());
        }

        return types;
    }

    void requestCertificateSelection(List<CertificateType> certificateTypes, final ChooseView chooseView) {
        // Photo views are built for every fetched type before the dialog opens, not only for the
        // ones the user later selects.
        aptitudeUpload.buildPhotoViews(certificateTypes);
        // The tag is either the prefilled list from applyAuthInfo or the list saved by
        // AuthFragment3SelectCallback, so earlier choices show as checked.
        List<MultiItem> checkedItems = chooseView.getTag() != null ? (List<MultiItem>) chooseView.getTag() : null;
        List<MultiItem> selections = buildSelections(certificateTypes, checkedItems);

        CommonDialogs.showMultiChoiceDialog(getActivity(), selections, new AuthFragment3SelectCallback(this, chooseView));
    }

}
