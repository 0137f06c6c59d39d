/*
 * Remote service client for the Google Play services module install service. It overrides the base
 * client's hooks to supply the binder interface descriptor, the start action, the API feature list
 * and the minimum version, and it turns both the dynamic-lookup and telemetry flags on.
 * createServiceInterface turns a bound IBinder into a proxy for that interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;

public final class ModuleInstallClient extends RemoteServiceClient {
    public ModuleInstallClient(Context context, Looper looper, int i, ClientConfig clientConfig, ConnectionListener connectionListener, FailureListener failureListener) {
        super(context, looper, i, clientConfig, connectionListener, failureListener);
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return ModuleInstallFeatures.features;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        // queryLocalInterface returns an object only for a same-process binder with this
        // descriptor. That object is used if it is already a RemoteServiceProxy; otherwise the
        // binder is wrapped in a new proxy.
        return queryLocalInterface instanceof RemoteServiceProxy ? (RemoteServiceProxy) queryLocalInterface : new RemoteServiceProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        // Must stay identical to the descriptor used in createServiceInterface, or local lookups
        // and proxies will not match.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean usesTelemetry() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }
}
