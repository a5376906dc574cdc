/*
 * Shows a full-window dialog with a message, inflated from a layout and styled by a fixed theme.
 * The four-argument constructor installs a BackKeyListener that reads and clears the shared
 * backBlocked flag to swallow one back press, and onBackPressed also clears that flag.
 * Cancelability follows dimEnabled.
 */
package app.ui.loading;

import app.resources.LoadingLayoutIds;
import app.resources.LoadingStyleIds;
import app.resources.LoadingViewIds;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingDialog extends Dialog {


	public LoadingDialog(Context context, String message) {
		// By default the dialog cannot be cancelled and no back press is swallowed.
		this(context, message, false, false);
	}

	/**
	 * Field initializers run after super() and before the constructor body, so this default is
	 * then overwritten with backBlockedOnce, and keyListener already exists when setOnKeyListener
	 * runs.
	 */
	boolean backBlocked = false;
	OnKeyListener keyListener = new BackKeyListener(this);

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		backBlocked = false;
	}

	// Touch events are never delivered to the dialog's views.
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	public LoadingDialog(Context context, String message, boolean dimEnabled, boolean backBlockedOnce) {
		super(context, LoadingStyleIds.loading_dialog);
		backBlocked = backBlockedOnce;
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflating with a null parent drops the root's layout params, which is why explicit
		// MATCH_PARENT params are passed to setContentView.
		View v = inflater.inflate(LoadingLayoutIds.layout_loading, null);


		LinearLayout dialogView = v.findViewById(LoadingViewIds.dialog_view);
		TextView tipTextView = v.findViewById(LoadingViewIds.tipTextView);

		tipTextView.setText(message);

		setOnKeyListener(keyListener);
		// When false, the back key does not cancel the dialog.
		setCancelable(dimEnabled);
		
		setContentView(dialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));

	}

}
