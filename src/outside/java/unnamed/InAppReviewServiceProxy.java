/*
 * Client side of a binder interface: requestReview packs the interface token, a string, a bundle
 * and the callback binder into a Parcel and sends it as transaction 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.review.c;

public final class InAppReviewServiceProxy implements IReviewService, IInterface {
    public final IBinder binder;

    public InAppReviewServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void requestReview(String str, Bundle bundle, c callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        parcel.writeString(str);
        int marker = ParcelUtils.marker;
        // An int 1 goes ahead of the bundle, and the bundle is always written after it, so bundle
        // must be non-null here.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is used and results come back only
            // through callback. The request parcel is recycled in finally.
            this.binder.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
