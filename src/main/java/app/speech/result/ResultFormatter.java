package app.speech.result;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns one dictation result chunk into text.
 */
public class ResultFormatter {

    /**
     * Concatenates every ws[].cw[].w word of the chunk in order. A chunk that is not valid JSON
     * gives the words read before the fault, or an empty string.
     */
    public static String parseResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                for (int j = 0; j < candidates.length(); j++) {
                    text.append(candidates.getJSONObject(j).getString("w"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}
