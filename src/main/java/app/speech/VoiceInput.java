/*
 * Singleton around an iFlytek SpeechRecognizer that dictates into an EditText. init creates the
 * recognizer and must run before start. start loads the settings preferences, configures the
 * recognizer from them, and then either shows the recognizer dialog or listens directly. Both
 * paths reach handleResult through the listener classes; it merges the partial results and, on the
 * last one, appends them to the field. startWithPermission first requests RECORD_AUDIO, and
 * release tears the recognizer down.
 */
package app.speech;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.widget.EditText;
import android.widget.Toast;

import app.resources.LoadingLayouts;
import app.speech.result.ResultFormatter;
import app.util.PrefsHelper;
import app.util.SignStatusHelper;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.sunflower.FlowerCollector;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceInput {

    /**
     * Created lazily by getInstance; taking the class lock makes concurrent first calls share a
     * single instance.
     */
    private static VoiceInput instance = null;
    private SpeechRecognizer mIat;

    private EditText targetText;
    private ResultCallback resultCallback;

    Context context;
    private SharedPreferences mSharedPreferences;

    /**
     * Keyed by each result's sn, so a repeated sn overwrites its earlier text in place, while the
     * linked order keeps concatenation in arrival order; a result whose JSON fails to parse is
     * stored under a null key, which LinkedHashMap accepts.
     */
    private HashMap<String,String> results=new LinkedHashMap<String, String>();

    private int startCode = 0;

    private VoiceInput(){}

    public static VoiceInput getInstance(){
        synchronized (VoiceInput.class) {
            if(instance==null){
                instance=new VoiceInput();
            }
        }
        return instance;
    }

    /**
     * Needs mIat from init and mSharedPreferences from start, so it can run only after both. The
     * language is en_us only when the preference says so; otherwise it is zh_cn with an accent
     * chosen below.
     */
    public void configureParams(){
        // Clear previously set parameters; each one is set individually below
        mIat.setParameter("params", null);

        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        String language = mSharedPreferences.getString("iat_language_preference",
                "mandarin");
        if (language.equals("en_us")) {
            mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
        } else {
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // Accent follows the saved "voice" choice, else the language preference
            String tone = PrefsHelper.getStringOrEmpty(context, "voice");
            // For example, a saved "voice" of 四川话 gives accent lmz; a null or unmatched value
            // falls back to the language preference, which is "mandarin" when unset.
            if (tone != null)
                if (tone.equals("普通话")) {
                    mIat.setParameter(SpeechConstant.ACCENT, "mandarin");// 普通话
                } else if (tone.equals("四川话")) {
                    mIat.setParameter(SpeechConstant.ACCENT, "lmz");// 四川话
                } else if (tone.equals("河南话")) {
                    mIat.setParameter(SpeechConstant.ACCENT, "henanese");// 河南话
                } else if (tone.equals("广东话")) {
                    mIat.setParameter(SpeechConstant.ACCENT, "cantonese");// 广东话
                } else {
                    mIat.setParameter(SpeechConstant.ACCENT, language);
                }
            else {
                mIat.setParameter(SpeechConstant.ACCENT, language);
            }
        }
        // Each value comes from a string preference and falls back to the literal given, e.g.
        // "4000" when iat_vadbos_preference was never saved.
        mIat.setParameter(SpeechConstant.VAD_BOS,
                mSharedPreferences.getString("iat_vadbos_preference", "4000"));
        mIat.setParameter(SpeechConstant.VAD_EOS,
                mSharedPreferences.getString("iat_vadeos_preference", "1000"));
        mIat.setParameter(SpeechConstant.ASR_PTT,
                mSharedPreferences.getString("iat_punc_preference", "1"));
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH,
                Environment.getExternalStorageDirectory() + "/msc/iat.wav");

    }

    /**
     * Keeps the application context instead of the one passed in, so the singleton holds no
     * reference to the caller's object. initListener is already set here, because field
     * initializers run when the instance is constructed.
     */
    public VoiceInput init(final Context context){
        this.context=context.getApplicationContext();
        this.mIat = SpeechRecognizer.createRecognizer(this.context, initListener);
       return this;
    }

    /**
     * 初始化监听器。
     */
    private InitListener initListener = new SpeechInitListener(this);
    /**
     * 听写监听器。
     */
    private RecognizerListener recognizerListener = new SpeechListener(this);

    private RecognizerDialogListener dialogListener = new DialogListener(this);



    /**
     * Reached through the permission listener, or directly by callers that hold the permission.
     * Results from a previous session are cleared before listening again.
     */
    public final void start(final Context context, final EditText editText){
        targetText = editText;
        mSharedPreferences = context.getSharedPreferences(
                "com.iflytek.setting", Activity.MODE_PRIVATE);
        // The dialog is built from the caller's context, while toasts use the stored application
        // context.
        final RecognizerDialog iatDialog = new RecognizerDialog(context, initListener);

        FlowerCollector.onEvent(this.context, "iat_recognize");

        results.clear();

        configureParams();

        // The show-dialog preference defaults to true, so with no saved value the dialog path
        // runs; direct listening appends the returned code to the toast when the start fails.
        boolean isShowDia = mSharedPreferences.getBoolean(
                context.getString(LoadingLayouts.pref_key_iat_show), true);
        if (isShowDia) {
            iatDialog.setListener(dialogListener);
            iatDialog.show();
            showToast(this.context.getString(LoadingLayouts.text_begin));
        } else {
            startCode = mIat.startListening(recognizerListener);
            if (startCode != ErrorCode.SUCCESS) {
                showToast(this.context.getString(LoadingLayouts.text_dictation_fail) + startCode);
            } else {
                showToast(this.context.getString(LoadingLayouts.text_begin));
            }
        }
    }

    public void startWithPermission(final Context context, final EditText editText) {
      Acp.getInstance(context)
              .request(new AcpOptions.Builder()
                      .setPermissions(Manifest.permission.RECORD_AUDIO)
                      .build(), new RecordPermissionListener(this,context,editText));
    }

    /**
     * Stores each callback's text under its sn and then joins every stored fragment in order, but
     * only the last callback writes. For example, with fragments 你好 and 世界 and a field holding
     * abc, the field becomes abc你好世界 and the cursor moves to the end.
     */
    void handleResult(RecognizerResult recognizerResult, boolean isLast) {
        String text = ResultFormatter.parseResult(recognizerResult.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(recognizerResult.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        results.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : results.keySet()) {
            resultBuffer.append(results.get(key));
        }

        if (targetText != null && isLast) {
            targetText.setText(targetText.getText() + resultBuffer.toString());
            SignStatusHelper.moveCursorToEnd(targetText);
        }

        if (resultCallback != null && isLast) {
            resultCallback.onText(resultBuffer.toString());
        }
    }


    void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public interface ResultCallback {
        void onText(String text);
    }


    /*
     * 取消识别并销毁识别器资源
     */
    public void release() {
        mIat.cancel();
        // mIat stays assigned after destroy, so init must run again before the next start.
        mIat.destroy();
        // With no target left, a late result no longer writes into the field.
        targetText = null;
    }
}
