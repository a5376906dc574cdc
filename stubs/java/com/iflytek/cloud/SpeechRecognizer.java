/*
 * Stand-in for the iFlytek speech SDK (not served by Maven Central), written from the app's
 * callers. It keeps the parameters the app sets and runs dictation sessions on the main looper as
 * the engine would, but this host has no recognition service: a session begins, waits the
 * leading-silence time (vad_bos), and reports that no speech was recognised.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static final int ERROR_NO_SPEECH = 10118;
    private static final int ERROR_ENGINE_INIT_FAIL = 21001;
    private static final int ERROR_NOT_INITIALISED = 21003;

    private static SpeechRecognizer recognizer;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener session;

    private SpeechRecognizer() {
    }

    /**
     * One recognizer per process, as in the SDK; the dialog listens through the same one.
     */
    public static synchronized SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        if (recognizer == null) {
            recognizer = new SpeechRecognizer();
        }
        final int code = SpeechUtility.getUtility() != null ? ErrorCode.SUCCESS : ERROR_ENGINE_INIT_FAIL;
        if (listener != null) {
            recognizer.handler.post(() -> listener.onInit(code));
        }
        return recognizer;
    }

    static synchronized SpeechRecognizer getRecognizer() {
        return recognizer;
    }

    /**
     * "params" with a null value clears every parameter set before.
     */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        if (SpeechUtility.getUtility() == null) {
            return ERROR_NOT_INITIALISED;
        }
        cancel();
        session = listener;
        long silence = 5000;
        try {
            silence = Long.parseLong(params.get(SpeechConstant.VAD_BOS));
        } catch (NumberFormatException ignored) {
            // the SDK's default leading-silence time
        }
        handler.post(() -> {
            if (session == listener) {
                listener.onBeginOfSpeech();
            }
        });
        handler.postDelayed(() -> {
            if (session == listener) {
                session = null;
                listener.onError(new SpeechError(ERROR_NO_SPEECH, "您好像没有说话哦"));
            }
        }, silence);
        return ErrorCode.SUCCESS;
    }

    public void cancel() {
        session = null;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        cancel();
        synchronized (SpeechRecognizer.class) {
            if (recognizer == this) {
                recognizer = null;
            }
        }
        return true;
    }
}
