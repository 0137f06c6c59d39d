/*
 * Status callback that calls registerListener again on the stored LocationCallbackStub when
 * cancelled, and on a result passes result.a, a null and delegate to ResultDispatch.dispatch.
 */
package unnamed;

import android.os.RemoteException;

public final class LocationCallbackAdapter extends StatusCallbackStub {

    public final PaymentTaskSource delegate;
    public final LocationCallbackStub caller;

    public LocationCallbackAdapter(PaymentTaskSource paymentTaskSource, LocationCallbackStub locationCallbackStub) {
        this.delegate = paymentTaskSource;
        this.caller = locationCallbackStub;
    }

    @Override
    public final void onCancel() throws RemoteException {
        this.caller.registerListener();
    }

    @Override
    public final void onResult(com.google.android.gms.internal.location.zzl result) {
        ResultDispatch.dispatch(result.a, null, this.delegate);
    }
}
