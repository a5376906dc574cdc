/*
 * Stand-in for the iFlytek speech SDK (not served by Maven Central), written from the app's
 * callers: a dialog that runs one dictation session on the process's recognizer (so it uses the
 * parameters set there), shows its state and hands results and errors to the listener.
 */
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

public class RecognizerDialog extends Dialog {
    private final SpeechRecognizer recognizer;
    private final TextView state;
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        recognizer = SpeechRecognizer.createRecognizer(context, initListener);
        state = new TextView(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        state.setPadding(padding, padding, padding, padding);
        setContentView(state);
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        state.setText("请开始说话…");
        recognizer.startListening(new DialogSession());
    }

    @Override
    public void dismiss() {
        recognizer.cancel();
        super.dismiss();
    }

    private class DialogSession implements RecognizerListener {
        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(SpeechError error) {
            dismiss();
            if (listener != null) {
                listener.onError(error);
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            if (isLast) {
                dismiss();
            }
            if (listener != null) {
                listener.onResult(result, isLast);
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }
    }
}
