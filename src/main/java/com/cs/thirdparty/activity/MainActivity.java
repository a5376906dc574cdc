/*
 * Main screen after login, built from a header of three task counters, two tabs of search
 * fragments in a ViewPager, and pull-to-refresh that reloads both. onCreate builds the views and
 * handler, then starts three independent loads: the task sum for the header, the account profile
 * that is saved locally, and a package-name message to MainHandler. The refresh gesture is enabled
 * only while the app bar is fully expanded, and the last selected page index decides which
 * fragment reloads. Back must be pressed twice within one second to exit, and a RELOGIN_ACTION
 * event logs the user out.
 */
package com.cs.thirdparty.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cs.android.task.Task;
import com.cs.common.base.BaseActivity;
import com.cs.common.handler.BaseHandler_;
import com.cs.common.handler.MsgHandler;
import com.cs.common.handler.SpringViewHandler;
import com.cs.common.listener.OnPostListenter;
import com.cs.common.utils.IToast;
import com.cs.thirdparty.R;
import com.cs.thirdparty.activity.fragment.BaseSearchFragment;
import com.cs.thirdparty.activity.fragment.EvaluatedNotFragment;
import com.cs.thirdparty.activity.fragment.RiskCheckFragment;
import com.cs.thirdparty.dao.AccountProfileDao;
import com.cs.thirdparty.entity.Account;
import com.cs.thirdparty.entity.TaskSum;
import com.cs.thirdparty.ui.main.MainHandler;
import com.cs.thirdparty.ui.splash.ClearActivity;
import com.cs.thirdparty.task.GetProfileTask;
import com.cs.thirdparty.task.GetTaskSumTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.functions.Action1;

