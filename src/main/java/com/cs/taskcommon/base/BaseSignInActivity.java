/*
 * Base screen for signing in or out at a located spot. onCreate inflates the shared layout, lets
 * the subclass set up its own views, binds the common views and then asks for location. On grant,
 * PermissionCallback starts locating and LocationResultListener stores each fix in location.
 * onSingin checks photos and location, then a confirmation dialog reaches submit through
 * SubmitClickListener. submit posts buildParams to getSignUrl, and SignInResultListener calls
 * onSignInSuccess. Subclasses supply the URLs and may add sign-type buttons, a company address
 * option and extra params.
 */
package com.cs.taskcommon.base;

import app.request.HttpRequest;
import app.res4.DrawableIds;
import app.res4.LayoutResources;
import app.base.res.StringIds;
import app.res4.ViewIds;
import app.dialog.CommonDialogs;
import app.util.NavigationUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.cs.basemodule.support.TokenProvider;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.view.picker.MediaPickerView;
import com.cs.jeeancommon.ui.widget.form.FormSubTitleView;
import com.cs.taskcommon.entity.SignInfo;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 签到 父Activity
 */
public abstract class BaseSignInActivity extends BaseToolbarActivity {

	private RadioGroup typeRadioGroup;

	/**
	 * 签到签退切换
	 */
	RadioButton signInRadio;

