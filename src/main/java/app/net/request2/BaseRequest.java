/*
 * Base for API requests. execute checks connectivity first, then makes sure the session is valid,
 * then merges a token with the caller's params and passes them to the subclass's doRequest. When
 * offline it returns a map instead of throwing; that map holds ret -1, a localized network-error
 * message and the original params. Session checks and refreshes are serialized by locking the App
 * instance.
 */
package app.net.request2;

import app.net.request.ApiRequest;
import app.util.Logger;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.cs.basemodule.support.UserSessionManager;
import com.cs.thirdparty.R;
import com.cs.thirdparty.app.App;
import com.cs.thirdparty.ui.account.login.BackGroundLoginException;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

abstract public class BaseRequest implements ApiRequest {
    protected Context context;

    protected Map<String, Object> params;

    public BaseRequest(Context context, Map<String, Object> params) {
        this.context = context;
        this.params = params;
    }

    private Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();
        // The token is the push client id. Caller params are put afterwards, so a caller-supplied
        // "token" key replaces it.
        params.put("token", App.getInstance().getPushClientId());
        if (this.params != null) {
            params.putAll(this.params);
        }
        return params;
    }

    private void ensureLoggedIn() throws AMapException, IOException, JSONException {
        App app = App.getInstance();
        // Concurrent requests take turns here rather than refreshing the token in parallel.
        synchronized (app) {
            if (app.isSessionValid()) {
                return;
            }
            if (app.getCurrentUser() == null) {
                throw new BackGroundLoginException();
            }
            Map<String, Object> result = ServiceManager.get(UserSessionManager.class).refreshToken(context).execute();
            // The ret value is parsed from its string form. Only 0, 32765 and 32766 let the
            // request continue; any other value throws BackGroundLoginException.
            int ret = Integer.parseInt(result.get("ret").toString());
            switch (ret) {
                case 0:
                case 32765:
                case 32766:
                    return;
                default:
                    throw new BackGroundLoginException();
            }
        }
    }

    protected abstract Map<String, Object> doRequest(Map<String, Object> params) throws IOException, JSONException;

    @Override
    public Map<String, Object> execute() throws AMapException, IOException, JSONException {
        Logger.log("ClassName", context.getClass().getName());
        // Needs the application context to be an App; another type fails the cast.
        App app = (App) context.getApplicationContext();
        if (!app.getNetworkMonitor().isConnected()) {
            Map<String, Object> result = new HashMap<>();
            result.put("ret", -1);
            result.put("msg", context.getApplicationContext().getString(R.string.netWorkError));
            if (params != null) {
                // Params are copied after ret and msg, so keys of those names in params replace
                // them.
                result.putAll(params);
            }
            return result;
        }
        ensureLoggedIn();
        Map<String, Object> result = doRequest(buildParams());
        app.setUser(app.getCurrentUser());
        return result;
    }

    @Override
    public Object getResult() {
        // Returns the request params, not the server reply.
        return params;
    }

    @Override
    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

}
