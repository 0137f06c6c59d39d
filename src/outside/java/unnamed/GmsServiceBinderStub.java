/*
 * Answers incoming binder calls from a remote service for a client connection, choosing the
 * handling by transaction code. Codes 1 and 3 read the post-initialization result and hand it to
 * the client's Handler as a message with what 1, arg1 the connection id and arg2 -1. Each then
 * clears the client, so the same stub rejects a repeat. Code 3 also stores connection info and may
 * update the shared root telemetry setting, while code 2 is only read and logged. The stub must be
 * a RemoteServiceStub, because each handled path casts this to it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;

public abstract class GmsServiceBinderStub extends DescriptorBinder {
    public GmsServiceBinderStub(String str) {
        super(str);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // Unknown codes return false and read nothing, signalling that the call was not handled
        // here.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                // Reads must follow the order the caller wrote: an int, a strong binder, then the
                // connection info parcelable.
                int readInt = parcel.readInt();
                IBinder readStrongBinder = parcel.readStrongBinder();
                zzj connectionInfo = (zzj) ParcelReader.createParcelable(parcel, zzj.CREATOR);
                ParcelReader.finishReading(parcel);
                RemoteServiceStub remoteService = (RemoteServiceStub) this;
                TelemetryClient client = remoteService.client;
                // client is set to null at the end of a handled call, so a second post-init
                // callback fails this check.
                Preconditions2.checkNotNull(client, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
                Preconditions2.requireNonNull(connectionInfo);
                client.connectionInfo = connectionInfo;
                if (client.usesClientTelemetry()) {
                    ConnectionTelemetryConfiguration connectionTelemetryConfiguration = connectionInfo.d;
                    TelemetryHolder telemetryHolder = TelemetryHolder.getInstance();
                    RootTelemetryConfiguration rootTelemetryConfiguration = null;
                    if (connectionTelemetryConfiguration != null) {
                        rootTelemetryConfiguration = connectionTelemetryConfiguration.a;
                    }
                    synchronized (telemetryHolder) {
                        // Under the holder's lock, a missing incoming setting resets the shared
                        // value to DEFAULT_CONFIG. Otherwise the incoming setting replaces the
                        // stored one only if none is stored or the stored a is smaller. Example:
                        // stored a 2 with incoming a 5 is replaced, while incoming a 1 keeps the
                        // stored one.
                        if (rootTelemetryConfiguration == null) {
                            rootTelemetryConfiguration = TelemetryHolder.DEFAULT_CONFIG;
                            telemetryHolder.rootConfig = rootTelemetryConfiguration;
                        } else {
                            RootTelemetryConfiguration rootTelemetryConfiguration2 = telemetryHolder.rootConfig;
                            if (rootTelemetryConfiguration2 == null || rootTelemetryConfiguration2.a < rootTelemetryConfiguration.a) {
                                telemetryHolder.rootConfig = rootTelemetryConfiguration;
                            }
                        }
                    }
                }
                Bundle bundle = connectionInfo.a;
                Preconditions2.checkNotNull(remoteService.client, "onPostInitComplete can be called only once per call to getRemoteService");
                TelemetryClient postInitClient = remoteService.client;
                int connectionId = remoteService.connectionId;
                PostInitMessage message = new PostInitMessage(postInitClient, readInt, readStrongBinder, bundle);
                Handler handler = postInitClient.handler;
                // The message goes through the client's Handler, so the result is processed on
                // that handler's thread rather than the binder thread.
                handler.sendMessage(handler.obtainMessage(1, connectionId, -1, message));
                remoteService.client = null;
            } else {
                // The deprecated callback's payload is still read to the end so the parcel is
                // consumed, then it is ignored.
                parcel.readInt();
                Bundle bundle2 = (Bundle) ParcelReader.createParcelable(parcel, Bundle.CREATOR);
                ParcelReader.finishReading(parcel);
                Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
            }
        } else {
            int readInt2 = parcel.readInt();
            IBinder readStrongBinder2 = parcel.readStrongBinder();
            Bundle bundle3 = (Bundle) ParcelReader.createParcelable(parcel, Bundle.CREATOR);
            ParcelReader.finishReading(parcel);
            RemoteServiceStub remoteService3 = (RemoteServiceStub) this;
            Preconditions2.checkNotNull(remoteService3.client, "onPostInitComplete can be called only once per call to getRemoteService");
            TelemetryClient postInitClient3 = remoteService3.client;
            int connectionId3 = remoteService3.connectionId;
            PostInitMessage message3 = new PostInitMessage(postInitClient3, readInt2, readStrongBinder2, bundle3);
            Handler handler3 = postInitClient3.handler;
            handler3.sendMessage(handler3.obtainMessage(1, connectionId3, -1, message3));
            remoteService3.client = null;
        }
        // Written only for handled codes, telling the caller that no exception occurred.
        parcel2.writeNoException();
        return true;
    }
}
