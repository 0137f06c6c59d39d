// Stand-in for the Google Maps add-on for Android (com.google.android.maps, the v1 maps.jar of the Google APIs
// add-on), which Maven Central does not serve.
// Follows the device location through the LocationManager while enabled (a device service: with no location
// provider or permission it simply has no fix).
package com.google.android.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MyLocationOverlay extends Overlay implements LocationListener {
    private final Context context;
    private final MapView mapView;
    private final List<Runnable> onFirstFix = new ArrayList<>();
    private boolean enabled;
    private Location lastFix;

    public MyLocationOverlay(Context context, MapView mapView) {
        this.context = context;
        this.mapView = mapView;
    }

    /** Starts listening to the device's location providers; false when none could be used. */
    public synchronized boolean enableMyLocation() {
        if (enabled) return true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return false;
        boolean any = false;
        for (String provider : manager.getProviders(true)) {
            try {
                manager.requestLocationUpdates(provider, 1000L, 0f, this, Looper.getMainLooper());
                any = true;
            } catch (SecurityException | IllegalArgumentException e) {
                // No permission or provider gone: that provider gives no fixes.
            }
        }
        enabled = any;
        return any;
    }

    public synchronized void disableMyLocation() {
        if (!enabled) return;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) manager.removeUpdates(this);
        enabled = false;
    }

    public synchronized boolean isMyLocationEnabled() {
        return enabled;
    }

    public synchronized GeoPoint getMyLocation() {
        return lastFix == null ? null : new GeoPoint((int) (lastFix.getLatitude() * 1e6), (int) (lastFix.getLongitude() * 1e6));
    }

    public synchronized Location getLastFix() {
        return lastFix;
    }

    /** Runs the runnable at the first fix, or now if there is one. */
    public synchronized boolean runOnFirstFix(Runnable runnable) {
        if (lastFix != null) {
            runnable.run();
            return true;
        }
        onFirstFix.add(runnable);
        return false;
    }

    @Override
    public void onLocationChanged(Location location) {
        List<Runnable> pending;
        synchronized (this) {
            boolean first = lastFix == null;
            lastFix = location;
            pending = first ? new ArrayList<>(onFirstFix) : new ArrayList<>();
            if (first) onFirstFix.clear();
        }
        for (Runnable runnable : pending) runnable.run();
        mapView.postInvalidate();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
