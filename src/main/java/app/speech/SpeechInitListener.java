/*
 * Reports failed recognizer setup: an init code other than SUCCESS is shown as a toast, with the
 * failure text followed by the numeric code.
 */
package app.speech;

import app.resources.LoadingLayouts;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

class SpeechInitListener implements InitListener {

	final VoiceInput owner;

	SpeechInitListener(final VoiceInput owner){
		this.owner = owner;
	}

	@Override
	public void onInit(int code) {
		if (code!= ErrorCode.SUCCESS){
			owner.showToast(owner.context.getString(LoadingLayouts.text_fail)+code);
		}

	}
}
