package app.resources;

import com.cs.thirdparty.R;

/**
 * Holds one int field for each resource used by voice input, the recorder and the loading views,
 * each copied from the field of the same name in R.
 */
public final class LoadingLayouts {
    public static final int loading = R.layout.loading;
    public static final int loadfail = R.layout.loadfail;
    public static final int netWorkError = R.string.netWorkError;
    public static final int pref_key_iat_show = R.string.pref_key_iat_show;
    public static final int text_begin = R.string.text_begin;
    public static final int text_dictation_fail = R.string.text_dictation_fail;
    public static final int text_end_speak = R.string.text_end_speak;
    public static final int text_fail = R.string.text_fail;
    public static final int text_speak = R.string.text_speak;
    public static final int text_volume = R.string.text_volume;
    public static final int initfail = R.string.initfail;
    public static final int recorder_alert_prompt_ready = R.string.recorder_alert_prompt_ready;
    public static final int recorder_alert_prompt_run = R.string.recorder_alert_prompt_run;
}
