/*
 * Shows the user's basic information as a read-only form and lets the user open the editor.
 * loadInfo hides the form and requests the verify-info endpoint. BasicInfoCallback then shows the
 * form, keeps the raw JSON in userInfo and calls fillForm, which writes each value into the child
 * form view whose tag names that JSON key. The edit menu item passes userInfo to the UserBasicEdit
 * route. A RESULT_OK return reaches ReloadCallback, which calls loadInfo again so the screen shows
 * the saved data.
 */
package com.cs.user.ui.detail;

import app.base.common.util.IdNumberUtils;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.res5.ActionRes;
import app.res5.ArrayRes;
import app.res5.DrawableRes;
import app.base.user.LayoutRes;
import app.res5.ViewIds;
import app.task.TextTask;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.AbsFormView;
import com.google.gson.Gson;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.Router;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@RouterAnno(
        host = "user",
        path = "UserBasic",
        desc = "用户信息界面"
)
public class UserBasicActivity extends BaseToolbarActivity {

    private ImageView avatarView;

    /**
     * Raw JSON text of the last successful response, set by BasicInfoCallback; until then it is
     * null, and that null is what the edit screen receives as info.
     */
    String userInfo;
    //包含各个表单项的父布局，表单项的tag即对应的字段名
    LinearLayout formLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_user_basic);

        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle2("基本信息");
        setToolbarConfig(options);

        avatarView = findViewById(ViewIds.header);
        formLayout = findViewById(ViewIds.parent_layout);

        loadInfo();
        onInfoLoaded();
    }

    /**
     * Package-visible so ReloadCallback can call it again after an edit. The form stays hidden
     * until BasicInfoCallback makes it visible, and no request parameters are sent.
     */
    final void loadInfo() {
        formLayout.setVisibility(View.GONE);
        HttpRequest request = new HttpRequest(this);
        request.setTask(new HashMap<String, Object>(), new TextTask(this, ApiDomain.serviceUrl("/base/thirdparty/user/verify/info")));
        request.setResultListener(new BasicInfoCallback(this));
    }

    private void onInfoLoaded() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(ActionRes.edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.edit) {
            // ReloadCallback is registered for the RESULT_OK code, which SaveResultCallback sets
            // after a successful save.
            Router.with(this)
                    .host("user")
                    .path("UserBasicEdit")
                    .putString("info", userInfo)
                    .requestCode(10)
                    .forwardForResultCodeMatch(new ReloadCallback(this), Activity.RESULT_OK);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Converts a JSON array of names into one newline-separated string by reading it through Gson
     * as a List<String>. For example, ["A","B"] becomes A and B on two lines. A null array gives
     * an empty string.
     */
    private String joinScopeNames(JSONArray snames) {
        if (snames == null) {
            return "";
        }
        Type type = new StringListTypeToken(this).getType();
        Gson gson = new Gson();
        List<String> scopeNames = gson.fromJson(snames.toString(), type);
        return StringUtils.join(scopeNames, "\n");
    }

    /**
     * A null input is ignored, which lets BasicInfoCallback pass a missing safety object. Age and
     * sex are derived first so that views tagged age or sex are filled by the loop. A view keeps
     * its current value when it is not an AbsFormView, has no tag, or its key is absent from info.
     */
    void fillForm(JSONObject info) throws JSONException {
        if (info == null) {
            return;
        }
        fillAgeAndSex(info);
        loadAvatar(info);
        int count = formLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = formLayout.getChildAt(i);
            if (view instanceof AbsFormView && view.getTag() != null) {
                AbsFormView absForm = (AbsFormView) view;
                String key = view.getTag().toString();
                if (!info.has(key)) {
                    continue;
                }

                // Three keys need converting. scopeGridName holds an array, while education and
                // title hold 1-based codes into string arrays; an education value of 2 shows the
                // second entry, educations[1].
                if ("scopeGridName".equals(key)) {
                    JSONArray snames = info.isNull(key) ? null : info.getJSONArray(key);
                    absForm.setValue(joinScopeNames(snames));
                } else if ("education".equals(key)) {
                    String[] educations = getResources().getStringArray(ArrayRes.educations);
                    absForm.setValue(educations[info.getInt(key) - 1]);
                } else if ("title".equals(key)) {
                    String[] titles = getResources().getStringArray(ArrayRes.professional_titles);
                    absForm.setValue(titles[info.getInt(key) - 1]);
                } else {
                    absForm.setValue(info.getString(key));
                }
            }
        }
    }

    /**
     * The image loads only when profile exists and is not JSON null, so a missing avatar leaves
     * the current image in place.
     */
    private void loadAvatar(JSONObject info) throws JSONException {
        if (info.has("profile") && !info.isNull("profile")) {
            String profile = info.getString("profile");
            avatarView.setTag(null);
            ImageLoader.loadInto(this, avatarView, profile);
        }
    }

    /**
     * Derives age and sex from the ID number and writes them back into the caller's JSONObject,
     * which changes that object.
     */
    private void fillAgeAndSex(JSONObject info) throws JSONException {
        if (info.has("idNumber") && !info.isNull("idNumber")) {
            String idno = info.getString("idNumber");
            info.put("age", IdNumberUtils.getAge(idno));
            info.put("sex", IdNumberUtils.getSex(idno));
        }
    }


}
