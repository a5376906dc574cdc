/*
 * Implements NewDataBadgeUpdater as a component service. It clears the badge on a TextView, then
 * fires an InvitationsTask request whose NewDataListener puts the badge back when the reply flags
 * new data.
 */
package com.cs.serviceagency.service;

import app.request.BaseLoadingHandler;
import app.request.HttpRequest;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.cs.basemodule.contract.NewDataBadgeUpdater;
import com.cs.serviceagency.InvitationsTask;
import com.xiaojinzi.component.anno.ServiceAnno;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务商 模块 service；
 */

@UiThread
@ServiceAnno(NewDataBadgeUpdater.class)
public class ServiceAgencyServiceImpl implements NewDataBadgeUpdater {

	@Override
	public void updateNewDataView(Context context, TextView textView) {

		// Clearing first means the badge stays off unless this request reports new data.
		textView.setCompoundDrawables(null, null, null, null);

		HttpRequest request = new HttpRequest(context);
		InvitationsTask task = new InvitationsTask(context);
		Map<String, Object> params = new HashMap<>();
		BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
		// The loading UI is turned off and no retry is offered, so the check runs silently.
		options.setRetryable(false);
		options.setEnabled(false);
		request.setLoadingOptions(options);
		request.execute(params, task);
		request.setListener(new NewDataListener(this, textView));

	}

}
