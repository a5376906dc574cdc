package com.cs.android.task;

import app.net.request.ApiRequest;

/**
 * A request task of the older screens; they run it through SpringViewHandler as any ApiRequest.
 */
public interface Task extends ApiRequest {
}
