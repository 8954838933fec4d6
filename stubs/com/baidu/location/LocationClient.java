package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's client. There is no device or location service here: start() hands each
 * registered listener, on the main thread, the place set by the system properties "location.lat" and
 * "location.lon" (a settings value; the defaults are a plain place in Wuhan).
 */
public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        BDLocation location = new BDLocation(Double.parseDouble(System.getProperty("location.lat", "30.5928")),
                Double.parseDouble(System.getProperty("location.lon", "114.3055")));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                return;
            }
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    /** Hands nothing on to the listeners after this, until start() again; the listeners stay registered. */
    public void stop() {
        started = false;
    }
}
