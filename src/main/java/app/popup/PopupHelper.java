/*
 * Builds and shows an Android PopupWindow while the host activity window is made translucent.
 * PopupBuilder creates a helper with defaults and takes a size and content view. Its create() runs
 * buildPopup, which inflates or reuses the view, lowers the activity window alpha, constructs the
 * PopupWindow and wires up dismissal and touch handling. showAtLocation then displays it, and
 * dismiss restores full opacity. The helper registers itself as the window's dismiss listener, so
 * closing the window also runs dismiss().
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

public class PopupHelper implements PopupWindow.OnDismissListener {
    private Context context;
    private View contentView;
    /**
     * Package-visible so KeyDismissListener can close it; null until create() runs.
     */
    PopupWindow popupWindow;
    private PopupWindow.OnDismissListener dismissListener;
    private int layoutRes;
    int width;
    int height;
    private int animationStyle;
    private boolean clipping;
    private boolean ignoreCheekPress;
    private int inputMode;
    private int softInputMode;
    private View.OnTouchListener touchListener;
    private boolean touchable;
    private boolean focusable;
    private boolean outsideTouchable;
    /**
     * Set only when buildPopup lowered the activity alpha; when non-null, showAtLocation and
     * dismiss adjust that alpha.
     */
    private Window window;
    private boolean dimBackground;
    private float dimAmount;
    private boolean interceptTouch;

    @Override
    public void onDismiss() {
        dismiss();
    }

    /**
     * The -1 values mean the PopupWindow default is kept for layout, animation and input modes,
     * and a dimAmount of 0 selects the 0.7 fallback alpha.
     */
    private PopupHelper(Context context) {
        focusable = true;
        outsideTouchable = true;
        layoutRes = -1;
        animationStyle = -1;
        clipping = true;
        ignoreCheekPress = false;
        inputMode = -1;
        softInputMode = -1;
        touchable = true;
        dimBackground = true;
        dimAmount = 0f;
        interceptTouch = true;
        this.context = context;
    }

    private PopupWindow buildPopup() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        }
        // The content view's context must be an Activity, otherwise this cast throws
        // ClassCastException.
        Activity activity = (Activity) contentView.getContext();
        if (activity != null && dimBackground) {
            //设置背景半透明
            float alpha = 0.7f;
            // Only an amount strictly between 0 and 1 is used: the default 0, or 1.5, keeps 0.7,
            // while 0.4 gives 0.4.
            if (dimBackground && dimAmount > 0 && dimAmount < 1) {
                alpha = dimAmount;
            }
            window = activity.getWindow();
            WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
            windowLayoutParams.alpha = alpha;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(windowLayoutParams);
        }
        // Both dimensions must be non-zero; setSize(300, 0) falls back to WRAP_CONTENT for both,
        // and the 300 is later overwritten by the measured width.
        if (width != 0 && height != 0) {
            popupWindow = new PopupWindow(contentView, width, height);
        } else {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        applyOptions(popupWindow);

        if (width == 0 || height == 0) {
            // measure(0, 0) passes UNSPECIFIED specs, so the view reports its natural size, which
            // is stored back into width and height.
            popupWindow.getContentView().measure(0, 0);
            width = popupWindow.getContentView().getMeasuredWidth();
            height = popupWindow.getContentView().getMeasuredHeight();
        }
        // Set after applyOptions so the helper replaces any user listener set there; that listener
        // is still called from dismiss().
        popupWindow.setOnDismissListener(this);
        // Without touch interception the popup takes focus and has no background, so the content
        // view must be focusable to receive the back key that KeyDismissListener turns into a
        // dismissal.
        if (!interceptTouch) {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
            // 设置按键监听,返回键关闭
            popupWindow.getContentView().setFocusable(true);
            popupWindow.getContentView().setFocusableInTouchMode(true);
            popupWindow.getContentView().setOnKeyListener(new KeyDismissListener(this));
            popupWindow.setTouchInterceptor(new TouchInterceptor(this));
        } else {
            popupWindow.setFocusable(focusable);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(outsideTouchable);
        }
        // Applies the focus, background and touch settings made after the PopupWindow was
        // constructed.
        popupWindow.update();
        return popupWindow;
    }

    /**
     * 显示
     */
    public PopupHelper showAtLocation(View parent, int gravity, int x, int y) {

        // Does nothing before create(); the alpha is set again because dismiss() resets it to 1.0,
        // so a popup shown again still dims the activity.
        if (popupWindow != null) {
            if (window != null) {
                WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
                windowLayoutParams.alpha = (dimAmount > 0 && dimAmount < 1) ? dimAmount : 0.7f;
                window.setAttributes(windowLayoutParams);
            }
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    private void applyOptions(PopupWindow popupWindow) {
        popupWindow.setClippingEnabled(clipping);
        if (ignoreCheekPress) {
            popupWindow.setIgnoreCheekPress();
        }
        if (inputMode != -1) {
            popupWindow.setInputMethodMode(inputMode);
        }
        if (softInputMode != -1) {
            popupWindow.setSoftInputMode(softInputMode);
        }
        if (dismissListener != null) {
            popupWindow.setOnDismissListener(dismissListener);
        }
        if (touchListener != null) {
            popupWindow.setTouchInterceptor(touchListener);
        }
        popupWindow.setTouchable(touchable);
    }

    public void dismiss() {
        // The user listener runs first, then the activity window returns to full opacity.
        if (null != this.dismissListener) {
            dismissListener.onDismiss();
        }
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.alpha = 1.0f;
            window.setAttributes(layoutParams);
        }
        // The isShowing check means a popup that was never shown is not passed to
        // PopupWindow.dismiss.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }


    public static class PopupBuilder {
        private PopupHelper popup;

        public PopupBuilder(Context context) {
            popup = new PopupHelper(context);
        }

        public PopupBuilder setSize(int width, int height) {
            popup.width = width;
            popup.height = height;
            return this;
        }

        public PopupBuilder setContentView(View contentView) {
            popup.contentView = contentView;
            // Clearing layoutRes lets the given view take precedence; buildPopup inflates only
            // when contentView is null.
            popup.layoutRes = -1;
            return this;
        }
        /**
         * Builds the PopupWindow at once, so setSize and setContentView must be called before
         * this.
         */
        public PopupHelper create() {
            popup.buildPopup();
            return popup;
        }
    }

    public interface InputCallback {
        void onInput(PopupHelper popupHelper, EditText editText);
    }


}
