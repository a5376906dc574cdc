/*
 * Turns a subclass's API path and params into a POST through FileSaver and unpacks the JSON reply
 * into resultMap. Subclasses supply the path, say whether the call carries the login token, and
 * parse the data field. prepareParams, onRetError and sendAsJson are optional hooks. The abstract
 * ensureLoggedIn here is separate from BaseRequest's private method of the same name: it only
 * chooses the token-carrying send.
 */
package app.net.request2;

import app.util.FileSaver;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request common reuse
 */
public abstract class JsonRequest extends BaseRequest {

    public JsonRequest(Context context) {
        this(context, null);
    }

    public JsonRequest(Context context, Map<String, Object> params) {
        super(context, params);
    }

    protected Map<String, Object> resultMap = new HashMap<String, Object>();

    private String overrideUrl;

    public abstract boolean ensureLoggedIn();

    public abstract String getApiPath();

    public void prepareParams(Map<String, Object> params) {

    }

    public void onRetError(int ret) {

    }

    public boolean sendAsJson() {
        return false;
    }

    public abstract Object parseData(String json) throws JSONException;

    @Override

    protected Map<String, Object> doRequest(Map<String, Object> params)
            throws IOException, JSONException {

        // A new map on each call keeps a reused request from returning keys left over from an
        // earlier reply.
        resultMap = new HashMap<String, Object>();
        String url = getApiPath();
        // When non-empty, overrideUrl replaces getApiPath as the target.
        if (!TextUtils.isEmpty(overrideUrl)) {
            url = overrideUrl;
        }
        if (url == null) {
            throw new NullPointerException(" 'url' can not be empty!");
        }
        // Receives the merged map, token included, and may change it before it is sent.
        prepareParams(params);

        // When ensureLoggedIn is false, a token-less post is sent. Otherwise sendAsJson picks a
        // JSON body or form fields, both with the token.
        String jsonStr = ensureLoggedIn() ?
                (
                        sendAsJson() ?
                                FileSaver.postJsonWithToken(url, params) : FileSaver.postWithToken(url, params)
                ) : FileSaver.post(url, params);
        JSONObject jsonObject = new JSONObject(jsonStr);
        // A reply with no ret returns an empty map, so callers find no "ret" key.
        if (jsonObject.has("ret")) {

            resultMap.put("ret", jsonObject.getInt("ret"));
            int ret = jsonObject.getInt("ret");
            // 0 and 20000 both count as success; 20000 also carries msg and raw data
            switch (ret) {
                case 0:
                case 20000:
                    if (!jsonObject.isNull("data")) {
                        // For example, {"ret":20000,"data":{...},"msg":"ok"} yields ret, result
                        // (from parseData), msg and the raw data. The same reply with ret 0 yields
                        // only ret and result.
                        resultMap.put("result", parseData(jsonObject.getString("data")));
                        switch (ret) {
                            case 20000:
                                if (jsonObject.has("msg")) {
                                    resultMap.put("msg", jsonObject.get("msg"));
                                }
                                if (jsonObject.has("data")) {
                                    resultMap.put("data", jsonObject.get("data"));
                                }
                                break;
                        }
                    } else {
                        // With a JSON null data, 20000 still copies msg. has("data") is true for a
                        // null value, so "data" holds JSONObject.NULL.
                        switch (ret) {
                            case 20000:
                                if (jsonObject.has("msg")) {
                                    resultMap.put("msg", jsonObject.get("msg"));
                                }
                                if (jsonObject.has("data")) {
                                    resultMap.put("data", jsonObject.get("data"));
                                }
                                break;
                        }
                    }
                    break;
                default:
                    // Other codes reach onRetError before msg is copied, and no "result" key is
                    // set.
                    onRetError(ret);
                    if (jsonObject.has("msg")) {
                        resultMap.put("msg", jsonObject.get("msg"));
                    }
                    break;
            }
        }
        return resultMap;
    }
}
