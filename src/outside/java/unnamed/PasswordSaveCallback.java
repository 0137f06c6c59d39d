/*
 * Sends a password-save request over a remote service binder. The two-argument constructor stores
 * the ResultHolder and the request. accept takes the client and a ResultHandler, wraps the holder
 * and the handler in a ResultCallbackStub, and writes the stub, the request and default API
 * metadata into a request parcel sent with transaction code 2. Every throwable is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.common.api.ApiMetadata;

import java.util.concurrent.atomic.AtomicReference;

public final class PasswordSaveCallback implements ThrowingBiConsumer {

    public final Object target;
    public final Object argument;

    public PasswordSaveCallback() {
        super();
        // The no-argument form fills the two fields with a new AtomicReference and a new JsonMap
        // instead.
        target = new AtomicReference();
        argument = new JsonMap();
    }

    public PasswordSaveCallback(ResultHolder resultHolder, SavePasswordRequest savePasswordRequest) {
        super();
        target = resultHolder;
        argument = savePasswordRequest;
    }

    @Override
    public final void accept(Object p1, Object p2) {
        try {
            GmsBaseClient client = (CredentialSavingClient) p1;
            // The stub pairs the stored holder with this call's handler, so each accept gets its
            // own callback binder.
            ResultCallbackStub callbackStub = new ResultCallbackStub((ResultHolder) target, (ResultHandler) p2);
            SavePasswordRequest savePasswordRequest = (SavePasswordRequest) argument;
            RemoteServiceProxy5 service = (ProxyBinder) client.getRemoteService();
            ApiMetadata apiMetadata = ByteUtils.createDefaultApiMetadata();
            Parcel parcel = service.newRequestParcel();
            int writeFlags = ParcelUtils.WRITE_FLAGS;
            // Parcel fields are read back in write order, so the binder, the request and then the
            // metadata must stay in this sequence.
            parcel.writeStrongBinder(callbackStub);
            ParcelUtils.writeParcelable(parcel, savePasswordRequest);
            ParcelUtils.writeParcelable(parcel, apiMetadata);
            service.transactForReply(parcel, 2);
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes as is, without
        // wrapping or a ClassCastException.
        throw (T) thrown;
    }
}
