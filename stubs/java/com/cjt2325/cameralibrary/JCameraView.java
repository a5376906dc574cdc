/*
 * Stand-in for the camera library's recording view (not served by Maven Central), written from the
 * app's callers. A camera is a device, so this view records nothing: it keeps the settings it is
 * given, shows the tip, and its back and confirm buttons call the left and right listeners. The
 * result, error and state listeners are kept for a recorder and never called here.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.listener.RecordStateListener;

public class JCameraView extends FrameLayout {

    private final TextView tipView;
    private String saveVideoPath;
    private int minDuration;
    private int duration;
    private int features;
    private int mediaQuality;
    private String tip = "";
    private String recordShortTip;
    private boolean resumed;
    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    private RecordStateListener recordStateListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        tipView = addText("", Gravity.CENTER);
        addText("返回", Gravity.BOTTOM | Gravity.START).setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
        addText("确定", Gravity.BOTTOM | Gravity.END).setOnClickListener(v -> {
            if (rightClickListener != null) {
                rightClickListener.onClick();
            }
        });
    }

    private TextView addText(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void setTip(String tip) {
        this.tip = tip;
        tipView.setText(tip);
    }

    public void setRecordShortTip(String recordShortTip) {
        this.recordShortTip = recordShortTip;
    }

    public void setMediaQuality(int mediaQuality) {
        this.mediaQuality = mediaQuality;
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    public void setLeftClickListener(ClickListener clickListener) {
        leftClickListener = clickListener;
    }

    public void setRightClickListener(ClickListener clickListener) {
        rightClickListener = clickListener;
    }

    public void setRecordStateListener(RecordStateListener recordStateListener) {
        this.recordStateListener = recordStateListener;
    }

    /** Back to the waiting state: the tip shows again. */
    public void resetState() {
        tipView.setText(tip);
    }

    /**
     * Only sets a flag and shows the tip again, unlike the library's view, which opens the camera
     * and starts its preview here; onPause likewise stops no preview.
     */
    public void onResume() {
        resumed = true;
        resetState();
    }

    public void onPause() {
        resumed = false;
    }
}
