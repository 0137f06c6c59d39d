package net.quarotro.android;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Play services' fused location provider on a device without Google Play services (Robolectric has none, so the
 * library's client never connects and gives no position): a test that names this shadow in its @Config gets a client
 * that passes on the device's own fixes, those of the platform's GPS provider (Robolectric's location manager, where the
 * test puts them with simulateLocation). A request for updates gets the provider's last fix at once, when it has one,
 * and every later fix; the last location is the provider's last known one. Other calls answer with a done, empty task.
 */
@Implements(LocationServices.class)
public class FusedLocationStandIn {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Map<LocationCallback, LocationListener> listeners = Collections.synchronizedMap(new HashMap<>());
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLastLocation":
                            return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                        case "requestLocationUpdates":
                            if (args.length == 3 && args[1] instanceof LocationCallback && args[2] instanceof Looper) {
                                LocationCallback callback = (LocationCallback) args[1];
                                Looper looper = (Looper) args[2];
                                LocationListener listener = fix -> callback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
                                listeners.put(callback, listener);
                                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, looper);
                                Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                if (last != null) new Handler(looper).post(() -> listener.onLocationChanged(last));
                            }
                            return Tasks.forResult(null);
                        case "removeLocationUpdates":
                            LocationListener listener = args[0] instanceof LocationCallback ? listeners.remove(args[0]) : null;
                            if (listener != null) manager.removeUpdates(listener);
                            return Tasks.forResult(null);
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "FusedLocationStandIn";
                        case "getApiKey":
                            return null;
                        default:
                            return Tasks.forResult(null);
                    }
                });
    }
}
