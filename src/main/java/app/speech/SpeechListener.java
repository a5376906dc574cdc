package app.speech;

import android.os.Bundle;
import android.widget.Toast;

import app.resources.LoadingLayouts;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvent;

/**
 * Listener for recognition without the dialog; forwards results and shows progress as toasts.
 */
class SpeechListener implements RecognizerListener {

    final VoiceInput localOwner;
    private Toast volumeToast;
    
    SpeechListener(final VoiceInput owner){
        this.localOwner=owner;
    }
    @Override
    public void onBeginOfSpeech() {
        localOwner.showToast(localOwner.context.getString(LoadingLayouts.text_speak));
    }

    @Override
    public void onEndOfSpeech() {
        localOwner.showToast(localOwner.context.getString(LoadingLayouts.text_end_speak));
    }

    @Override
    public void onError(SpeechError speechError) {
        localOwner.showToast(speechError.getPlainDescription(true));
    }

    @Override
    public void onEvent(int i, int i1, int i2, Bundle bundle) {
        // The session id is read but not kept.
        if (SpeechEvent.EVENT_SESSION_ID == i) {
            bundle.getString(SpeechEvent.KEY_EVENT_SESSION_ID);
        }
    }

    @Override
    public void onResult(RecognizerResult recognizerResult, boolean b) {
        // Results are handled the same way as those from the dialog listener.
        localOwner.handleResult(recognizerResult,b);
    }

    @Override
    public void onVolumeChanged(int i, byte[] bytes) {
        // Runs on every volume change, so one toast is reused and its text updated while the user speaks.
        String text = localOwner.context.getString(LoadingLayouts.text_volume)+i;
        if (volumeToast == null) {
            volumeToast = Toast.makeText(localOwner.context, text, Toast.LENGTH_SHORT);
        } else {
            volumeToast.setText(text);
        }
        volumeToast.show();
    }
}
