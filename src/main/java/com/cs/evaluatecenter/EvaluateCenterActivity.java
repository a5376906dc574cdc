/*
 * Shows an expert's evaluation center: a header with score, counts, good rate, label chips and
 * served-company count, above four tabbed lists (all, good, medium, bad). onCreate binds the views
 * and reads the signed-in user id, then sends two requests. The credit detail goes to
 * CreditCallback, which fills the header and builds the pager once. The verify info goes to
 * ServedCompaniesCallback, which sets the company count. Pull-to-refresh reloads the credit data
 * and the list on the tab at currentPosition.
 */
package com.cs.evaluatecenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cs.basemodule.support.UserSessionManager;
import com.cs.common.adapter.MyFragmentAdapter;
import com.cs.commonview.base.BaseActivity;
import com.cs.commonview.weight.checkBox.SelectMultiCheckGroup;
import com.cs.evaluatecenter.task.StringTask;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.PrefsHelper;
import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;

@RouterAnno(
        host = "EvaluateCenter",
        path = "List",
        desc = "专家评价中心"
)
public class EvaluateCenterActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ViewPager viewPager;
    private MyFragmentAdapter pagerAdapter;
    /**
     * Package-visible so that CreditCallback can make it visible once a credit block arrives.
     */
    RelativeLayout titleLayout;

    /**
     * One fragment per tab, created once in initViews and reused by setupPager; the order they are
     * added in matches the tab titles.
     */
    private EvaluateListFragment allFragment;
    private EvaluateListFragment goodFragment;
    private EvaluateListFragment mediumFragment;
    private EvaluateListFragment badFragment;

    private TextView scoreText;
    private TextView evaluateCountText;
    private TextView goodEvaluateCountText;
    /**
     * Written by ServedCompaniesCallback, hence not private.
     */
    TextView serviceCompanyCountText;

    private SelectMultiCheckGroup labelGroup;
    private ImageView backButton;
    /**
     * Shared with CreditCallback, which stops its spinner, and with AppBarOffsetListener, which
     * enables and disables it.
     */
    SwipeRefreshLayout refreshLayout;
    private TabLayout tabLayout;

    private UserSessionManager userService;
    private long userId;
    /**
     * Tab index that onRefresh passes to pagerAdapter.getItem; it must stay within the four pages.
     */
    int currentPosition;
    private AppBarLayout appBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.evaluate_center_activity);
        initViews();
        // Both requests use userId and refreshLayout, so initViews must run first.
        loadCreditData();
        requestVerifyInfo();
    }

    /**
     * Asks for the expert's verify info with expert_id and the loading dialog turned off;
     * ServedCompaniesCallback reads the result as a String to get the served company count.
     */
    private void requestVerifyInfo() {
        HttpRequest httpRequest = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions opt = new BaseLoadingHandler.LoadingOptions();
        opt.setEnabled(false);
        httpRequest.setLoadingOptions(opt);
        StringTask task = new StringTask(this, ApiDomain.serviceUrl("/base/thirdparty/user/verifyInfo"));
        Map<String, Object> param = new HashMap<>();
        param.put("expert_id", userId);
        httpRequest.request(param, task);
        httpRequest.setResultListener(new ServedCompaniesCallback(this));
    }

    private void initViews() {
        userService = ServiceManager.get(UserSessionManager.class);
        userId = userService.getUser().getUserID();
        // Stores false under IS_NEW_ASSESSMENT_CENTER each time this screen is created.
        PrefsHelper.putBoolean(this, "IS_NEW_ASSESSMENT_CENTER", false);

        scoreText = this.findViewById(ResourceIds.tv_score);
        evaluateCountText = this.findViewById(ResourceIds.evluat_num);
        goodEvaluateCountText = this.findViewById(ResourceIds.good_evluat_num);
        serviceCompanyCountText = this.findViewById(ResourceIds.service_company_num);

        labelGroup = this.findViewById(ResourceIds.checkGroup);
        titleLayout = this.findViewById(ResourceIds.main_title_layout);
        refreshLayout = this.findViewById(ResourceIds.swipeRefresh);
        refreshLayout.setOnRefreshListener(this);
        // A null type gives the unfiltered all tab; each other type becomes a request flag key in
        // EvaluateListFragment.loadData.
        allFragment = EvaluateListFragment.newInstance(null, userId);
        goodFragment = EvaluateListFragment.newInstance("good", userId);
        mediumFragment = EvaluateListFragment.newInstance("medium", userId);
        badFragment = EvaluateListFragment.newInstance("bad", userId);
        backButton = this.findViewById(ResourceIds.iv_back);
        backButton.setOnClickListener(new BackClickListener(this));
        appBarLayout = this.findViewById(ResourceIds.app_bar_layout);
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        viewPager = this.findViewById(ResourceIds.viewpager);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        tabLayout = findViewById(ResourceIds.tabs);
    }

    /**
     * Shows the swipe spinner and fetches the credit detail; EvaluateDetailTask builds the expert
     * URL itself, so no parameter map is passed. CreditCallback stops the spinner on success and
     * on failure.
     */
    private void loadCreditData() {
        refreshLayout.setRefreshing(true);
        HttpRequest httpRequest = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions opt = new BaseLoadingHandler.LoadingOptions();
        opt.setEnabled(false);
        httpRequest.setLoadingOptions(opt);


        EvaluateDetailTask task = new EvaluateDetailTask(this, userId);

        // The cast picks the Map overload of request for a null argument.
        httpRequest.request((Map<String, Object>) null, task);
        httpRequest.setResultListener(new CreditCallback(this));
    }

    /**
     * Reloads the header on every refresh, and the current tab's list only once the pager exists.
     */
    @Override
    public void onRefresh() {
        loadCreditData();
        // pagerAdapter is only set after a credit load succeeds; before that no tab is shown.
        if (pagerAdapter == null) {
            return;
        }
        // currentPosition indexes the fragment list given to the adapter in setupPager: 0 all, 1
        // good, 2 medium, 3 bad.
        EvaluateListFragment currentFragment = (EvaluateListFragment) pagerAdapter.getItem(currentPosition);
        currentFragment.reload();
    }

    /**
     * Builds the four tabs on the first successful credit load only. Later calls return at once,
     * so the tab titles keep the counts from that first load. The first title is fixed text, and
     * the other three put the good, medium and bad counts through formatCount.
     */
    void setupPager(EvaluationCenterHeader.CreditBean credit) {
        if (pagerAdapter != null) return;
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(allFragment);
        fragments.add(goodFragment);
        fragments.add(mediumFragment);
        fragments.add(badFragment);

        pagerAdapter = new MyFragmentAdapter(
                getSupportFragmentManager(),
                fragments,
                Arrays.asList(
                        getString(StringIds.all_evaluate),
                        formatCount(credit.getGoods(), StringIds.goods),
                        formatCount(credit.getMediums(), StringIds.mediums),
                        formatCount(credit.getBads(), StringIds.bads)
                )
        );

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Fills a count into a string template, capped for display: 1000 gives "999+", 42 gives "42".
     */
    private String formatCount(int count, int template) {
        return getString(template, count > 999 ? "999+" : "" + count);
    }

    /**
     * Writes score, total count and good rate, showing "0" for null or empty strings. Labels are
     * rebuilt only when the response has a labels element; otherwise the earlier chips stay.
     */
    void bindCredit(EvaluationCenterHeader.CreditBean credit) {
        scoreText.setText(displayOrZero(credit.getAverage()));
        evaluateCountText.setText(getString(StringIds.evluat_num, displayOrZero(credit.getTotalEvaluates())));
        goodEvaluateCountText.setText(getString(StringIds.good_evluat_num, displayOrZero(credit.getGoodRate())));

        JsonElement labelsElement = credit.getLabels();
        if (labelsElement != null) {
            bindLabels(labelsElement);
        }

    }

    /**
     * Turns a labels JSON object of name to count into "name count" chips, capped at 999+. It
     * clears the old chips, sizes the grid rows, renders, then marks the zero-count chips
     * unselected. Float division makes a partial row count: 7 labels over 3 columns gives
     * ceil(2.33) = 3 rows. A JSONException in the first loop leaves the group empty.
     */
    private void bindLabels(JsonElement labels) {
        labelGroup.removeAllViews();
        labelGroup.reset();
        try {
            List<String> labelList = new ArrayList<>();
            // Gson's element is re-parsed as org.json text; a value that is not an object throws
            // JSONException.
            JSONObject labelObject = new JSONObject(labels.toString());
            Iterator<String> keys = labelObject.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                // getInt throws for a value that cannot be read as an int, which stops the whole
                // label build.
                int labelCount = labelObject.getInt(key);
                if (labelCount > 999) {
                    labelList.add(key + " 999+");
                } else {
                    labelList.add(key + " " + labelCount);
                }
            }

            // 计算label的总行数
            labelGroup.setRow((int) Math.ceil((float) labelList.size() / labelGroup.getColumn()));

            // 更新label显示
            labelGroup.setItems(labelList);
            labelGroup.render();

            // 数量为0的标签设为未选中状态
            keys = labelObject.keys();
            // The second pass walks the same object's keys in the same order as the first, so
            // index matches each chip's position in labelList.
            int index = 0;
            while (keys.hasNext()) {
                String key = keys.next();
                int count = labelObject.getInt(key);
                if (count == 0) {
                    labelGroup.setUnseleted(index);
                }
                index++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns "0" for null or empty strings, otherwise the value unchanged.
     */
    private String displayOrZero(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }



}
