/*
 * Builds the settings screen: it shows the signed-in user's avatar, name and phone, badge views on
 * the service agency and assessment rows, and the upgrade state read from preferences. It then
 * sends each row's click to another screen, a dialog or a permission request. The binder attaches
 * listeners that call the public click methods. loadUserInfo sets userService, which
 * updateAssessmentView and fetchUserInfo read, so initView has to run first. Fresh user data comes
 * from fetchUserInfo on every resume and after the user-basic screen returns RESULT_OK.
 */
package com.cs.thirdparty.ui.main.more;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.request.PermissionHelper;
import app.dialog.CommonDialogs;
import app.util.ImageLoader;
import app.util.PrefsHelper;
import app.util.StringUtils;

import butterknife.OnClick;

import com.cs.basemodule.ModuleConfig.CommonModule.PasswordParam;
import com.cs.basemodule.bean.User;
import com.cs.basemodule.support.UserSessionManager;
import com.cs.basemodule.contract.NewDataBadgeUpdater;
import com.cs.basemodule.contract.NewDataViewUpdater;
import com.cs.common.listener.RequestCallback;
import com.cs.commonview.base.BaseFragment;
import com.cs.commonview.module.previewImage.ImagePagerActivity;
import com.cs.jeeancommon.ui.widget.form.ChooseVerticalView;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.about.AboutActivity;
import com.cs.thirdparty.ui.main.MainHandler;
import com.cs.thirdparty.ui.splash.ClearActivity;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterErrorResult;
import com.xiaojinzi.component.impl.RouterResult;
import com.xiaojinzi.component.impl.service.ServiceManager;
import com.xiaojinzi.component.support.CallbackAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ChildFragment3 extends BaseFragment {

    private Toolbar toolbar;
    /**
     * Clicking this image opens the profile URL stored as userInfoView's tag.
     */
    private ImageView avatarView;
    /**
     * Shows the name as title and the phone as value; its tag holds the last profile image URL
     * shown, which onClickHeader reads.
     */
    private ChooseVerticalView userInfoView;
    private ChooseView serviceAgencyView;
    private ChooseView assessmentView;
    private ChooseView upgradeView;

    /**
     * Set in loadUserInfo; null before initView has run.
     */
    private UserSessionManager userService;

    /**
     * The title is stored in the arguments under "title", so initView can read it back, and the
     * framework keeps arguments across fragment recreation.
     */
    public static ChildFragment3 newInstance(String title) {
        Bundle args = new Bundle();
        ChildFragment3 fragment = new ChildFragment3();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_fragment3;
    }

    @Override
    protected void initView() {
        toolbar = rootView.findViewById(R.id.toolbar);
        avatarView = rootView.findViewById(R.id.iv_hand);
        userInfoView = rootView.findViewById(R.id.user_info);
        serviceAgencyView = rootView.findViewById(R.id.service_agency);
        assessmentView = rootView.findViewById(R.id.assessment_center);
        upgradeView = rootView.findViewById(R.id.more_upgrade);
        // Needs the fragment to have been built by newInstance, since otherwise there are no
        // arguments to read the title from.
        toolbar.setTitle(getArguments().getString("title"));
        // Must come before updateAssessmentView, which reads userService.
        loadUserInfo();
        updateServiceAgencyView();
        updateAssessmentView();
        updateVersionView();
    }

    private void loadUserInfo() {
        userService = ServiceManager.get(UserSessionManager.class);
        // Shows whatever user the session service holds now, before fetchUserInfo asks for fresh
        // data.
        showUser(userService.getUser());
    }

    private void updateAssessmentView() {
        // Expects a signed-in user, because it reads the user's ID without a null check.
        ServiceManager.get(NewDataViewUpdater.class).updateNewDataView(getActivity(), assessmentView.getValueView(), userService.getUser().getUserID());
    }

    private void updateServiceAgencyView() {
        ServiceManager.get(NewDataBadgeUpdater.class).updateNewDataView(getContext(), serviceAgencyView.getValueView());
    }

    @SuppressLint("ResourceAsColor")
    private void updateVersionView() {
        boolean version_state = PrefsHelper.getBoolean(getActivity(), "version_State");
        // A true flag shows the new-version text and a false one the old-version text.
        upgradeView.setValue(getString(version_state ? R.string.update_new_version : R.string.update_old_version));
    }


    @OnClick(R.id.more_authentication)
    public void onClickAuthentication(View view) {
        Router.with(getActivity()).host("user").path("AuthStatus").forward();
    }

    //服务中心
    @OnClick(R.id.service_agency)
    public void onClickServiceAgency(ChooseView view) {
        // The parameter is the clicked row, cast to ChooseView by ServiceAgencyClickListener.
        Router.with(this).host("ServiceAgency").path("List").forward();
    }

    //评估中心
    @OnClick(R.id.assessment_center)
    public void onClickAssessmentCenter(View view) {
        Router.with(this).host("EvaluateCenter").path("List").forward();
    }

    @OnClick(R.id.more_voice)
    public void onClickVoice(ChooseView view) {
        // The dialog lists the names in array order, so the clicked position indexes straight into
        // names.
        List<String> names = Arrays.asList(getResources().getStringArray(R.array.voices));
        CommonDialogs.showListDialog(getActivity(),
                getString(R.string.please_choose),
                names,
                (parent, itemView, position, id) -> {
                    String voiceName = names.get(position);
                    // The chosen name is shown on the row and saved under "voice"; cancelling the
                    // dialog changes neither.
                    view.setValue(voiceName);
                    PrefsHelper.putString(getActivity(), "voice", voiceName);
                });
    }

    @OnClick(R.id.more_phone)
    public void onClickPhone() {
        Router.with(this).host("CommonModule").path("choosePhone").forward();
    }

    @OnClick(R.id.more_upgrade)
    public void onClickUpgrade() {
        // The request goes through a MainHandler wrapped around the host activity; what happens
        // after the result is up to that handler.
        PermissionHelper.requestPermission(1, new MainHandler(getActivity()), 21);
    }

    //版本信息
    @OnClick(R.id.more_version)
    public void onClickVersion(View view) {
        AboutActivity.start(getActivity());
    }

    @OnClick(R.id.more_password)
    public void onClickPassword(View view) {
        // The parameters travel to the password screen as a Serializable under the key "Param".
        PasswordParam param = new PasswordParam();
        param.backIcon = R.drawable.ic_arrow_back_white_24dp;
        param.title = getString(R.string.modify_password);
        param.buttonName = "提交";
        Router.with(this)
                .host("CommonModule")
                .path("PasswordModify")
                .putSerializable("Param", param).forward();
    }

    //退出
    @OnClick(R.id.exit)
    public void clickAbort() {
        CommonDialogs.showConfirmDialog(getActivity(),
                getString(R.string.exit_define),
                getString(R.string.exit_txt),
                v -> {
                    // Runs only when the user confirms; the host activity is finished after the
                    // logout call so this screen is not left behind.
                    ClearActivity.logoutAndGoMain(getActivity());
                    getActivity().finish();
                });
    }

    @OnClick(R.id.user_basic)
    public void onClickUserBasic(View view) {
        // A random request code is used, and only a RESULT_OK result reaches onSuccess, which
        // refetches the user; errors and other codes are ignored.
        Router.with(this).host("user").path("UserBasic").requestCodeRandom().forwardForResultCodeMatch(
                new CallbackAdapter() {
                    @Override
                    public void onSuccess(@NonNull RouterResult result) {
                        fetchUserInfo();
                    }

                    @Override
                    public void onError(@NonNull RouterErrorResult error) {
                    }
                }, Activity.RESULT_OK
        );
    }

    @Override
    public void onResume() {
        // Refetches on every resume so changes made on other screens show up here.
        fetchUserInfo();
        super.onResume();
    }

    final void fetchUserInfo() {
        // On failure nothing happens, so the views keep what they last showed.
        userService.selectUserInfo(getActivity(), false, new RequestCallback() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                // The user is read from the "result" entry; if it is missing the value is null,
                // and showUser then leaves the views unchanged.
                User user = (User) result.get("result");
                showUser(user);

            }

            @Override
            public void onFailure(Map<String, Object> result) {
            }
        });
    }

    private void showUser(User user) {
        if (user != null) {
            // Without a profile URL the avatar and tag keep earlier values, so the header click
            // may still open an older image or do nothing.
            if (StringUtils.isNotEmpty(user.getProfile())) {
                ImageLoader.displayImage(getActivity(), avatarView, user.getProfile());
                userInfoView.setTag(user.getProfile());
            }
            userInfoView.setTitle(user.getUserName());
            userInfoView.setValue(user.getPhone());
        }
    }

    @OnClick(R.id.iv_hand)
    public void onClickHeader(View view) {
        // A null tag means no profile URL has been shown yet, so the click is ignored.
        if (userInfoView.getTag() != null) {
            ImagePagerActivity.start(getActivity(), userInfoView.getTag().toString());
        }
    }
}
