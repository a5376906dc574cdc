/*
 * Request task built on TokenRequestTask: its URL is exactly the text given to the constructor,
 * and its parsed result is the unchanged response string.
 */
package app.task;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;

public class TextTask extends TokenRequestTask {

    private String text;

    public TextTask(Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    public String getUrl() {
        return text;
    }

    @Override
    public Object parseResponse(String response) {
        return response;
    }
}
