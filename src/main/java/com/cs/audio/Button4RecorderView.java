/*
 * Shows a ready prompt on its first draw, then starts a RecordingSession and, while it runs,
 * redraws a three-frame animated icon with an elapsed mm:ss prompt. After a successful start, a
 * background thread (run) posts a redraw every refreshIntervalMs until the volatile stopped flag
 * is set, and each recording-frame draw also posts the next one. Dialog callbacks send the
 * positive button to saveRecording and the negative button or dismissal to cancel. saveRecording
 * passes the saved path to the context, which must implement RecordSavedListener.
 */
package com.cs.audio;

import app.resources.LoadingLayouts;
import app.resources.ResourceIds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import java.util.Date;

@SuppressLint("DrawAllocation")
public class Button4RecorderView extends View implements Runnable, DialogInterface.OnClickListener,
		DialogInterface.OnCancelListener {
	
	private RecordingSession session;
	/**
	 * Cycles 0, 1, 2; after frame 2 it is reset to -1 so the next increment returns to 0.
	 */
	private int frameIndex = 0; 
	private static int refreshIntervalMs = 500;//刷帧间隔500ms
	private long lastFrameTime = 0;
	private Date startTime;
	private Paint paint;
	private Canvas canvas;
	private Bitmap lastFrameBmp;
	Context context;
    // 控制画面刷新
	private volatile boolean stopped = false;
	/**
	 * Set only by a successful session start; cancel and saveRecording do nothing while it is
	 * false.
	 */
	private boolean recording = false;

	
	public Button4RecorderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	
	public Button4RecorderView(Context context){
		super(context);
		this.context = context;
	}

	private void drawRecordingFrame(){
		
		try {
			// 下一帧
			Bitmap frameBmp = null;
			Date now = new Date();
			// The frame advances only once more than refreshIntervalMs has passed since the last
			// advance, so extra redraws reuse the current frame.
			if(now.getTime() - lastFrameTime> refreshIntervalMs){
				frameIndex++;
				lastFrameTime = now.getTime();
			}
			if(frameIndex == 0){
				frameBmp = BitmapFactory.decodeResource(getResources(), ResourceIds.record_01);
			}
			else if(frameIndex == 1){
				frameBmp = BitmapFactory.decodeResource(getResources(), ResourceIds.record_02);
			}
			else {
				frameBmp = BitmapFactory.decodeResource(getResources(), ResourceIds.record_03);
				frameIndex = -1;
			}
			
			// Example: 125 s elapsed gives minutes 2, seconds 5, shown as 02:05.
			long seconds = (now.getTime() - startTime.getTime())/1000;
			long minutes = seconds /60;
			seconds = seconds - minutes*60;
			String minStr = minutes<10?("0" + Long.toString(minutes)):Long.toString(minutes);
			String secStr = seconds<10?("0" + Long.toString(seconds)):Long.toString(seconds);
			
			String prompt = context.getString(LoadingLayouts.recorder_alert_prompt_run) +" " + minStr+":"+secStr;

			paint.setColor(Color.GRAY);
			paint.setStyle(Paint.Style.FILL);
			paint.setTextSize(28);
			canvas.drawText(prompt, 100, 100, paint);
			canvas.drawBitmap(frameBmp, 0, 10, null);

			// Each frame bitmap is decoded fresh on every draw and released on the next draw.
			if (lastFrameBmp != null && lastFrameBmp != frameBmp) lastFrameBmp.recycle();
			lastFrameBmp = frameBmp;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void cancel() {
		if (recording) {
			stopped = true;
			session.cancel();
		}
	}

	public void startRecording() {
		if (!recording) {
			
			startTime = new Date();
			lastFrameTime = startTime.getTime();
			session = new RecordingSession();
			// On failure the session is discarded and recording stays false, so a later call can
			// try again.
			recording = session.start();
			if(recording) new Thread(this).start();
			else{
				session = null;
				Toast.makeText(context, LoadingLayouts.initfail, Toast.LENGTH_SHORT).show();
			}
			
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		cancel();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			saveRecording();
		} else if (which == DialogInterface.BUTTON_NEGATIVE) {
			cancel();
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas){
		try {
			if(this.canvas==null){

				paint = new Paint();
				paint.setColor(Color.BLACK);
				paint.setStyle(Paint.Style.FILL);
				paint.setTextSize(28);
				canvas.drawText(context.getString(LoadingLayouts.recorder_alert_prompt_ready), 100, 100, paint);
				startRecording();				
			}else{
				this.canvas = canvas;
				drawRecordingFrame();
				this.postInvalidate();
			}
			this.canvas = canvas;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		// Forces a 500 by 150 size into the layout params before measuring, which requires them to
		// be already set.
		this.getLayoutParams().height = 150;
		this.getLayoutParams().width = 500;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@SuppressLint("WrongCall")
	@Override
	public void run() {
		while (!Thread.currentThread().isInterrupted()) {
			// Setting the interrupt makes the following sleep throw at once, so the loop ends
			// without posting another redraw.
			if (stopped)
				Thread.currentThread().interrupt();

			try {
				Thread.sleep(refreshIntervalMs);
				if (!stopped) {
					postInvalidate();
				}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			} catch (Exception e) {
			}
		}
	}

	public void saveRecording() {
		if (recording) {
			// Set before stopping the session so the redraw thread ends too.
			stopped = true;
			String path = session.stopAndSave();
			((RecordSavedListener)context).onRecordSaved(path);
		}
	}
}
