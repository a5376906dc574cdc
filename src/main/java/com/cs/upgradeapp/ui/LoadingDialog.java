/*
 * Modal progress dialog that shows a message, styled from the library's resources. blockBack is
 * shared with BackKeyListener: while it is true the first Back press is eaten, and a later one
 * dismisses the dialog only if it is cancelable.
 */
package com.cs.upgradeapp.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.upgradeapp.LayoutIds;
import com.cs.upgradeapp.StyleIds;
import com.cs.upgradeapp.ViewIds;

public class LoadingDialog extends Dialog {
	boolean blockBack;
	DialogInterface.OnKeyListener keyListener = new BackKeyListener(this);

	public LoadingDialog(Context context, String msg, boolean cancelable, boolean blockBack) {
		super(context, StyleIds.loading_dialog);
		this.blockBack = blockBack;
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(LayoutIds.layout_upgrade_loading, null);// 得到加载view
		LinearLayout layout = v.findViewById(ViewIds.dialog_view);// 加载布局
		TextView tipTextView = v.findViewById(ViewIds.tipTextView);// 提示文字
		tipTextView.setText(msg);// 设置加载信息
		setOnKeyListener(keyListener);
		setCancelable(cancelable);
		// Only the inner dialog_view layout becomes the content, stretched to fill the window.
		setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
	}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        blockBack = false;
    }

    @Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
	
	/**
	 * Returning false drops every touch before it reaches any view, so taps inside or outside
	 * cannot affect the dialog.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
			return false;
	}

}
