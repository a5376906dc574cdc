package app.core.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

/**
 * The task screens' location helper: runs an AMapLocationClient and reports each fix, or each
 * failed attempt, to the listener. A listener set after start still gets the reports that follow,
 * since the client reports on the main thread after the start call has returned.
 */
public class LocationHelper {

    private final AMapLocationClient client;
    private LocationListener listener;

    public LocationHelper(Context context) {
        client = new AMapLocationClient(context.getApplicationContext());
        client.setLocationListener(this::deliver);
    }

    public void start() {
        client.startLocation();
    }

    public void startLocation() {
        start();
    }

    public void stop() {
        client.stopLocation();
    }

    public void stopLocation() {
        stop();
    }

    public void destroy() {
        client.onDestroy();
        listener = null;
    }

    public void setListener(LocationListener listener) {
        this.listener = listener;
    }

    public void setLocationListener(LocationListener listener) {
        setListener(listener);
    }

    private void deliver(AMapLocation location) {
        if (listener == null) {
            return;
        }
        // The screens name the two callbacks differently; each name of a pair is called.
        if (location != null && location.getErrorCode() == 0) {
            listener.onLocationChanged(location);
            listener.onLocation(location);
            listener.onLocated(location);
        } else {
            listener.onLocationFailed();
            listener.onLocationError();
            listener.onError();
            listener.onLocateFailed();
            listener.onFailed();
        }
    }

    /**
     * Receives a fix through each success method and a failure through each failure method;
     * a screen overrides the pair it uses.
     */
    public interface LocationListener {
        default void onLocationChanged(AMapLocation location) {
        }

        default void onLocation(AMapLocation location) {
        }

        default void onLocated(AMapLocation location) {
        }

        default void onLocationFailed() {
        }

        default void onLocationError() {
        }

        default void onError() {
        }

        default void onLocateFailed() {
        }

        default void onFailed() {
        }
    }
}
