/*
 * Pairs a ConnectionResult with an int status code in final fields.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultHolder {
    public final ConnectionResult connectionResult;
    public final int statusCode;

    public ConnectionResultHolder(ConnectionResult connectionResult, int i) {
        // Throws at once on a null result, so connectionResult is never null once the object
        // exists.
        Preconditions.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.statusCode = i;
    }
}
