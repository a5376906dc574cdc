package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.android.task.Task;
import com.cs.jeeancommon.task.RequestTask;

import java.util.Map;

/**
 * Root of the older request tasks: the common parameters of RequestTask, then sendData sends them.
 */
public abstract class ValidSourceTask extends RequestTask implements Task {

    public ValidSourceTask(Context context, Map<String, Object> params) {
        super(context, params);
    }

    @Override
    protected Map<String, Object> doRequest(Map<String, Object> params) {
        try {
            return sendData(params);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected abstract Map<String, Object> sendData(Map<String, Object> params) throws Exception;
}
