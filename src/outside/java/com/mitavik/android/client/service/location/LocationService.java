/*
 * Tracks device location and turns a location into a postal address for observers.
 * connectApiClient and disconnectApiClient pair the Play Services client with GPS updates from
 * LocationManager, and those GPS fixes go to the live data passed to the constructor.
 * observeAddress registers the caller, then observes the class's own location live data and asks
 * the fused provider for the last known fix. The first fix that arrives starts
 * FetchAddressIntentService with a result receiver, whose reply stops that observation and
 * publishes an AddressResult. The context must be an Activity that is also a LifecycleOwner, and
 * calls belong on the main thread.
 */
package com.mitavik.android.client.service.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import permissions.PermissionUtils;

import model.AddressResult;
import factory.AddressResultFactory;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.mitavik.android.client.service.FetchAddressIntentService;

import io.mitavik.utils.extensions.LiveDataExtensionsKt;

public final class LocationService implements  GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private static final LatLng US_LOCATION = new LatLng(37.0902, -96.4571439);

    /**
     * Separate from the constructor parameter of the same name; only the address path reads and
     * writes this field.
     */
    private MutableLiveData<Location> locationLiveData = new MutableLiveData<>();
    private MutableLiveData<AddressResult> addressLiveData;

    private Context context;
    private GoogleApiClient apiClient;
    private LocationManager locationManager;
    private LocationListener locationListener;
    private AddressResultReceiver addressResultReceiver;

    private Observer<Location> locationObserver;

    /**
     * Inside this constructor, locationLiveData means the parameter, so the GPS listener below
     * captures the parameter rather than the field.
     */
    public LocationService(Context context, MutableLiveData<Location> locationLiveData) {
        this.context = context;

        if (apiClient == null) {
            // Registers this object for connection callbacks, which take no action here, and
            // enables the fused location API.
            apiClient = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }

        addressLiveData = new MutableLiveData<>();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                locationLiveData.setValue(location);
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
        };
    }

    /**
     * GPS updates start whether or not the client connection has completed, because they go
     * through LocationManager rather than the client.
     */
    public void connectApiClient() {
        apiClient.connect();
        startLocationUpdates();
    }

    public void disconnectApiClient() {
        apiClient.disconnect();
        stopLocationUpdates();
    }

    /**
     * Casts the context to LifecycleOwner, so the observer is removed when that owner is
     * destroyed; a context that is not one throws ClassCastException. Each call builds a fresh
     * receiver and triggers another lookup.
     */
    public void observeAddress(Observer<AddressResult> observer) {
        LiveDataExtensionsKt.observe(addressLiveData, (LifecycleOwner) context, observer);
        setupAddressReceiver();
    }

    public void requestLastLocation(MutableLiveData<Location> locationLiveData) {
        // Either fine or coarse permission is enough; with neither, nothing is requested and the
        // live data is left untouched.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (context != null) {
                FusedLocationProviderClient client = LocationServices
                        .getFusedLocationProviderClient(context);
                // The Activity-scoped listener is dropped when the activity stops; the success
                // value can be null when no fix is cached, which startAddressService handles.
                client.getLastLocation().addOnSuccessListener((Activity) context, locationLiveData::setValue);
            }
        }
    }

    private void setupAddressReceiver() {
        // The Handler binds to the calling thread's looper, so onReceiveResult runs there, and
        // setValue needs that to be the main thread.
        addressResultReceiver = new AddressResultReceiver(new Handler());
        locationObserver = location -> startAddressService(location);
        LiveDataExtensionsKt.observe(locationLiveData, (LifecycleOwner) context, locationObserver);
        requestLastLocation(locationLiveData);
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Requests GPS fixes at most every 3000 milliseconds with no minimum distance; without
        // permission the request is silently skipped.
        if (PermissionUtils.Companion.hasLocationPermission(context))
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 0, locationListener);
    }

    private void stopLocationUpdates() {
        locationManager.removeUpdates(locationListener);
    }

    private void startAddressService(Location location) {
        // A null fix is replaced by a blank Location, so the intent always carries a location
        // extra.
        location = location == null ? new Location("") : location;
        // When an Activity starts an intent service to fetch the address,
        // it passes a ResultReceiver instance to the intent service through an extra in the intent.
        // In this case intent service is FetchAddressIntentService.java
        Intent intent = new Intent(context, FetchAddressIntentService.class);

        // Pass the result receiver as an extra to the service.
        intent.putExtra("com.mitavik.android.client.service.RECEIVER",
                addressResultReceiver);

        // Pass the location data as an extra to the service.
        intent.putExtra("com.mitavik.android.client.LOCATION_DATA_EXTRA",
                location);

        // Start the service. If the service isn't already running,
        // it is instantiated and started (creating a process for it if needed);
        // if it is running then it remains running.
        context.startService(intent);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Non-static so it can reach the outer live data and observer.
     */
    class AddressResultReceiver extends ResultReceiver {

        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        /**
         * Receives the address sent from FetchAddressIntentService and publishes it to the address live data.
         */
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Detaching first means only one address lookup runs per observeAddress call, even if
            // more fixes arrive later.
            locationLiveData.removeObserver(locationObserver);

            // Result code 1 marks a failed lookup.
            if (resultData == null || resultCode == 1) {
                // Failures still publish a result, built from an empty string, so the observer
                // always hears back.
                addressLiveData.setValue(AddressResultFactory.from(""));
                return;
            }

            // The address string or an error message sent from the intent service.
            String mAddressOutput = resultData.getString("com.mitavik.android.client.RESULT_DATA_KEY");

            // A bundle without the result key is handled the same way as a failure.
            if (mAddressOutput == null) {
                addressLiveData.setValue(AddressResultFactory.from(""));
            } else {
                addressLiveData.setValue(AddressResultFactory.from(mAddressOutput));
            }
        }
    }
}
