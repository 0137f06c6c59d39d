/*
 * Describes a Google Play services client for a notification telemetry service. It hands the base
 * class the interface descriptor, start action, minimum APK version and feature list, and turns on
 * dynamic lookup. createServiceInterface turns a received binder into a proxy for that descriptor.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;

public final class TelemetryServiceClient extends GmsClientBase {
    @Override
    @NonNull
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 253600000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields a null interface.
        if (binder == null) {
            return null;
        }
        // A local interface registered under the same descriptor is reused when it is already a
        // proxy of this type; otherwise a new proxy wraps the binder with the descriptor.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        if (queryLocalInterface instanceof FeatureBinderProxy) {
            return (FeatureBinderProxy) queryLocalInterface;
        }
        return new FeatureBinderProxy(binder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
    }

    @Override
    public final Feature[] getApiFeatures() {
        return TelemetryFeatures.FEATURES;
    }

    public TelemetryServiceClient(Context context, Looper looper, int i, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailureListener onConnectionFailedListener) {
        super(context, looper, i, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
