package app.net.request;

import com.amap.api.services.core.AMapException;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;

/**
 * A request that takes parameters, runs and yields a result map.
 */
public interface ApiRequest {

    /**
     * Replaces the parameters the next execute call reads from.
     */
    void setParams(Map<String, Object> params);

    /**
     * Returns an untyped value; callers must cast it to the type the implementation stores.
     */
    Object getResult();

    /**
     * Runs the request and returns its result map. Failures surface as AMap, I/O or JSON parsing
     * exceptions, so callers must handle all three.
     */
    Map<String, Object> execute() throws AMapException, IOException, JSONException;
}
