/*
 * Collects location fixes from the platform GPS provider and from the fused provider's last known
 * location. Each fix is published first as coordinates and then as a reverse-geocoded CityState,
 * on conflated broadcast channels exposed as flows. The enabled flag records whether the caller
 * wants updates. The lifecycle start and stop hooks attach and detach the listeners, so listening
 * depends on both the flag and the lifecycle state. Geocoding runs on the injected dispatcher
 * because it blocks.
 */
package com.mitavik.android.client.service.location

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener
import com.mitavik.android.client.service.FetchAddressIntentService

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
open class LocationService2Impl(
    context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val lifecycle: Lifecycle
) : LocationService2, ConnectionCallbacks,
    OnConnectionFailedListener,
    android.location.LocationListener,
    OnSuccessListener<Location> {

    private var enabled = false

    override fun onLocationChanged(possibleLocation: Location?) {
        possibleLocation?.let { updateLocation(location = it) }
    }

    override fun onStatusChanged(
        provider: String?,
        status: Int,
        extras: Bundle?
    ) {
    }

    override fun onProviderEnabled(provider: String?) {
    }

    override fun onProviderDisabled(provider: String?) {
    }

    /**
     * Receives the fused client's last known location after forceRefresh. The value is null when
     * no location is known, and in that case nothing is published.
     */
    override fun onSuccess(possibleLocation: Location?) {
        possibleLocation?.let { updateLocation(location = it) }
    }

    private val mGoogleApiClient: GoogleApiClient =
        GoogleApiClient.Builder(context)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val geocoder = Geocoder(context)
    private val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * The SupervisorJob stops one failed launch from cancelling the scope, so later updates and
     * connects still run.
     */
    private val scope = CoroutineScope(SupervisorJob())

    private fun updateLocation(location: Location): Job {
        return scope.launch(dispatcher) {
            // Coordinates are sent before geocoding, so collectors of locationStream get the
            // position even when the address lookup fails.
            _locationStream.send(LatLng(location.latitude, location.longitude))
            try {
                // Asks for at most one address. An empty result makes first() throw, the catch
                // below absorbs it, and no CityState is sent.
                val address = geocoder.getFromLocation(location.latitude, location.longitude, 1).first()
                val city = address.locality
                val state = address.adminArea
                val postalCode = address.postalCode
                _cityStateLocationStream.send(FetchAddressIntentService.CityState(city, state, postalCode))

            } catch (exception: Exception) {
                // Geocoding failures are ignored; only the coordinates are published
            }
        }
    }

    override fun onConnected(bundle: Bundle?) {

    }

    fun connect() {
        // Runs on the main thread, whose Looper the LocationManager uses to deliver
        // onLocationChanged for this overload.
        scope.launch(Dispatchers.Main) {
            mGoogleApiClient.connect()
            // Asks for a GPS fix at most every 3000 ms with a minimum distance of 0, so updates
            // arrive whether or not the device moves.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                3000,
                0f,
                this@LocationService2Impl
            )

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        // On ON_START, this reconnects only if enable() was called earlier.
        if (enabled) connect()
    }

    override fun enable() {
        synchronized(enabled) {
            enabled = true
            // If the lifecycle has not started yet, connecting waits until start().
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) connect()
        }
    }

    override fun disable() {
        synchronized(enabled) {
            enabled = false
            disconnect()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        // Detaches the listeners without clearing enabled, so the next ON_START resumes updates.
        disconnect()
    }

    fun disconnect() {
        mGoogleApiClient.disconnect()
        locationManager.removeUpdates(this)
    }

    override fun onConnectionSuspended(i: Int) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    override fun forceRefresh() {
        fusedLocationProviderClient.lastLocation.addOnSuccessListener(this)
    }

    override fun isEnabled(): Boolean = synchronized(enabled) {
        enabled
    }

    /**
     * Conflated channels keep only the latest value. A slow collector skips intermediate fixes,
     * and a new collector starts with the most recent element if one has been sent.
     */
    private val _locationStream = ConflatedBroadcastChannel<LatLng>()
    override val locationStream = _locationStream.asFlow()
    private val _cityStateLocationStream = ConflatedBroadcastChannel<FetchAddressIntentService.CityState>()
    override val cityStateLocationStream = _cityStateLocationStream.asFlow()
}
