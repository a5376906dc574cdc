package com.cs.message.view;

import android.os.Handler;
import android.os.Message;

class SlidingHandler extends Handler {
    final SlidingButtonView slidingView;

    SlidingHandler(SlidingButtonView slidingView) {
        this.slidingView = slidingView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 2) {
            slidingView.smoothScrollTo(slidingView.scrollWidth, 0);
        } else if (msg.what == 1) {
            slidingView.smoothScrollTo(0, 0);
        }
    }
}