	FormSubTitleView subTitleView;
	private MediaPickerView photoPicker;
	LinearLayout signImageLayout;
	TextView locatingInfoView;
	private ImageView refreshLocatingView;
	private Button signInButton;
	private View updateAddressView;
	private CheckBox isUpdateAddressBox;
	private TextView companyAddressView;
	private RadioButton signOutRadio;
	AMapLocation location;
	protected Map<String, Object> params = new HashMap<>();
	private TokenProvider userService;
	private LinearLayout chooseTypeLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutResources.taskcommon_base_sign_in_activity);
		// Runs before initViews, so base fields such as photoPicker and signImageLayout are still
		// null inside a subclass's initSubclassViews.
		initSubclassViews();
		initViews();
		// onRefreshLocation never reads its view argument, so passing refreshLocatingView here or
		// null from onActivityResult behaves the same.
		onRefreshLocation(refreshLocatingView);
	}

	protected abstract void initSubclassViews();

	/**
	 * 是否显示 签到 签退 按钮
	 *
	 */
	protected boolean hasSignType() {
		// Default false hides chooseTypeLayout and keeps sign_type out of buildParams. A subclass
		// returning true must tag each radio, because buildParams sends the checked radio's tag.
		return false;
	}

	protected String getCompanyAddressText() {
		// A non-null address shows the sync-address row with this text, and null (the default)
		// hides it. buildParams still sends sync_company_address from the checkbox state either
		// way.
		return null;
	}

	private void initViews() {

		BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
		toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
		toolbarOptions.setTitle(getLocatingTitle());
		setupToolbar(toolbarOptions);

		userService = ServiceManager.get(TokenProvider.class);
		signInRadio = findViewById(ViewIds.sign_in);
		signOutRadio = findViewById(ViewIds.sign_out);
		updateAddressView = findViewById(ViewIds.update_address);
		isUpdateAddressBox = findViewById(ViewIds.is_update_address);
		companyAddressView = findViewById(ViewIds.company_address);
		typeRadioGroup = findViewById(ViewIds.radio_group);
		chooseTypeLayout = findViewById(ViewIds.choose_type);
		subTitleView = findViewById(ViewIds.sub_title);
		photoPicker = findViewById(ViewIds.photo_picker);
		signImageLayout = findViewById(ViewIds.sign_image_layout);
		locatingInfoView = findViewById(ViewIds.tv_locating_info);
		refreshLocatingView = findViewById(ViewIds.refresh_locating);
		signInButton = findViewById(ViewIds.signin_button);

		final String companyAddress = getCompanyAddressText();
		updateAddressView.setVisibility(companyAddress != null ? View.VISIBLE : View.GONE);
		if (companyAddress != null) {
			companyAddressView.setText("企业地址：" + companyAddress);
		}

		// Photos are capped at 4, the same figure PhotoCountListener shows in its subtitle.
		// userService must already be fetched above, because this chain reads its token.
		photoPicker.setMode(MediaPickerView.Mode.Image)
				.setImageMaxCount(4)
				.setPickerTag(getPhotoUploadUrl())
				.setToken(userService.getToken())
				.setCountListener(new PhotoCountListener(this))
				.initPresenter();

		chooseTypeLayout.setVisibility(hasSignType() ? View.VISIBLE : View.GONE);
		typeRadioGroup.setOnCheckedChangeListener(new RadioCheckListener(this));

		signInButton.setText(getConfirmText());
	}

	protected String getConfirmText() {
		return "确认签到";
	}

	protected String getLocatingTitle() {
		return getString(StringIds.locating_title);
	}

	protected abstract String getPhotoUploadUrl();

	/**
	 * 获取图片上传ID
	 */
	private String getAttachmentIds() {
		// Joins the uploaded image ids with commas, so ids 12 and 15 give "12,15"; onSingin and
		// buildParams both test the result with isNotEmpty.
		return StringUtils.join(photoPicker.getImagesAdapter().getIds(), ",");
	}

	/**
	 * Writes into the shared params field; the keys set only conditionally here are cleared
	 * first so an earlier submit does not leave them behind.
	 */
	private Map<String, Object> buildParams() {
		params.remove("address");
		params.remove("sign_type");
		params.remove("attachment_ids");
		// onSingin refuses to submit without a fix, so lat and lng are normally present in a
		// posted request.
		if (location != null) {
			params.put("lat", location.getLatitude());
			params.put("lng", location.getLongitude());
			if (location.getAddress() != null) {
				params.put("address", location.getAddress());
			}
		}
		params.put("sync_company_address", isUpdateAddressBox.isChecked() ? "yes" : "no");
		if (hasSignType()) {
			// getCheckedRadioButtonId is -1 when nothing is checked, so subclasses with a sign
			// type need one radio checked at all times for this lookup to find a view.
			params.put("sign_type", typeRadioGroup.findViewById(typeRadioGroup.getCheckedRadioButtonId()).getTag().toString());
		}

		String ids = getAttachmentIds();
		// Photos are sent only while the photo section is visible. RadioCheckListener hides it for
		// any choice but sign-in, so that case never carries attachment ids.
		if (StringUtils.isNotEmpty(ids) && signImageLayout.getVisibility() == View.VISIBLE) {
			params.put("attachment_ids", ids);
		}

		// The subclass hook runs last, so it can add keys or overwrite the base ones.
		onBuildParams(params);

		return params;
	}

	/**
	 * Empty by default; any key a subclass puts into the shared params stays across submits unless
	 * it removes that key itself.
	 */
	protected void onBuildParams(Map<String, Object> params) {
	}

	/**
	 * URL that the sign-in or sign-out is posted to.
	 */
	protected abstract String getSignUrl();

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 100 re-runs the location check. Every other code goes to the photo picker,
		// but only when the result is OK.
		if (requestCode == 100) {
			onRefreshLocation(null);
		} else {
			if (isResultOk(resultCode)) {
				photoPicker.onActivityResult(requestCode, resultCode, data);
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void onRefreshLocation(View view) {
		// With device location off, a dialog handled by LocationSettingsListener is shown instead,
		// and no permission request is made on this call.
		if (!NavigationUtils.isLocationEnabled(this)) {
			CommonDialogs.showConfirmDialog(this, "", "请开启手机定位权限", "去开启", "取消", new LocationSettingsListener(this));
			return;
		}

		Acp acp = Acp.getInstance(this);
		AcpOptions.Builder builder = new AcpOptions.Builder();
		builder.setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		// Both fine and coarse location are requested; PermissionCallback starts locating only on
		// grant, and a denial does nothing.
		acp.request(builder.build(), new PermissionCallback(this));
	}

	final void submit() {
		RawPostTask task = new RawPostTask(this, getSignUrl());
		HttpRequest request = new HttpRequest(this);
		request.setListener(new SignInResultListener(this));
		// buildParams runs at submit time, so it reads the latest location, checkbox, radio and
		// photo state.
		request.execute(buildParams(), task);
	}

	public void onSingin(View v) {
		String ids = getAttachmentIds();
		// A missing photo blocks submission only while the photo section is visible; with it
		// hidden, empty ids pass.
		if (!StringUtils.isNotEmpty(ids) && signImageLayout.getVisibility() == View.VISIBLE) {
			ToastUtils.show("照片信息不能为空");
			return;
		}
		if (location == null) {
			ToastUtils.show("地址信息不能为空！请重新定位");
			return;
		}
		// Nothing is posted until the dialog's SubmitClickListener calls submit.
		CommonDialogs.showConfirmDialog(this, "", getSubmitText(), new SubmitClickListener(this));
	}

	protected String getSubmitText() {
		return getString(StringIds.dialog_signinfo_submit_form);
	}

	/**
	 * 成功签到or签退后
	 *
	 * @param signInfo info
	 */
	protected abstract void onSignInSuccess(SignInfo signInfo);
}
