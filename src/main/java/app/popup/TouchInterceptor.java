package app.popup;

import android.view.MotionEvent;
import android.view.View;

/**
 * Closes the popup when a tap lands outside its content; touches inside go on to the content.
 */
class TouchInterceptor implements View.OnTouchListener {
    final PopupHelper helper;

    TouchInterceptor(PopupHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View content = helper.popupWindow.getContentView();
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE || (event.getAction() == MotionEvent.ACTION_DOWN
                && (x < 0 || y < 0 || x >= content.getWidth() || y >= content.getHeight()))) {
            helper.popupWindow.dismiss();
            return true;
        }
        return false;
    }
}
