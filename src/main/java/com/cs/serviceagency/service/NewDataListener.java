/*
 * Puts a badge on the given TextView when the invitation reply holds an isNewData key. Failures
 * leave the view as it was.
 */
package com.cs.serviceagency.service;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.cs.common.listener.ResultListener;
import com.cs.serviceagency.ServiceAgencyResources;

import java.util.Map;

class NewDataListener implements ResultListener {
	final ServiceAgencyServiceImpl impl;
	final TextView view;

	NewDataListener(ServiceAgencyServiceImpl impl, TextView view){
		this.impl = impl;
		this.view = view;
	}

	@Override
	public void onSuccess(Map<String, Object> result) {
		// The badge depends only on the key being present; its boolean value is not read here.
		if (result.containsKey("isNewData") && view != null) {
			Drawable right = view.getContext().getResources().getDrawable(ServiceAgencyResources.point);
			// setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
			// to its minimum size first.
			right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
			view.setCompoundDrawables(null, null, right, null);
		}
	}

	@Override
	public void onFailure(Map<String, Object> result) {

	}
}
