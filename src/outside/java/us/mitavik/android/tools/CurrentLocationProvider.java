/*
 * Feeds device positions to a map's location layer. activate stores the map's callback and
 * registers this object for GPS and network updates, skipping any provider the device lacks. It
 * then pushes the last known position at once, so the map need not wait for a first fix. Every
 * position, whether from a provider or that seed, goes through onLocationChanged, which may swap
 * in debug override coordinates before forwarding. deactivate unregisters from both providers in
 * one call.
 */
package us.mitavik.android.tools;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import com.google.android.gms.maps.LocationSource;

import us.mitavik.android.ui.screens.base.DebugOverrideData;

public class CurrentLocationProvider implements LocationSource, LocationListener {

    private LocationManager locationManager;

    private OnLocationChangedListener listener;
    private Context context;

    public CurrentLocationProvider(Context context) {
        locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        this.context = context;
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        this.listener = listener;

        LocationProvider gpsProvider = locationManager.getProvider(LocationManager.GPS_PROVIDER);
        if (gpsProvider != null) {
            // A minimum time of 5000 ms and a minimum distance of 0 m mean there is no distance
            // filter and updates arrive about every five seconds.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0, this);
        }

        LocationProvider networkProvider = locationManager
                .getProvider(LocationManager.NETWORK_PROVIDER);
        if (networkProvider != null) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 0, this);
        }

        // get last known location
        Location lastKnownLocation = UITools.getLastKnownLocation(context);
        if (lastKnownLocation != null) {
            this.onLocationChanged(lastKnownLocation);
        }
    }

    @Override
    public void deactivate() {
        // One call removes both the GPS and the network registrations, since both used this same
        // listener object.
        locationManager.removeUpdates(this);

    }

    @Override
    public void onLocationChanged(Location location) {
        if (listener != null) {
            if (DebugOverrideData.isPresent()) {
                DebugOverrideData data = DebugOverrideData.getInstance();

                if (data != null) {
                    // Both override coordinates at 0.0 mean no override, so a real fix passes
                    // through unchanged; otherwise the provider's own Location object is modified
                    // in place.
                    if (data.latitudeOverride != 0.0 || data.longitudeOverride != 0.0) {
                        location.setLatitude(data.latitudeOverride);
                        location.setLongitude(data.longitudeOverride);
                    }
                }
            }

            listener.onLocationChanged(location);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }
}
