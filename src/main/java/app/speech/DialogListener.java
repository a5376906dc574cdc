/*
 * Relays callbacks from the recognizer's built-in dialog back to the owning VoiceInput: results go
 * to its shared handleResult and errors are shown as a toast.
 */
package app.speech;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

class DialogListener implements RecognizerDialogListener {

    final VoiceInput owner;

    DialogListener(final VoiceInput owner){
        this.owner=owner;
    }

    @Override
    public void onResult(RecognizerResult recognizerResult, boolean isLast) {
        owner.handleResult(recognizerResult,isLast);
    }

    @Override
    public void onError(SpeechError speechError) {
        owner.showToast(speechError.getPlainDescription(true));
    }
}
