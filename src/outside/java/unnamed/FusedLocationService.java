/*
 * A Binder interface to a remote fused location service. Each method is a cross-process call that
 * may throw RemoteException, so callers must be ready for a dead or failing service. Most requests
 * pass a callback object or a PendingIntent through which results arrive. A few deprecated
 * methods, getLastKnownLocation and getLocationAvailabilityFor, instead return their result
 * directly from the call. For location and activity updates registered with a PendingIntent, there
 * are remove methods that take a PendingIntent.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzad;

public interface FusedLocationService extends IInterface {
    void addGeofences(zzad geofencingRequest, zzee callbacks) throws RemoteException;

    @Deprecated
    void getLastLocationLegacy(LastLocationRequest lastLocationRequest, LocationCallbackBinder locationCallback) throws RemoteException;

    void flushLocations(FlushLocationsCallback flushLocationsCallback) throws RemoteException;

    /**
     * The result arrives through the callbacks, while the CancelToken is returned directly from
     * the call.
     */
    CancelToken getCurrentLocation(CurrentLocationRequest currentLocationRequest, zzee callbacks) throws RemoteException;

    @Deprecated
    CancelToken getCurrentLocationCallback(CurrentLocationRequest currentLocationRequest, LocationCallbackBinder customOutcomeReceiver) throws RemoteException;

    void getLastLocation(LastLocationRequest lastLocationRequest, zzee callbacks) throws RemoteException;

    /**
     * Returns the location as the call's result rather than through a callback, so the calling
     * thread waits for the service's answer.
     */
    @Deprecated
    Location getLastKnownLocation() throws RemoteException;

    void getLocationAvailability(com.google.android.gms.internal.location.zzj locationAvailabilityRequest) throws RemoteException;

    /**
     * The package name is passed as a plain string and the availability comes back as the call's
     * result.
     */
    @Deprecated
    LocationAvailability getLocationAvailabilityFor(String packageName) throws RemoteException;

    @Deprecated
    void injectLocation(Location location) throws RemoteException;

    void removeActivityUpdates(PendingIntent pendingIntent, ResultStatusCallback callbacks) throws RemoteException;

    /**
     * Unlike removeLocationUpdatesWithIntent, this takes no callback, so no status is reported
     * back to the caller.
     */
    void removeLocationUpdates(PendingIntent pendingIntent) throws RemoteException;

    void removeLocationUpdatesWithIntent(PendingIntent pendingIntent, ResultStatusCallback callbacks) throws RemoteException;

    void requestActivityTransitionUpdates(ActivityTransitionRequest activityTransitionRequest, PendingIntent pendingIntent, ResultStatusCallback callbacks) throws RemoteException;

    /**
     * Takes both a request and a listener, while requestLocationUpdatesWithClient takes no
     * LocationRequest.
     */
    void requestLocationUpdates(zzee deviceOrientationRequest, LocationRequest locationRequest, LocationOperationCallback listener) throws RemoteException;

    void requestLocationUpdatesWithClient(zzee listener, LocationOperationCallback requestHandler) throws RemoteException;

    void requestLocationUpdatesWithIntent(com.google.android.gms.location.zzb request, PendingIntent pendingIntent, ResultStatusCallback callbacks) throws RemoteException;

    /**
     * The PendingIntent comes first here, whereas the other intent-based methods take the request
     * first.
     */
    void requestSleepSegmentUpdates(PendingIntent pendingIntent, SleepSegmentRequest sleepSegmentRequest, SleepSegmentCallback callback) throws RemoteException;

    @Deprecated
    void setLocationSettingsDeprecated(zzei locationSettingsRequest) throws RemoteException;

    void setMockLocation(Location location, LocationOperationCallback listener) throws RemoteException;

    void setMockMode(boolean enabled, LocationOperationCallback listener) throws RemoteException;

    /**
     * The legacy form takes only the flag and no listener, so the outcome is not reported.
     */
    @Deprecated
    void setMockModeLegacy(boolean enabled) throws RemoteException;
}
