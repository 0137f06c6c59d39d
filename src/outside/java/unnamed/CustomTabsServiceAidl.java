/*
 * Declares a Binder interface with three boolean calls, plus a client proxy that turns each call
 * into a Binder transaction. Every proxy method follows the same sequence. It obtains a request
 * Parcel and a reply Parcel, writes the interface token and then the arguments, and transacts with
 * a fixed code. It then calls readException so that an error written by the remote side is
 * rethrown locally, reads an int as the result, and recycles both parcels in finally. Nullable
 * Parcelable arguments go through ParcelHelper, which prefixes each one with a presence flag.
 */
package unnamed;

import android.os.IInterface;

public interface CustomTabsServiceAidl extends IInterface {

    /**
     * Written as the token at the start of every request, so the receiving side can check it
     * against its own descriptor. The replace call turns each '$' into '.' when the interface is
     * initialised.
     */
    public static final String descriptor = "android$support$customtabs$ICustomTabsService".replace('$', '.');

    public boolean newSession(CustomTabsCallbackAidl session) throws android.os.RemoteException;
    public boolean warmup() throws android.os.RemoteException;
    public boolean mayLaunchUrl(CustomTabsCallbackAidl session, android.net.Uri url, android.os.Bundle extras) throws android.os.RemoteException;

    final class ParcelHelper {
        /**
         * Writes a presence flag before the object: 1 followed by the object's own fields, or only
         * 0 for null. The reader must therefore read this int first. The object is written with
         * flags 0.
         */
        public static void writeParcelable(android.os.Parcel parcelOut, android.os.Parcelable parcelable) {
            if (parcelable != null) {
                parcelOut.writeInt(1);
                parcelable.writeToParcel(parcelOut, 0);
            } else {
                parcelOut.writeInt(0);
            }
        }
    }

    static abstract class Stub extends android.os.Binder implements CustomTabsServiceAidl {
        /**
         * Zero means an ordinary two-way transact that waits for the reply Parcel.
         */
        public static final int transactionFlags = 0;

        public static final class Proxy2 implements CustomTabsServiceAidl {
            /**
             * Each proxy call transacts through this binder, and asBinder returns it. It must be
             * assigned before the first call, or a NullPointerException follows.
             */
            public android.os.IBinder remote;

            @Override
            public final boolean newSession(CustomTabsCallbackAidl session) throws android.os.RemoteException {
                android.os.Parcel parcelIn = android.os.Parcel.obtain();
                android.os.Parcel parcelOut = android.os.Parcel.obtain();
                try {
                    // The token goes first and the arguments follow in the exact order the
                    // receiving side reads them. Reordering any write breaks the call.
                    parcelIn.writeInterfaceToken(CustomTabsServiceAidl.descriptor);
                    parcelIn.writeStrongInterface(session);
                    // The transaction codes 3, 2 and 4 select newSession, warmup and mayLaunchUrl,
                    // and each must match the receiving side's dispatch.
                    this.remote.transact(3, parcelIn, parcelOut, transactionFlags);
                    // readException rethrows any exception the remote side put in the reply before
                    // the result is read. A reply int of 0 means false, and any other value means
                    // true.
                    parcelOut.readException();
                    return parcelOut.readInt() != 0;
                } finally {
                    // Both parcels are released here whether the call succeeds or throws, so
                    // neither may be used after the method returns.
                    parcelOut.recycle();
                    parcelIn.recycle();
                }
            }

            @Override
            public final android.os.IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean warmup() throws android.os.RemoteException {
                android.os.Parcel parcelIn = android.os.Parcel.obtain();
                android.os.Parcel parcelOut = android.os.Parcel.obtain();
                try {
                    parcelIn.writeInterfaceToken(CustomTabsServiceAidl.descriptor);
                    parcelIn.writeLong(0L);
                    this.remote.transact(2, parcelIn, parcelOut, transactionFlags);
                    parcelOut.readException();
                    return parcelOut.readInt() != 0;
                } finally {
                    parcelOut.recycle();
                    parcelIn.recycle();
                }
            }

            @Override
            public final boolean mayLaunchUrl(CustomTabsCallbackAidl session, android.net.Uri url, android.os.Bundle bundle) throws android.os.RemoteException {
                android.os.Parcel parcelIn = android.os.Parcel.obtain();
                android.os.Parcel parcelOut = android.os.Parcel.obtain();
                try {
                    parcelIn.writeInterfaceToken(CustomTabsServiceAidl.descriptor);
                    parcelIn.writeStrongInterface(session);
                    // A null Uri or Bundle writes only the 0 flag, so null arguments are encoded
                    // rather than rejected.
                    ParcelHelper.writeParcelable(parcelIn, url);
                    ParcelHelper.writeParcelable(parcelIn, bundle);
                    parcelIn.writeInt(-1);
                    this.remote.transact(4, parcelIn, parcelOut, transactionFlags);
                    parcelOut.readException();
                    return parcelOut.readInt() != 0;
                } finally {
                    parcelOut.recycle();
                    parcelIn.recycle();
                }
            }
        }
    }
}
