/*
 * Sends a FIDO2 credential registration to the remote service over a raw binder call. The creation
 * options are written into a Parcel after the interface token and a RegisterCallbackStub wrapping
 * the task source, so the result comes back through that stub. The FidoApiClient passed to the
 * constructor is not stored.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;

public final class FidoRegisterTransaction implements ThrowingBiConsumer {
    public final PublicKeyCredentialCreationOptions creationOptions;

    public FidoRegisterTransaction(FidoApiClient context, PublicKeyCredentialCreationOptions creationOptions) {
        this.creationOptions = creationOptions;
    }

    @Override
    public final void accept(Object service, Object callback) throws RemoteException {
        Fido2ServiceClient client = (Fido2ServiceClient) service;
        PaymentTaskSource source = (PaymentTaskSource) callback;
        RegisterCallbackStub wrapper = new RegisterCallbackStub(source);
        Fido2ServiceProxy binder = (Fido2ServiceProxy) client.getService();

        Parcel data = Parcel.obtain();
        // The service checks this token against its own descriptor before reading the rest.
        data.writeInterfaceToken(binder.descriptor);
        int i = ParcelHelper.initMarker;
        data.writeStrongBinder(wrapper);
        // The 1 marks a non-null parcelable, the AIDL convention, and must come before
        // writeToParcel.
        data.writeInt(1);

        creationOptions.writeToParcel(data, 0);

        Parcel reply = Parcel.obtain();
        try {
            // Transaction code 1 with flags 0 makes a blocking call that waits for the reply.
            binder.remote.transact(1, data, reply, 0);
            // Rethrows any exception the service wrote into the reply.
            reply.readException();
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            data.recycle();
            reply.recycle();
        }
    }
}
