/*
 * Handles a recognition session started without the dialog and turns its events into feedback
 * through the owning VoiceInput. Speech start, speech end and errors each show a toast, and
 * results go to the shared handleResult. Volume changes update a running level toast.
 */
package app.speech;

import android.os.Bundle;
import android.widget.Toast;

import app.resources.LoadingLayouts;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvent;

class SpeechListener implements RecognizerListener {

    final VoiceInput owner;
    /**
     * Created on the first volume change and kept for as long as this listener lives, so later
     * changes only replace its text.
     */
    private Toast volumeToast;
    
    SpeechListener(final VoiceInput owner){
        this.owner=owner;
    }
    @Override
    public void onBeginOfSpeech() {
        owner.showToast(owner.context.getString(LoadingLayouts.text_speak));
    }

    @Override
    public void onEndOfSpeech() {
        owner.showToast(owner.context.getString(LoadingLayouts.text_end_speak));
    }

    @Override
    public void onError(SpeechError speechError) {
        owner.showToast(speechError.getPlainDescription(true));
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {
        if (SpeechEvent.EVENT_SESSION_ID == eventType) {
            bundle.getString(SpeechEvent.KEY_EVENT_SESSION_ID);
        }
    }

    @Override
    public void onResult(RecognizerResult recognizerResult, boolean isLast) {
        // Takes the same path as the dialog listener, so both modes share the result merging in
        // VoiceInput.
        owner.handleResult(recognizerResult,isLast);
    }

    @Override
    public void onVolumeChanged(int volume, byte[] bytes) {
        // Runs on every volume change, so one toast is reused and its text updated while the user speaks.
        String text = owner.context.getString(LoadingLayouts.text_volume)+volume;
        if (volumeToast == null) {
            volumeToast = Toast.makeText(owner.context, text, Toast.LENGTH_SHORT);
        } else {
            volumeToast.setText(text);
        }
        volumeToast.show();
    }
}