public class MainActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Static, so the exit window is shared by every MainActivity instance; a Timer clears it one
     * second after the first back press.
     */
    private static Boolean isExit = false;
    private TaskSum taskSum;
    /**
     * Written to saved state under currentItem, and set to 0 when request code 10010 returns.
     */
    private int position;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    private MainHandler mHandler;

    @Bind(R.id.main_title_layout)
    LinearLayout mainTitleLayout;
    @Bind(R.id.btnRight)
    TextView btnRight;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.tabs)
    TabLayout tabLayout;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    ViewPagerAdapter fragmentAdapter;
    BaseSearchFragment mEvaluatedNotFragment;
    BaseSearchFragment mRiskCheckFragment;
    /**
     * Index of the selected page, kept by the page listener so onRefresh knows which fragment to
     * reload; its starting value 0 matches the ViewPager's first page.
     */
    private int mPagerposition;

    /**
     * 启动
     */
    public static final void startAction(Activity context) {
    Intent intent = new Intent(context,MainActivity.class);
    context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first because init uses the bound views. The three loads after init do
        // not depend on each other's results.
        setContentView(R.layout.legacy_activity_main);
        init();
        showTopTask();
        initListener();
        updateAccountInfo();
    }

    private void init(){

        // The handler must exist before downLoadApk, which posts to it.
        mHandler = new MainHandler(this);
        mHandler.sendEmptyMessage(13);
        mHandler.sendEmptyMessage(14);
        downLoadApk(getPackageName());
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                PersonalCenterActivity.startAction(MainActivity.this,getString(R.string.personal_info));
            }
        });

        // Fragments are created before setupViewPager adds them. The adapter is set before
        // setupWithViewPager so the tabs take their titles from getPageTitle.
        mEvaluatedNotFragment = EvaluatedNotFragment.newInstance();
        mRiskCheckFragment = RiskCheckFragment.newInstance();
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        swipeRefresh.setOnRefreshListener(this);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when the app bar is fully expanded and negative while it
                // collapses, for example -120 after it is pushed up 120 px. Refresh is allowed
                // only at 0, so a pull while the bar is partly collapsed does not start a refresh.
                if(verticalOffset >= 0){
                    swipeRefresh.setEnabled(true);
                }else{
                    swipeRefresh.setEnabled(false);
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPagerposition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    private void showTopTask(){
        // The spinner is turned on here, and both callbacks turn it off again.
        swipeRefresh.setRefreshing(true);
        SpringViewHandler handler = new SpringViewHandler(this);
        handler.setBuilder(new BaseHandler_.Builder().isWait(false));
        Map<String, Object> params = new HashMap<>();

        Task task = new GetTaskSumTask(this);
        handler.request(params,task);
        handler.setListener(new OnPostListenter() {
            @Override
            public void OnPostSuccess(Map<String, Object> result) {
                // The task sum comes back under the result key and is kept in taskSum before the
                // header is filled.
                taskSum = (TaskSum)result.get("result");
                initTop(taskSum);
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void OnPostFail(Map<String, Object> result) {
                swipeRefresh.setRefreshing(false);
            }
        });
    }
    private void initTop(TaskSum taskSum){
        // Child i of the header gets tag i and an empty click listener. Children 0, 1 and 2 show
        // the total, executing and finished counts, and any further children keep their text. Each
        // of the first three must contain count_num and count_name views.
        if(mainTitleLayout != null) {
            int count = mainTitleLayout.getChildCount();
            for(int i=0;i<count;i++) {
                View view = mainTitleLayout.getChildAt(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                    }
                });
                view.setTag(i);
                TextView countNum = view.findViewById(R.id.count_num);
                TextView countName = view.findViewById(R.id.count_name);
                switch (i){
                    case 0:
                        countNum.setText(""+taskSum.getTotal());
                        countName.setText(R.string.total);
                        break;
                    case 1:
                        countNum.setText(""+taskSum.getExecuting_total());
                        countName.setText(R.string.executing_total);
                        break;
                    case 2:
                        countNum.setText(""+taskSum.getFinish_total());
                        countName.setText(R.string.finish_total);
                        break;
                }
            }
        }

    }
    private void initListener() {
        // Any RELOGIN_ACTION event, whatever its payload, logs out through
        // ClearActivity.exitLogin.
        mRxManager.on("RELOGIN_ACTION", new Action1<Object>() {
            @Override public void call(Object o) {
                ClearActivity.exitLogin(MainActivity.this);
            }
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        // addFrag order sets the tab order, with EvaluatedNotFragment at index 0 and
        // RiskCheckFragment at index 1; these are the indexes mPagerposition refers to.
        fragmentAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        fragmentAdapter.addFrag(mEvaluatedNotFragment, getString(R.string.Insurance_assessmen));
        fragmentAdapter.addFrag(mRiskCheckFragment, getString(R.string.risk_control));
        viewPager.setAdapter(fragmentAdapter);
    }

    //刷新数据
    @Override
    public void onRefresh() {
        showTopTask();
        // getItem returns the stored fragment instance, so request() reloads the fragment on the
        // selected page while the header reloads alongside it.
        fragmentAdapter.getItem(mPagerposition).request();
    }

    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("currentItem", position);
    }

    private void downLoadApk(String packageName){
        Map<String,Object> params = new HashMap<>();
        params.put("packageName", packageName);
        // The package name travels under packageName as message 21 to mHandler.
        MsgHandler.sendMessage(params, mHandler, 21);
    }

    private void updateAccountInfo(){
        SpringViewHandler handler = new SpringViewHandler(this);
        // Runs with no wait indicator and no toast. A failure is ignored and keeps whatever
        // profile is already stored.
        handler.setBuilder(new BaseHandler_.Builder().isWait(false).isShowToast(false));
        Map<String, Object> params = new HashMap<>();
        Task task = new GetProfileTask(this);
        handler.request(params,task);
        handler.setListener(new OnPostListenter() {
            @Override
            public void OnPostSuccess(Map<String, Object> result) {
                Account account = (Account)result.get("result");
                updateProfile(account);
            }

            @Override
            public void OnPostFail(Map<String, Object> result) {

            }
        });
    }
    private void updateProfile(Account account){
        AccountProfileDao dao = new AccountProfileDao(this);
        dao.save(account);
    }
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a press counts, not key repeats. Example: a press at 0 ms sets
        // isExit and shows the hint. A second press at 600 ms exits through ClearActivity, while
        // one at 1200 ms finds the flag cleared and shows the hint again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if(!isExit) {
                isExit = true;
                IToast.toast("再按一次退出程序");
                Timer tExit = new Timer();
                tExit.schedule(new TimerTask() {
                    @Override public void run() {
                        isExit = false;
                    }
                }, 1000);
            }else{
                ClearActivity.exitDefaultApp(this);
            }
        }
        // False is returned for every key, and the superclass handler is not called.
        return false;
    }
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike LoginActivity, isNotCancelled is applied to requestCode here, and RESULT_OK is also
        // required.
        if(isNotCancelled(requestCode) && resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 10010 resets the saved page position to 0; other codes change
                // nothing.
                case 10010:
                    position = 0;
                    break;
            }
        }
    }
    /**
     * Keeps fragments and their titles in two parallel lists, filled together by addFrag, so index
     * i of one matches index i of the other.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter{
        private final List<BaseSearchFragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        private ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }
        /**
         * Typed as BaseSearchFragment so callers can use request() without a cast. It returns the
         * stored instance and throws for an index outside the added fragments.
         */
        @Override
        public BaseSearchFragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
        private void addFrag(BaseSearchFragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

         @Override public CharSequence getPageTitle(int position) {
                return mFragmentTitleList.get(position);
         }
    }
}
